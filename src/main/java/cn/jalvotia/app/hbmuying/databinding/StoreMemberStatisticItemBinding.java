/*
 * Declares the binding for the store_member_statistic_item layout: the name and value text views
 * are exposed as public final fields, and the bound StoreMemberStatisticBean is held here. setBean
 * is left to the concrete subclass, which also marks the views dirty. Every static inflate and
 * bind overload ends in DataBindingUtil with this layout id and uses the default component when
 * none is passed.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class StoreMemberStatisticItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * Protected so the subclass's setBean can assign it; getBean returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected cn.jalvotia.app.hbmuying.bean.StoreMemberStatisticBean bean;

    @NonNull
    public static StoreMemberStatisticItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreMemberStatisticItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the binding class registered for this layout
        // id.
        return (StoreMemberStatisticItemBinding) android.databinding.DataBindingUtil.inflate(inflater,
                cn.jalvotia.app.hbmuying.R.layout.store_member_statistic_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreMemberStatisticItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreMemberStatisticItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view comes back detached and
        // no parent-based layout parameters are created for its root.
        return (StoreMemberStatisticItemBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.store_member_statistic_item, null, false, bindingComponent);
    }

    public static StoreMemberStatisticItemBinding bind(@NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static StoreMemberStatisticItemBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for root under this layout id and casts the result.
        return (StoreMemberStatisticItemBinding)bind(bindingComponent, root, cn.jalvotia.app.hbmuying.R.layout.store_member_statistic_item);
    }
    protected StoreMemberStatisticItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView nameText, android.widget.TextView valueText) {
        // localFieldCount tells the base class how many observable slots may be registered; the
        // subclass passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
    }
    @Nullable
    public cn.jalvotia.app.hbmuying.bean.StoreMemberStatisticBean getBean() {
        return bean;
    }

    public abstract void setBean(@Nullable cn.jalvotia.app.hbmuying.bean.StoreMemberStatisticBean Bean);

}
