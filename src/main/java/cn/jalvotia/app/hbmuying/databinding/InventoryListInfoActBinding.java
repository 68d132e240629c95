/*
 * Holds the views of the inventory list info screen (a root frame, a back button and a toolbar) as
 * final fields set at construction, with no bindable variables. Static inflate and bind methods
 * create or attach the binding for R.layout.inventory_list_info_act, using DataBindingUtil's
 * default component when none is supplied.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import cn.jalvotia.app.hbmuying.R;

public abstract class InventoryListInfoActBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount goes to the base class unchanged; the view arguments are the already located
     * children of the inflated tree.
     */
    protected InventoryListInfoActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          FrameLayout rootLayout, ImageButton backButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static InventoryListInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so adapters installed through
        // DataBindingUtil.setDefaultComponent also apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryListInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryListInfoActBinding) DataBindingUtil.inflate(inflater, R.layout.inventory_list_info_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InventoryListInfoActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryListInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so the root's layout params are not resolved;
        // callers that add it to a container should use the form taking a parent.
        return (InventoryListInfoActBinding) DataBindingUtil.inflate(inflater, R.layout.inventory_list_info_act, null, false, bindingComponent);
    }

    public static InventoryListInfoActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InventoryListInfoActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup is keyed by this screen's layout id, so the view passed in should come from
        // that layout.
        return (InventoryListInfoActBinding) bind(bindingComponent, view, R.layout.inventory_list_info_act);
    }
}
