/*
 * Typed binding for the template types list fragment layout, exposing a RecyclerView and a
 * StatusLayout. No bindable variables are declared, so the binding only provides view lookup.
 * Every inflate and bind overload resolves the layout sms_template_types_frag through
 * DataBindingUtil, using the default component when none is supplied, and casts the result to this
 * type.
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

public abstract class SmsTemplateTypesFragBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final cn.jalvotia.app.hbmuying.base.view.StatusLayout statusLayout;

    /**
     * The views arrive already located from the subclass constructor; this class only stores them
     * in the public final fields.
     */
    protected SmsTemplateTypesFragBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView, cn.jalvotia.app.hbmuying.base.view.StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
    }
    @NonNull
    public static SmsTemplateTypesFragBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateTypesFragBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true also adds the inflated layout to root.
        return (SmsTemplateTypesFragBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_types_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsTemplateTypesFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateTypesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the result is returned detached.
        return (SmsTemplateTypesFragBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_types_frag, null, false, bindingComponent);
    }
    public static SmsTemplateTypesFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmsTemplateTypesFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of sms_template_types_frag for the cast to hold.
        return (SmsTemplateTypesFragBinding)bind(bindingComponent, view, R.layout.sms_template_types_frag);
    }
}
