/*
 * Holds the three views of the service_records_frag layout as final public fields and offers
 * static factories that inflate or bind that layout. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.service_records_frag. The short forms fill in
 * DataBindingUtil.getDefaultComponent(), and those with no parent inflate detached. The bind
 * overloads wrap a view already inflated from that layout, and the concrete subclass casts the
 * mapped views and passes them to the protected constructor.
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
 * Binding for the service_records_frag layout: the status layout (the root), the refresh layout
 * and the list of statistics and records. It has no variables.
 */
public abstract class ServiceRecordsFragBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView serviceRecordList;

    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Views arrive already cast by the subclass; localFieldCount goes to ViewDataBinding, which
     * sizes its table of observed fields from it.
     */
    protected ServiceRecordsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView serviceRecordList
        , StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.serviceRecordList = serviceRecordList;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static ServiceRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ServiceRecordsFragBinding>inflate(inflater, R.layout.service_records_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceRecordsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
        // hierarchy.
        return DataBindingUtil.<ServiceRecordsFragBinding>inflate(inflater, R.layout.service_records_frag, null, false, bindingComponent);
    }

    public static ServiceRecordsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceRecordsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of a service_records_frag layout.
        return (ServiceRecordsFragBinding)bind(bindingComponent, view, R.layout.service_records_frag);
    }
}
