/*
 * Typed binding for the SMS template item layout, holding a click handler and a template bean as
 * bindable variables and exposing the root card view. Every inflate and bind overload ends in
 * DataBindingUtil, which builds the concrete binding for sms_template_item; the result is cast to
 * this type. Overloads without a component pass the default component. The setters are abstract so
 * the implementation can mark its dirty flags and request a rebind. The getters return the last
 * value set, which may be null.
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

public abstract class SmsTemplateItemBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected cn.jalvotia.app.hbmuying.sms.templates.SmsTemplateClickListener mTemplateHandler;
    @android.databinding.Bindable
    protected cn.jalvotia.app.hbmuying.bean.SmsTemplateBean mTemplate;
    /**
     * The implementation passes its first mapped view here and attaches the item click listener to
     * it.
     */
    @NonNull
    public final android.support.v7.widget.CardView cardView;

    protected SmsTemplateItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.support.v7.widget.CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
    /**
     * Implementations store the listener and request a rebind; null is accepted, and a click then
     * does nothing.
     */
    public abstract void setTemplateHandler(@Nullable cn.jalvotia.app.hbmuying.sms.templates.SmsTemplateClickListener TemplateHandler);
    @Nullable
    public cn.jalvotia.app.hbmuying.sms.templates.SmsTemplateClickListener getTemplateHandler() {
        return mTemplateHandler;
    }
    public abstract void setTemplate(@Nullable cn.jalvotia.app.hbmuying.bean.SmsTemplateBean Template);
    @Nullable
    public cn.jalvotia.app.hbmuying.bean.SmsTemplateBean getTemplate() {
        return mTemplate;
    }
    @NonNull
    public static SmsTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is also added to root; root otherwise only
        // supplies layout params.
        return (SmsTemplateItemBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false returns a detached view whose root layout params are not
        // resolved against any container.
        return (SmsTemplateItemBinding)DataBindingUtil.inflate(inflater, R.layout.sms_template_item, null, false, bindingComponent);
    }
    public static SmsTemplateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmsTemplateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view through the given component; the view must be the root of
        // sms_template_item for the cast to hold.
        return (SmsTemplateItemBinding)bind(bindingComponent, view, R.layout.sms_template_item);
    }
}
