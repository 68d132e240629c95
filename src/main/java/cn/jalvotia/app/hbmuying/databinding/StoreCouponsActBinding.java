/*
 * Exposes the content frame and toolbar of the store_coupons_act layout and provides static
 * factories that inflate it or bind an already inflated view. It declares no bindable variables,
 * so callers configure the frame and toolbar through these fields.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class StoreCouponsActBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;

    protected StoreCouponsActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , Toolbar toolbar
        ) {
        // Both views stay fixed for the binding's lifetime; the implementing class passes them in
        // from its mapped slots.
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static StoreCouponsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCouponsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // params.
        return (StoreCouponsActBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.store_coupons_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreCouponsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCouponsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the root view detached for the caller to place.
        return (StoreCouponsActBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.store_coupons_act, null, false, bindingComponent);
    }
    public static StoreCouponsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the binding over a view already inflated from store_coupons_act.
     */
    public static StoreCouponsActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (StoreCouponsActBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.store_coupons_act);
    }
}
