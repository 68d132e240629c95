/*
 * Declares the binding for the filter_group_item layout, which exposes no view fields and a single
 * bindable FilterConditionGroupBean. Every static inflate and bind overload resolves to
 * DataBindingUtil with that layout id and casts to this type. The subclass implements setGroup to
 * store the group and schedule a rebind that shows the group's name.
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
import cn.jalvotia.app.hbmuying.bean.FilterConditionGroupBean;

public abstract class FilterGroupItemBinding extends ViewDataBinding {
    /**
     * Read by the subclass during executeBindings. It stays null until setGroup is called.
     */
    @Bindable
    protected FilterConditionGroupBean group;

    /**
     * No views are passed in because the only bound view is the root, which the subclass keeps
     * privately.
     */
    protected FilterGroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Accepts null, in which case a null name is later written to the text view.
     */
    public abstract void setGroup(@Nullable FilterConditionGroupBean group);

    @Nullable
    public FilterConditionGroupBean getGroup() {
        return group;
    }

    @NonNull
    public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it.
     */
    @NonNull
    public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FilterGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_group_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the caller adds the returned root view itself.
     */
    @NonNull
    public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FilterGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_group_item, null, false, bindingComponent);
    }

    public static FilterGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from filter_group_item instead of inflating a new one.
     */
    public static FilterGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FilterGroupItemBinding) bind(bindingComponent, view, R.layout.filter_group_item);
    }
}
