/*
 * Typed binding for the template types screen layout, exposing its Toolbar and a FrameLayout named
 * contentFrame. It declares no bindable variables and only provides view lookup. Every inflate and
 * bind overload resolves the layout sms_template_types_act through DataBindingUtil, falling back
 * to the default component, and casts the result to this type.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;

public abstract class SmsTemplateTypesActBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    protected SmsTemplateTypesActBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.widget.FrameLayout contentFrame, android.support.v7.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
    @NonNull
    public static SmsTemplateTypesActBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateTypesActBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is also added to root.
        return (SmsTemplateTypesActBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_types_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsTemplateTypesActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateTypesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned view has no parent until the caller adds it.
        return (SmsTemplateTypesActBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_types_act, null, false, bindingComponent);
    }
    public static SmsTemplateTypesActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmsTemplateTypesActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed must be the root of sms_template_types_act.
        return (SmsTemplateTypesActBinding)bind(bindingComponent, view, R.layout.sms_template_types_act);
    }
}
