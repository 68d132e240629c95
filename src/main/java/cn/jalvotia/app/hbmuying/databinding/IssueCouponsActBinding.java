/*
 * Abstract binding for the issue_coupons_act layout that exposes its toolbar and content frame as
 * typed fields and offers static factories. Each inflate or bind overload that takes no component
 * fills in DataBindingUtil's default component and forwards to the overload that does the work.
 * That overload passes the layout id to DataBindingUtil, so callers get whatever binding object it
 * creates for this layout. No variables are declared, so the binding only gives typed access to
 * views.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;

public abstract class IssueCouponsActBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Keeps the two views handed over by the subclass; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected IssueCouponsActBinding(android.databinding.DataBindingComponent bindingComponent,
                                     android.view.View root_, int localFieldCount,
                                     android.widget.FrameLayout contentFrame,
                                     android.support.v7.widget.Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller must add the
     * view itself.
     */
    @NonNull
    public static IssueCouponsActBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                 @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IssueCouponsActBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                 @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                 @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IssueCouponsActBinding>inflate(inflater, R.layout.issue_coupons_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IssueCouponsActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout parameters.
     */
    @NonNull
    public static IssueCouponsActBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                 @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IssueCouponsActBinding>inflate(inflater, R.layout.issue_coupons_act, null, false, bindingComponent);
    }

    public static IssueCouponsActBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of an issue_coupons_act layout.
     */
    public static IssueCouponsActBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IssueCouponsActBinding) bind(bindingComponent, view, R.layout.issue_coupons_act);
    }

}
