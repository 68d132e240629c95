/*
 * Holds the tab layout and view pager of the store_coupons_frag layout and provides static
 * factories to inflate that layout or bind an inflated view. No bindable variables are declared,
 * so callers set up the tabs and pages through these fields.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class StoreCouponsFragBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected StoreCouponsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
        // Set once here from the slots mapped by the implementing class.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static StoreCouponsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCouponsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast matches the binding created for store_coupons_frag; attachToRoot true adds the
        // inflated view to root.
        return (StoreCouponsFragBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.store_coupons_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreCouponsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCouponsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view.
        return (StoreCouponsFragBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.store_coupons_frag, null, false, bindingComponent);
    }
    public static StoreCouponsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that already contains the inflated store_coupons_frag layout.
     */
    public static StoreCouponsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (StoreCouponsFragBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.store_coupons_frag);
    }
}
