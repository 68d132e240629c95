/*
 * Exposes the two TextViews of the service_statistics_item layout and the ServiceStatisticBean
 * they show, with static factories to inflate or bind that layout. The bean sits in
 * mServiceStatistic, which the subclass sets and getServiceStatistic returns. Inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and those without a parent
 * inflate detached.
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
import cn.jalvotia.app.hbmuying.bean.ServiceStatisticBean;

/**
 * Binding for the service_statistics_item layout: one month of the service records list, its
 * date and its count.
 */
public abstract class ServiceStatisticsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView ssCount;

    @NonNull
    public final TextView ssDate;

    /**
     * Written only through setServiceStatistic in the subclass, which also marks the bindings
     * dirty; assigning the field directly would leave both texts stale.
     */
    @Bindable
    protected ServiceStatisticBean mServiceStatistic;

    /**
     * Both TextViews come from the subclass's mapBindings slots; the bean stays null until
     * setServiceStatistic runs.
     */
    protected ServiceStatisticsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView ssCount
        , TextView ssDate) {
        super(bindingComponent, root, localFieldCount);
        this.ssCount = ssCount;
        this.ssDate = ssDate;
    }

    /**
     * Null is allowed: both texts are then cleared.
     */
    public abstract void setServiceStatistic(@Nullable ServiceStatisticBean serviceStatistic);

    /**
     * Returns the last bean passed in, or null before any was set.
     */
    @Nullable
    public ServiceStatisticBean getServiceStatistic() {
        return mServiceStatistic;
    }

    @NonNull
    public static ServiceStatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceStatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is false, root still supplies the layout parameters
        // for the item's root view.
        return DataBindingUtil.<ServiceStatisticsItemBinding>inflate(inflater, R.layout.service_statistics_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceStatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the item root gets no layout parameters from a parent at
        // inflation.
        return DataBindingUtil.<ServiceStatisticsItemBinding>inflate(inflater, R.layout.service_statistics_item, null, false, bindingComponent);
    }

    public static ServiceStatisticsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceStatisticsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a service_statistics_item layout for the cast to hold.
        return (ServiceStatisticsItemBinding)bind(bindingComponent, view, R.layout.service_statistics_item);
    }
}
