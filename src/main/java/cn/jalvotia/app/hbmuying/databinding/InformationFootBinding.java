/*
 * Abstract binding for the information_foot layout, exposing its four TextViews and holding the
 * InformationBean they display. Static inflate and bind factories resolve the layout through
 * DataBindingUtil and cast the result. The concrete subclass implements setInformation and the
 * copy from bean to views. The information list item binding uses this type for its included
 * footer.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InformationBean;

public abstract class InformationFootBinding extends ViewDataBinding {
    /**
     * Current bean, null until setInformation runs; the subclass reads it when binding.
     */
    @Bindable
    protected InformationBean mInformation;
    @NonNull
    public final TextView browseText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView groupNameText;

    /**
     * Views arrive already resolved by the subclass; storing them in final fields fixes them for
     * the binding's lifetime.
     */
    protected InformationFootBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               TextView browseText, TextView commentText, TextView timeText, TextView groupNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseText = browseText;
        this.commentText = commentText;
        this.timeText = timeText;
        this.groupNameText = groupNameText;
    }

    public abstract void setInformation(@Nullable InformationBean info);

    @Nullable
    public InformationBean getInformation() {
        return mInformation;
    }

    /**
     * The factories without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static InformationFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InformationFootBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.information_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InformationFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller has to add the returned root view to a hierarchy.
        return (InformationFootBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.information_foot, null, false, bindingComponent);
    }
    public static InformationFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InformationFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated information_foot view in its binding instead of inflating a
        // new one.
        return (InformationFootBinding)bind(bindingComponent, view, R.layout.information_foot);
    }
}
