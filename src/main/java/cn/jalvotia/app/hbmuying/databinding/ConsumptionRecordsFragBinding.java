/*
 * Declares the typed binding for the consumption records fragment layout, whose fields give the
 * fragment the status container, the pull-to-refresh wrapper and the list. Callers either inflate
 * the layout through it, getting views and binding together, or bind a root that is already
 * inflated. Each overload that lacks a DataBindingComponent forwards DataBindingUtil's default
 * one.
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

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.consumption_records_frag: the StatusLayout root, the SmartRefreshLayout and
 * the list inside it.
 */
public abstract class ConsumptionRecordsFragBinding extends ViewDataBinding {
    /**
     * Slot 2 of the implementation's binding array, located by R.id.recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Slot 1, located by R.id.refresh_layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The layout's root view, so getRoot returns this same object.
     */
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Subclasses pass the views in this order: list, refresh layout, root status layout.
     */
    protected ConsumptionRecordsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static ConsumptionRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies the layout parameters for the inflated root view.
     */
    @NonNull
    public static ConsumptionRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConsumptionRecordsFragBinding>inflate(inflater, R.layout.consumption_records_frag, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument inflate with DataBindingUtil's default component; the result has no
     * parent.
     */
    @NonNull
    public static ConsumptionRecordsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<ConsumptionRecordsFragBinding>inflate(inflater, R.layout.consumption_records_frag, null, false, bindingComponent);
    }

    /**
     * Shortcut for the two-argument bind with the default component.
     */
    public static ConsumptionRecordsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated consumption_records_frag layout.
     */
    public static ConsumptionRecordsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ConsumptionRecordsFragBinding) bind(bindingComponent, view, R.layout.consumption_records_frag);
    }
}
