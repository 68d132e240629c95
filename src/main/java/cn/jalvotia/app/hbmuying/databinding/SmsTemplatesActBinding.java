/*
 * Exposes the content frame and toolbar of the sms_templates_act layout plus a bindable view
 * model, with static helpers that inflate or bind that layout. The subclass implements
 * setViewModel and drives the toolbar from the stored model. getViewModel returns only what the
 * setter last stored.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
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

import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplatesViewModel;

public abstract class SmsTemplatesActBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until setViewModel is called; the implementing class reads it again on each binding
     * pass.
     */
    @Bindable
    protected SmsTemplatesViewModel mViewModel;

    protected SmsTemplatesActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable SmsTemplatesViewModel viewModel);

    @Nullable
    public SmsTemplatesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmsTemplatesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplatesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast matches the binding created for sms_templates_act; with attachToRoot true the
        // inflated view is also added to root.
        return (SmsTemplatesActBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.sms_templates_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsTemplatesActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplatesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so layout params meant for a parent are not applied and the root is
        // left detached.
        return (SmsTemplatesActBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.sms_templates_act, null, false, bindingComponent);
    }
    public static SmsTemplatesActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the binding for a view already inflated from sms_templates_act instead of inflating
     * a new one.
     */
    public static SmsTemplatesActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SmsTemplatesActBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.sms_templates_act);
    }
}
