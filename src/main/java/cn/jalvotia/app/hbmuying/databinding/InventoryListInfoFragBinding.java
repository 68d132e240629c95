/*
 * Describes the views of the stocktake detail screen and the ways to create its binding. Every
 * inflate and bind overload ends in DataBindingUtil with R.layout.inventory_list_info_frag, and
 * DataBindingUtil builds the binding for that layout. The subclass
 * InventoryListInfoFragBindingImpl finds the views with mapBindings and hands them to the
 * constructor, which stores them in the public final fields.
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

/**
 * Binding for R.layout.inventory_list_info_frag: the included overview, and the StatusLayout with
 * the goods list of one stocktake.
 */
public abstract class InventoryListInfoFragBinding extends ViewDataBinding {
    /**
     * Binding of the included overview layout, which the subclass takes from its slot 1. Its
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to
     * this binding.
     */
    @NonNull
    public final InventoryListInfoOverviewViewBinding overviewBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Called only by the subclass, which passes a localFieldCount of 1 so that local field 0 is
     * the overview, as the subclass's onFieldChange expects.
     */
    protected InventoryListInfoFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            InventoryListInfoOverviewViewBinding overviewBinding,
            RecyclerView recyclerView,
            StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.overviewBinding = overviewBinding;
        // The overview rebinds through this binding, so the field must be set first.
        setContainedBinding(this.overviewBinding);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(). With attachToRoot
     * true, the inflated root is also added to root.
     */
    @NonNull
    public static InventoryListInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryListInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InventoryListInfoFragBinding>inflate(inflater, R.layout.inventory_list_info_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InventoryListInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryListInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<InventoryListInfoFragBinding>inflate(inflater, R.layout.inventory_list_info_frag, null, false, bindingComponent);
    }

    /**
     * Finds or creates the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static InventoryListInfoFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated inventory_list_info_frag layout.
     */
    public static InventoryListInfoFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryListInfoFragBinding) bind(bindingComponent, view, R.layout.inventory_list_info_frag);
    }
}
