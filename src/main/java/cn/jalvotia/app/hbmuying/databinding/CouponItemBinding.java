/*
 * Declares the binding for the coupon_item layout, one coupon row. It holds six non-null views:
 * four texts for date, name, rule and value, one status text and an icon. It also holds two
 * bindable variables, a CouponBean and an available flag. The static inflate and bind methods
 * create instances through DataBindingUtil. A subclass implements both setters and decides which
 * coupon fields the row shows, based on available.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.CouponBean;

public abstract class CouponItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView ruleText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView valueText;
    @Bindable
    protected boolean available;
    @Bindable
    protected CouponBean coupon;

    /**
     * The subclass passes views from its bindings array in this exact parameter order.
     */
    protected CouponItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView dateText
        , android.widget.ImageView iconView
        , android.widget.TextView nameText
        , android.widget.TextView ruleText
        , android.widget.TextView statusText
        , android.widget.TextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.iconView = iconView;
        this.nameText = nameText;
        this.ruleText = ruleText;
        this.statusText = statusText;
        this.valueText = valueText;
    }
    /**
     * An implementation must store the flag and mark the views that depend on it for the next
     * pass.
     */
    public abstract void setAvailable(boolean available);
    public boolean getAvailable() {
        return available;
    }
    /**
     * An implementation must store the coupon and mark the views that depend on it for the next
     * pass.
     */
    public abstract void setCoupon(@Nullable CouponBean coupon);
    @Nullable
    public CouponBean getCoupon() {
        return coupon;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (CouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_item, null, false, bindingComponent);
    }
    public static CouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a coupon_item layout, since the layout id given here is
        // used to pick the binding class.
        return (CouponItemBinding)bind(bindingComponent, view, R.layout.coupon_item);
    }
}
