/*
 * Binds the inventory goods dialog layout to an InventoryGoodsViewModel. It holds the dialog's
 * buttons, quantity input and save/delete row as final fields fixed at construction, and keeps the
 * bound view model in a field that a concrete subclass writes through setViewModel. The static
 * inflate and bind methods build or attach an instance for R.layout.inventory_goods_dialog. When
 * no binding component is given they fill in the default one, so callers get a typed binding
 * without touching DataBindingUtil.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;

public abstract class InventoryGoodsDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextInputEditText quantityInput;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ImageButton increaseButton;
    @NonNull
    public final ImageButton decreaseButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final LinearLayout saveAndDeleteLayout;
    /**
     * Written by the subclass's setViewModel, which also flags a rebind; a plain assignment to
     * this field has no side effects, so the views would keep showing the old model's data.
     */
    @Bindable
    protected InventoryGoodsViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass will watch; the view
     * arguments arrive already located in the inflated tree and are never reassigned.
     */
    protected InventoryGoodsDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          Button confirmButton, ImageButton closeButton,
                                          TextInputEditText quantityInput, Button saveButton,
                                          ImageButton increaseButton, ImageButton decreaseButton,
                                          Button deleteButton, LinearLayout saveAndDeleteLayout) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.quantityInput = quantityInput;
        this.saveButton = saveButton;
        this.increaseButton = increaseButton;
        this.decreaseButton = decreaseButton;
        this.deleteButton = deleteButton;
        this.saveAndDeleteLayout = saveAndDeleteLayout;
    }

    /**
     * Implementations must store the model and schedule a rebind; null is allowed and makes the
     * next pass show an empty name and a count of 0.
     */
    public abstract void setViewModel(@Nullable InventoryGoodsViewModel viewModel);

    @Nullable
    public InventoryGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static InventoryGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters installed through
        // DataBindingUtil.setDefaultComponent apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryGoodsDialogBinding) DataBindingUtil.inflate(inflater, R.layout.inventory_goods_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InventoryGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the root's layout params are not
        // resolved against any container; use the three-argument form when a parent is known.
        return (InventoryGoodsDialogBinding) DataBindingUtil.inflate(inflater, R.layout.inventory_goods_dialog, null, false, bindingComponent);
    }

    public static InventoryGoodsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InventoryGoodsDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup is keyed by the dialog layout id, so the view passed in should come from that
        // layout.
        return (InventoryGoodsDialogBinding) bind(bindingComponent, view, R.layout.inventory_goods_dialog);
    }
}
