/*
 * Declares the binding for the filter_item_item layout. It holds one CheckBox view and two
 * bindable variables: the FilterConditionItemBean shown in the row and the FilterItemListener that
 * receives clicks. The subclass implements both setters, each marking its own dirty bit and
 * scheduling a rebind, and reads the presenter at click time to report the item. Every static
 * inflate and bind overload goes through DataBindingUtil with the layout id and casts the result
 * to this type.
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
import android.widget.CheckBox;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.FilterConditionItemBean;
import cn.jalvotia.app.hbmuying.member.filter.FilterItemListener;

public abstract class FilterItemItemBinding extends ViewDataBinding {
    /**
     * The row's item. Its name becomes the check box text.
     */
    @Bindable
    protected FilterConditionItemBean item;
    /**
     * Receives check box clicks. It is read when a click happens, not when bindings run.
     */
    @Bindable
    protected FilterItemListener presenter;
    /**
     * The subclass maps this from slot 0, so the check box is also the layout root.
     */
    @NonNull
    public final CheckBox checkBox;

    protected FilterItemItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * A null item leaves the check box text null.
     */
    public abstract void setItem(@Nullable FilterConditionItemBean item);

    @Nullable
    public FilterConditionItemBean getItem() {
        return item;
    }

    /**
     * Null is allowed, and a null presenter makes clicks do nothing.
     */
    public abstract void setPresenter(@Nullable FilterItemListener presenter);

    @Nullable
    public FilterItemListener getPresenter() {
        return presenter;
    }

    @NonNull
    public static FilterItemItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return (FilterItemItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_item_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FilterItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add the root view.
        return (FilterItemItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_item_item, null, false, bindingComponent);
    }

    public static FilterItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from filter_item_item.
     */
    public static FilterItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FilterItemItemBinding) bind(bindingComponent, view, R.layout.filter_item_item);
    }
}
