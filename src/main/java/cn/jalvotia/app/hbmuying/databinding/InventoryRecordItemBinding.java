/*
 * Holds the record and the tap handler of one row in the stocktake record list, and the ways to
 * create its binding. The setters are abstract: InventoryRecordItemBindingImpl stores the value,
 * marks a dirty bit and requests a rebind. On rebind it writes the record's list number, tag, time
 * and checker into the row. The static inflate and bind overloads all end in DataBindingUtil with
 * R.layout.inventory_record_item.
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
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.store.inventory.records.InventoryRecordSelectListener;

/**
 * Binding for R.layout.inventory_record_item, one stocktake record. A tap on the row passes the
 * record to the handler.
 */
public abstract class InventoryRecordItemBinding extends ViewDataBinding {

    /**
     * Both are null until their setters run.
     */
    @Bindable
    protected InventoryRecordBean mRecord;
    /**
     * Read only when the row is tapped, and the tap passes mRecord to its onRecordSelect.
     */
    @Bindable
    protected InventoryRecordSelectListener mHandler;

    protected InventoryRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * A null record clears the list number and leaves the time and checker labels with empty
     * values.
     */
    public abstract void setRecord(@Nullable InventoryRecordBean record);

    @Nullable
    public InventoryRecordBean getRecord() {
        return mRecord;
    }

    /**
     * Changing the handler redraws nothing, because the row's listener is set once and reads this
     * field on each tap.
     */
    public abstract void setHandler(@Nullable InventoryRecordSelectListener handler);

    @Nullable
    public InventoryRecordSelectListener getHandler() {
        return mHandler;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(). With attachToRoot
     * false, the row is left unattached so its parent can add it later.
     */
    @NonNull
    public static InventoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InventoryRecordItemBinding>inflate(inflater, R.layout.inventory_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InventoryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<InventoryRecordItemBinding>inflate(inflater, R.layout.inventory_record_item, null, false, bindingComponent);
    }

    /**
     * Binds a row view already inflated from this layout, with the default component.
     */
    public static InventoryRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated inventory_record_item layout.
     */
    public static InventoryRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryRecordItemBinding) bind(bindingComponent, view, R.layout.inventory_record_item);
    }
}
