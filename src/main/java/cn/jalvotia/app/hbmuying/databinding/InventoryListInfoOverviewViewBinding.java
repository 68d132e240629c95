/*
 * Holds the four values shown in the stocktake summary and the ways to create its binding. The
 * setters are abstract: InventoryListInfoOverviewViewBindingImpl stores each value, marks its
 * dirty bit and requests a rebind, so a getter returns the new value at once while the text
 * changes only when the rebind runs. The inventory_list_info_frag binding includes this one and
 * passes on invalidateAll and its lifecycle owner. The static inflate and bind overloads all end
 * in DataBindingUtil with R.layout.inventory_list_info_overview_view.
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
import cn.jalvotia.app.hbmuying.store.inventory.listinfo.OnRefreshListener;

/**
 * Binding for R.layout.inventory_list_info_overview_view, the summary above a stocktake list: the
 * number of goods, the counted quantity and the amount difference, plus a button that asks the
 * refresh listener to show the list's making info.
 */
public abstract class InventoryListInfoOverviewViewBinding extends ViewDataBinding {

    /**
     * Stays 0 until set, so the count shows "0". The subclass writes it with String.valueOf, for
     * example 12 as "12".
     */
    @Bindable
    protected int mGoodsCount;
    @Bindable
    protected int mQuantityDiff;
    /**
     * Formatted by InventoryBindingAdapters.bindAmountDiff rather than written as plain text.
     */
    @Bindable
    protected float mAmountDiff;
    /**
     * Null until setOnRefreshListener runs; the button then does nothing.
     */
    @Bindable
    protected OnRefreshListener mOnRefreshListener;

    protected InventoryListInfoOverviewViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setGoodsCount(int goodsCount);

    public int getGoodsCount() {
        return mGoodsCount;
    }

    /**
     * Shown with String.valueOf, so a negative difference keeps its minus sign, for example -3 as
     * "-3".
     */
    public abstract void setQuantityDiff(int quantityDiff);

    public int getQuantityDiff() {
        return mQuantityDiff;
    }

    public abstract void setAmountDiff(float amountDiff);

    public float getAmountDiff() {
        return mAmountDiff;
    }

    /**
     * Setting the listener redraws nothing, because the button's click handler reads the field at
     * tap time.
     */
    public abstract void setOnRefreshListener(@Nullable OnRefreshListener onRefreshListener);

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static InventoryListInfoOverviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryListInfoOverviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InventoryListInfoOverviewViewBinding>inflate(inflater, R.layout.inventory_list_info_overview_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InventoryListInfoOverviewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryListInfoOverviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<InventoryListInfoOverviewViewBinding>inflate(inflater, R.layout.inventory_list_info_overview_view, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated overview view with the default component.
     */
    public static InventoryListInfoOverviewViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated inventory_list_info_overview_view layout.
     */
    public static InventoryListInfoOverviewViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryListInfoOverviewViewBinding) bind(bindingComponent, view, R.layout.inventory_list_info_overview_view);
    }
}
