/*
 * Gives typed access to the store_function_item layout: an icon view and a title view, plus four
 * bindable variables: count, icon resource id, title and click presenter. The setters are abstract
 * so the concrete binding can mark its dirty bits and schedule a rebind. The getters return the
 * fields unchanged. Every inflate and bind factory uses the store_function_item layout id and
 * casts the result to this type.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.main.home.FunctionClickListener;

public abstract class FunctionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    /**
     * Boxed, so it may be null. No view shows it; it is only passed to the presenter when the item
     * is clicked.
     */
    @Bindable
    protected Integer count;
    /**
     * A drawable resource id, boxed. When it is null, the subclass binds 0 in its place.
     */
    @Bindable
    protected Integer iconRes;
    @Bindable
    protected String title;
    /**
     * May be null; clicks are then ignored.
     */
    @Bindable
    protected FunctionClickListener presenter;

    /**
     * The subclass resolves both views from the inflated layout before calling this.
     */
    protected FunctionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return count;
    }

    public abstract void setIconRes(@Nullable Integer iconRes);

    @Nullable
    public Integer getIconRes() {
        return iconRes;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setPresenter(@Nullable FunctionClickListener presenter);

    @Nullable
    public FunctionClickListener getPresenter() {
        return presenter;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FunctionItemBinding) DataBindingUtil.inflate(inflater, R.layout.store_function_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default DataBindingComponent.
     */
    @NonNull
    public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FunctionItemBinding) DataBindingUtil.inflate(inflater, R.layout.store_function_item, null, false, bindingComponent);
    }

    /**
     * Binds an existing view inflated from store_function_item; a view from another layout fails
     * the cast.
     */
    public static FunctionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FunctionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FunctionItemBinding) bind(bindingComponent, view, R.layout.store_function_item);
    }
}
