/*
 * Exposes the toolbar and the content frame of the inventory_act layout, which has no binding
 * variables. The static inflate and bind overloads get an instance for that layout from
 * DataBindingUtil, using the default DataBindingComponent when none is given. A subclass passes
 * the two views up through the constructor.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;

public abstract class InventoryActBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * The parameters take the content frame first and the toolbar second; a subclass must keep
     * this order.
     */
    protected InventoryActBinding(DataBindingComponent bindingComponent, View root,
                                  int localFieldCount, android.widget.FrameLayout contentFrame,
                                  android.support.v7.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;

    }

    /**
     * Delegates with the default component. If attachToRoot is true the view is added to root.
     */
    @NonNull
    public static InventoryActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on R.layout.inventory_act being the layout passed to DataBindingUtil.
     */
    @NonNull
    public static InventoryActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.inventory_act, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is returned unattached.
     */
    @NonNull
    public static InventoryActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so attaching the view is left to the caller.
     */
    @NonNull
    public static InventoryActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.inventory_act, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static InventoryActBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of an inventory_act layout, since the result is cast to this
     * type.
     */
    public static InventoryActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryActBinding)bind(bindingComponent, view, R.layout.inventory_act);
    }
}
