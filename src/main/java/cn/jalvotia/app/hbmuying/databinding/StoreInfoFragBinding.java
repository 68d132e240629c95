/*
 * Gives typed access to the store_info_frag layout. The layout exposes no named views, only the
 * bindable StoreInfoViewModel. The abstract setter lets the subclass mark the model dirty and
 * schedule a rebind, and the getter returns the stored field. Every inflate and bind factory uses
 * the store_info_frag layout id and casts the result to this type.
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
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;

public abstract class StoreInfoFragBinding extends ViewDataBinding {
    /**
     * May be null. The subclass reads its storeInfo field on each rebind and passes the contents
     * to an included view.
     */
    @Bindable
    protected StoreInfoViewModel viewModel;

    /**
     * localFieldCount is how many observable fields the subclass listens to; it passes 1.
     */
    protected StoreInfoFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable StoreInfoViewModel viewModel);

    @Nullable
    public StoreInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static StoreInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoFragBinding) DataBindingUtil.inflate(inflater, R.layout.store_info_frag, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default DataBindingComponent.
     */
    @NonNull
    public static StoreInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoFragBinding) DataBindingUtil.inflate(inflater, R.layout.store_info_frag, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view that was inflated from store_info_frag.
     */
    public static StoreInfoFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreInfoFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoFragBinding) bind(bindingComponent, view, R.layout.store_info_frag);
    }
}
