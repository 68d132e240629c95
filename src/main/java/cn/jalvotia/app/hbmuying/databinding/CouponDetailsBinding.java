/*
 * Declares the binding for the coupon_details layout. It holds ten non-null view references,
 * assigned once in the constructor, and two bindable variables, coupon and viewModel. The static
 * inflate and bind methods build an instance through DataBindingUtil. A concrete subclass
 * implements the two setters, which store a value and schedule the work that pushes it into the
 * views. Callers get an instance from these factories, set the variables, and read views straight
 * from the public fields.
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
import cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel;

public abstract class CouponDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout couponContainer;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView ruleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.TextView takeCountText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView useCountText;
    @Bindable
    protected CouponBean coupon;
    @Bindable
    protected CouponDetailsViewModel viewModel;

    /**
     * The subclass passes the views in this exact parameter order, taken from its mapped bindings
     * array. localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected CouponDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout couponContainer
        , android.widget.TextView dateText
        , android.widget.TextView ruleText
        , android.widget.TextView valueText
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.TextView takeCountText
        , android.widget.TextView nameText
        , android.widget.TextView statusText
        , android.widget.TextView useCountText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.couponContainer = couponContainer;
        this.dateText = dateText;
        this.ruleText = ruleText;
        this.valueText = valueText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.takeCountText = takeCountText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.useCountText = useCountText;
    }
    /**
     * An implementation must store the value in coupon and mark the views that depend on it for
     * the next binding pass.
     */
    public abstract void setCoupon(@Nullable CouponBean coupon);
    @Nullable
    public CouponBean getCoupon() {
        return coupon;
    }
    /**
     * An implementation must store the value in viewModel and mark the views that depend on it for
     * the next binding pass.
     */
    public abstract void setViewModel(@Nullable CouponDetailsViewModel viewModel);
    @Nullable
    public CouponDetailsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CouponDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // R.layout.coupon_details.
        return (CouponDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CouponDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_details, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static CouponDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CouponDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of a coupon_details layout, since the layout id
        // given here is used to pick the binding class.
        return (CouponDetailsBinding)bind(bindingComponent, view, R.layout.coupon_details);
    }
}
