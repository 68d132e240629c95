/*
 * Holds the views of the store_coupon_item layout, the nested coupon_item binding, and the
 * bindable coupon and click handler, with static factories to inflate or bind the layout. The
 * subclass implements both setters and uses the stored values to fill the three count texts and
 * the included coupon. The getters return only what those setters stored. The nested binding is
 * registered in the constructor so it is handled as part of this one.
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
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.coupon.store.CouponClickListener;

public abstract class StoreCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView takeCountText;
    /**
     * Binding of the included coupon layout; the implementing class forwards the coupon and the
     * lifecycle owner to it.
     */
    @NonNull
    public final CouponItemBinding includedCoupon;
    @NonNull
    public final TextView totalCountText;
    @NonNull
    public final TextView useCountText;

    @Bindable
    protected CouponBean mCoupon;
    /**
     * May be null; with no handler set, item clicks do nothing in the implementing class.
     */
    @Bindable
    protected CouponClickListener mHandler;

    protected StoreCouponItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView takeCountText
        , CouponItemBinding includedCoupon
        , TextView totalCountText
        , TextView useCountText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.takeCountText = takeCountText;
        this.includedCoupon = includedCoupon;
        // Registers the included binding as contained in this one, so a rebind requested by the
        // nested binding is routed through this binding.
        setContainedBinding(this.includedCoupon);
        this.totalCountText = totalCountText;
        this.useCountText = useCountText;
    }
    public abstract void setCoupon(@Nullable CouponBean coupon);

    @Nullable
    public CouponBean getCoupon() {
        return mCoupon;
    }

    public abstract void setHandler(@Nullable CouponClickListener handler);

    @Nullable
    public CouponClickListener getHandler() {
        return mHandler;
    }

    @NonNull
    public static StoreCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is false, root supplies layout params but the item
        // is not added to it.
        return (StoreCouponItemBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.store_coupon_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout params declared on the item's root are not applied.
        return (StoreCouponItemBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.store_coupon_item, null, false, bindingComponent);
    }
    public static StoreCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StoreCouponItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (StoreCouponItemBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.store_coupon_item);
    }
}
