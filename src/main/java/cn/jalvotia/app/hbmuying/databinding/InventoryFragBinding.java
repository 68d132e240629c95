/*
 * Exposes the RecyclerView and the two buttons of the inventory_frag layout, together with the
 * InventoryViewModel that is bound to it. The static inflate and bind overloads get an instance
 * for that layout from DataBindingUtil, using the default component when none is passed. A
 * subclass receives the views through the constructor and implements setViewModel, storing the
 * model in the viewModel field.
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
import android.widget.Button;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel;

public abstract class InventoryFragBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView checkedGoodsList;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    /**
     * Returns the model last stored by setViewModel, or null until one has been set.
     */
    @Nullable
    public InventoryViewModel getViewModel() {
        return viewModel;
    }
    /**
     * The implementation shown stores the model and then requests a rebind.
     */
    public abstract void setViewModel(@Nullable InventoryViewModel ViewModel);

    /**
     * The parameter order is the list first, then the first and second button; a subclass must
     * keep it.
     */
    protected InventoryFragBinding(DataBindingComponent bindingComponent, View root,
                                   int localFieldCount, android.support.v7.widget.RecyclerView checkedGoodsList,
                                   Button firstButton, Button secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.checkedGoodsList = checkedGoodsList;
        this.firstButton = firstButton;
        this.secondButton = secondButton;

    }

    /**
     * Delegates with the default component. If attachToRoot is true the view joins root.
     */
    @NonNull
    public static InventoryFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the layout id being inventory_frag.
     */
    @NonNull
    public static InventoryFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryFragBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.inventory_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is returned unattached.
     */
    @NonNull
    public static InventoryFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller attaches the root itself.
     */
    @NonNull
    public static InventoryFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryFragBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.inventory_frag, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists, using the default component.
     */
    public static InventoryFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of an inventory_frag layout, since the result is cast to this
     * type.
     */
    public static InventoryFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryFragBinding)bind(bindingComponent, view, R.layout.inventory_frag);
    }
    @Bindable
    protected InventoryViewModel viewModel;
}
