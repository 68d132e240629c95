/*
 * Typed binding for a single template type entry, holding a selection handler and a type bean as
 * bindable variables. The static inflate and bind overloads resolve the layout
 * sms_template_type_item_item through DataBindingUtil, using the default component when none is
 * passed, and cast the result to this type. The setters are abstract so the implementation can
 * mark changes and rebind. The getters return the stored references, which may be null.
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

public abstract class SmsTemplateTypeItemItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Receives the type when the entry is clicked; if it is null the implementation ignores the
     * click.
     */
    @android.databinding.Bindable
    protected cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypeSelectListener mTemplateTypeHandler;
    /**
     * Source of the value text shown in the entry.
     */
    @android.databinding.Bindable
    protected cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean mTemplateType;

    /**
     * Exposes no views; the value text view is held privately by the implementation.
     */
    protected SmsTemplateTypeItemItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTemplateTypeHandler(@Nullable cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypeSelectListener TemplateTypeHandler);
    @Nullable
    public cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypeSelectListener getTemplateTypeHandler() {
        return mTemplateTypeHandler;
    }
    public abstract void setTemplateType(@Nullable cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean TemplateType);
    @Nullable
    public cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean getTemplateType() {
        return mTemplateType;
    }
    @NonNull
    public static SmsTemplateTypeItemItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateTypeItemItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root as well as using its layout params.
        return (SmsTemplateTypeItemItemBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_type_item_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsTemplateTypeItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateTypeItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view comes back detached.
        return (SmsTemplateTypeItemItemBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_type_item_item, null, false, bindingComponent);
    }
    public static SmsTemplateTypeItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmsTemplateTypeItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must be the root of sms_template_type_item_item.
        return (SmsTemplateTypeItemItemBinding)bind(bindingComponent, view, R.layout.sms_template_type_item_item);
    }
}
