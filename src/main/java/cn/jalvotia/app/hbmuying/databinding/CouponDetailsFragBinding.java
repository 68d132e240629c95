/*
 * Declares the binding for the coupon_details_frag layout. It exposes a RecyclerView, a
 * SmartRefreshLayout and a StatusLayout as non-null view fields, plus one bindable viewModel
 * variable. The static inflate and bind methods create instances through DataBindingUtil for that
 * layout id. A subclass implements setViewModel and decides how the view model reaches the
 * layout's views.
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
import cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel;

public abstract class CouponDetailsFragBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final cn.jalvotia.app.hbmuying.base.view.StatusLayout statusLayout;
    @Bindable
    protected CouponDetailsViewModel viewModel;

    /**
     * The subclass supplies the three views from its bindings array in this order. localFieldCount
     * sets how many observable fields it may register.
     */
    protected CouponDetailsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , cn.jalvotia.app.hbmuying.base.view.StatusLayout statusLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }
    /**
     * An implementation must store the value and mark the bindings that depend on it for the next
     * pass.
     */
    public abstract void setViewModel(@Nullable CouponDetailsViewModel viewModel);
    @Nullable
    public CouponDetailsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CouponDetailsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponDetailsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building the binding registered for
        // R.layout.coupon_details_frag.
        return (CouponDetailsFragBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_details_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponDetailsFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponDetailsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return (CouponDetailsFragBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_details_frag, null, false, bindingComponent);
    }
    public static CouponDetailsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CouponDetailsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a coupon_details_frag layout, since the layout id given
        // here is used to pick the binding class.
        return (CouponDetailsFragBinding)bind(bindingComponent, view, R.layout.coupon_details_frag);
    }
}
