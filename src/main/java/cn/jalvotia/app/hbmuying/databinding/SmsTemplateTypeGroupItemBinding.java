/*
 * Typed binding for the template type group header layout, holding one bindable group bean and
 * exposing no views. Every inflate and bind overload goes through DataBindingUtil with the layout
 * sms_template_type_group_item, using the default component when none is given, and casts the
 * result to this type. setGroup is abstract so the implementation can flag the change and rebind.
 * getGroup returns the last value set, possibly null.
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

public abstract class SmsTemplateTypeGroupItemBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean mGroup;

    /**
     * No view fields are passed up; the name text view stays private to the implementation.
     */
    protected SmsTemplateTypeGroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setGroup(@Nullable cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean Group);
    @Nullable
    public cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean getGroup() {
        return mGroup;
    }
    @NonNull
    public static SmsTemplateTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params, and attachToRoot true also adds the inflated view to it.
        return (SmsTemplateTypeGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_type_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsTemplateTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is returned detached and its root params are not
        // resolved against a container.
        return (SmsTemplateTypeGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_type_group_item, null, false, bindingComponent);
    }
    public static SmsTemplateTypeGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmsTemplateTypeGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of sms_template_type_group_item for the cast to this type to
        // hold.
        return (SmsTemplateTypeGroupItemBinding)bind(bindingComponent, view, R.layout.sms_template_type_group_item);
    }
}
