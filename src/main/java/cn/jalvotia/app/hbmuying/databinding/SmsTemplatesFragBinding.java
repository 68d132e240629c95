/*
 * Holds the template list and the status layout of the sms_templates_frag layout and provides
 * static factories to inflate it or to bind an already inflated view. It declares no bindable
 * variables, so callers fill the list and drive the status layout directly through these fields.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

public abstract class SmsTemplatesFragBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView templatesList;
    @NonNull
    public final StatusLayout statusLayout;

    protected SmsTemplatesFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView templatesList
        , StatusLayout statusLayout
        ) {
        // Both views are final and set once here from the slots mapped by the implementing class.
        super(bindingComponent, root, localFieldCount);
        this.templatesList = templatesList;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static SmsTemplatesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplatesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding returned for sms_templates_frag; attachToRoot true also adds the
        // inflated view to root.
        return (SmsTemplatesFragBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.sms_templates_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsTemplatesFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsTemplatesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller adds the root view to a container
        // itself.
        return (SmsTemplatesFragBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.sms_templates_frag, null, false, bindingComponent);
    }
    public static SmsTemplatesFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the binding for a view that already holds the inflated sms_templates_frag layout.
     */
    public static SmsTemplatesFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SmsTemplatesFragBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.sms_templates_frag);
    }
}
