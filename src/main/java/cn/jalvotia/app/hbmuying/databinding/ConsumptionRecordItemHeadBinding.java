/*
 * Declares the typed binding for the consumption record header layout. inflate creates the views
 * and the binding together, bind attaches a binding to a root that is already inflated, and
 * setRecord/getRecord carry the record the header shows. Overloads without a DataBindingComponent
 * pass DataBindingUtil's default one. Every inflate and bind path therefore ends in one
 * DataBindingUtil or ViewDataBinding call keyed by R.layout.consumption_record_item_head.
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

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;

/**
 * Binding for R.layout.consumption_record_item_head, the date header of one consumption record with
 * the record's total.
 */
public abstract class ConsumptionRecordItemHeadBinding extends ViewDataBinding {

    /**
     * Null until setRecord runs.
     */
    @Bindable
    protected ConsumptionDetailsRecordBean mRecord;

    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * ConsumptionRecordItemHeadBindingImpl passes 0, so nothing here listens for field changes.
     */
    protected ConsumptionRecordItemHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation stores the record, sets its dirty bit and requests a rebind, so the texts
     * change on the next binding pass or on executePendingBindings, not during this call.
     */
    public abstract void setRecord(@Nullable ConsumptionDetailsRecordBean record);

    /**
     * Returns the field as last set, which can be newer than what the views show while a rebind is
     * pending.
     */
    @Nullable
    public ConsumptionDetailsRecordBean getRecord() {
        return mRecord;
    }

    @NonNull
    public static ConsumptionRecordItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing getDefaultComponent lets these overloads share one code path with the forms that
        // take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionRecordItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConsumptionRecordItemHeadBinding>inflate(inflater, R.layout.consumption_record_item_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsumptionRecordItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionRecordItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<ConsumptionRecordItemHeadBinding>inflate(inflater, R.layout.consumption_record_item_head, null, false, bindingComponent);
    }

    public static ConsumptionRecordItemHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated consumption_record_item_head layout.
     */
    public static ConsumptionRecordItemHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ConsumptionRecordItemHeadBinding) bind(bindingComponent, view, R.layout.consumption_record_item_head);
    }
}
