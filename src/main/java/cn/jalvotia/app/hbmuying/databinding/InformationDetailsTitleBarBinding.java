/*
 * Abstract binding for the information_details_title_bar layout: it holds the five TextViews of
 * that layout and the InformationDetailsBean they display. Callers get an instance through one of
 * the static inflate or bind factories. These resolve through DataBindingUtil and cast the result
 * to this type. The concrete subclass supplies setInformationDetails and the code that copies bean
 * values into the views.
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
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;

public abstract class InformationDetailsTitleBarBinding extends ViewDataBinding {
    /**
     * Bindable field that the subclass reads when binding; it is set only through
     * setInformationDetails, so the getter returns null before any set.
     */
    @Bindable
    protected InformationDetailsBean mInformationDetails;
    @NonNull
    public final TextView browseText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView titleText;

    /**
     * Receives views the subclass already located in the inflated hierarchy; the fields are final,
     * so the view references never change for the binding's lifetime.
     */
    protected InformationDetailsTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView browseText, TextView commentText, TextView timeText, TextView groupNameText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseText = browseText;
        this.commentText = commentText;
        this.timeText = timeText;
        this.groupNameText = groupNameText;
        this.titleText = titleText;
    }

    public abstract void setInformationDetails(@Nullable InformationDetailsBean informationDetails);

    @Nullable
    public InformationDetailsBean getInformationDetails() {
        return mInformationDetails;
    }

    /**
     * Overloads without a component pass DataBindingUtil's default component, so every variant
     * ends in one of the two full inflate calls below.
     */
    @NonNull
    public static InformationDetailsTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationDetailsTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class mapped to
        // R.layout.information_details_title_bar.
        return (InformationDetailsTitleBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.information_details_title_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InformationDetailsTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationDetailsTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (InformationDetailsTitleBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.information_details_title_bar, null, false, bindingComponent);
    }
    public static InformationDetailsTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InformationDetailsTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (InformationDetailsTitleBarBinding)bind(bindingComponent, view, R.layout.information_details_title_bar);
    }
}
