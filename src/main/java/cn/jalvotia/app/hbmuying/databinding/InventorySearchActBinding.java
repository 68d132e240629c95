/*
 * Binding type for inventory_search_act that exposes no view fields and no variables, only the
 * inflate and bind entry points. Each overload forwards to DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.inventory_search_act, filling in the default component when
 * none is given, and casts the result to this type. The protected constructor passes the
 * component, root and local field count through to ViewDataBinding.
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

public abstract class InventorySearchActBinding extends ViewDataBinding {

    @NonNull
    public static InventorySearchActBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static InventorySearchActBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (InventorySearchActBinding)DataBindingUtil.inflate(inflater, R.layout.inventory_search_act, root, attachToRoot, component);
    }



    @NonNull
    public static InventorySearchActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with a null parent and attachToRoot false, so no parent's layout parameters are
     * applied and the caller attaches the root.
     */
    @NonNull
    public static InventorySearchActBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent component) {
        return (InventorySearchActBinding)DataBindingUtil.inflate(inflater, R.layout.inventory_search_act, null, false, component);
    }



    public static InventorySearchActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * component may be null; it is passed unchanged to ViewDataBinding.bind along with this
     * layout's id.
     */
    public static InventorySearchActBinding bind(@NonNull View view,
                                            @Nullable DataBindingComponent component) {
        return (InventorySearchActBinding)bind(component, view, R.layout.inventory_search_act);
    }

    protected InventorySearchActBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
