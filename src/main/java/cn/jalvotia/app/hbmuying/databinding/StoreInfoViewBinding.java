/*
 * Gives typed access to the store_info_view layout, whose only binding input is a StoreInfoBean.
 * The abstract setter lets the subclass mark the bean dirty and schedule a rebind, and the getter
 * returns the stored field. The inflate and bind factories all use the store_info_view layout id
 * and cast the result. Another binding may include this layout and set the bean from its own view
 * model.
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

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;

public abstract class StoreInfoViewBinding extends ViewDataBinding {
    /**
     * May be null when there is no store info to show.
     */
    @Bindable
    protected StoreInfoBean bean;

    /**
     * No view references are exposed; only the root and the bean are reachable.
     */
    protected StoreInfoViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBean(@Nullable StoreInfoBean bean);

    @Nullable
    public StoreInfoBean getBean() {
        return bean;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static StoreInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoViewBinding) DataBindingUtil.inflate(inflater, R.layout.store_info_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default DataBindingComponent.
     */
    @NonNull
    public static StoreInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoViewBinding) DataBindingUtil.inflate(inflater, R.layout.store_info_view, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from store_info_view.
     */
    public static StoreInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreInfoViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoViewBinding) bind(bindingComponent, view, R.layout.store_info_view);
    }
}
