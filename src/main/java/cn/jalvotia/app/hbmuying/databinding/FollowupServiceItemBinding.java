/*
 * Gives typed access to the views and variables of the store_followup_service_item layout: a value
 * text, an icon and a name text, plus two bindable variables, the service bean and the click
 * presenter. The setters are abstract so the concrete binding can record what changed and schedule
 * a rebind, while the getters just return the stored fields. Every static inflate and bind factory
 * passes the store_followup_service_item layout id to the binding library and casts the result to
 * this type, so a view from another layout fails that cast.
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
import cn.jalvotia.app.hbmuying.app.main.home.FollowupServiceListener;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;

public abstract class FollowupServiceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    /**
     * The item's data: the subclass reads it on each rebind to fill the views and passes it to the
     * presenter on click.
     */
    @Bindable
    protected StoreFollowupServiceBean bean;
    /**
     * May be null, and a tap is then ignored. It is never bound into a view, only read when the
     * item is clicked.
     */
    @Bindable
    protected FollowupServiceListener presenter;

    /**
     * The view references arrive already resolved from the inflated layout by the subclass.
     * localFieldCount is the number of observable fields the subclass listens to.
     */
    protected FollowupServiceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView valueText
            , ImageView iconView
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
        this.iconView = iconView;
        this.nameText = nameText;
    }

    public abstract void setBean(@Nullable StoreFollowupServiceBean bean);

    @Nullable
    public StoreFollowupServiceBean getBean() {
        return bean;
    }

    public abstract void setPresenter(@Nullable FollowupServiceListener presenter);

    @Nullable
    public FollowupServiceListener getPresenter() {
        return presenter;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static FollowupServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowupServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceItemBinding) DataBindingUtil.inflate(inflater, R.layout.store_followup_service_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static FollowupServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowupServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceItemBinding) DataBindingUtil.inflate(inflater, R.layout.store_followup_service_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of creating a new one.
     */
    public static FollowupServiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FollowupServiceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceItemBinding) bind(bindingComponent, view, R.layout.store_followup_service_item);
    }
}
