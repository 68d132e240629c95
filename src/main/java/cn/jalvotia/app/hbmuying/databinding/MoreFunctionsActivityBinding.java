/*
 * Declares the two views of the more_functions_act layout, a RecyclerView and a Toolbar, plus
 * static factories that inflate or bind that layout. There are no view-model variables, so callers
 * only use the view fields, for example to attach a list adapter or set up the toolbar. Overloads
 * without a binding component pass DataBindingUtil's default one to the fuller overloads.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class MoreFunctionsActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView extraFunctionsList;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;


    /**
     * Both views arrive already located by the subclass. They are final and assigned once.
     */
    protected MoreFunctionsActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView extraFunctionsList
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.extraFunctionsList = extraFunctionsList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MoreFunctionsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreFunctionsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to root before the binding is
        // returned.
        return (MoreFunctionsActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.more_functions_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreFunctionsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreFunctionsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view itself.
        return (MoreFunctionsActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.more_functions_act, null, false, bindingComponent);
    }
    public static MoreFunctionsActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MoreFunctionsActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from more_functions_act instead of inflating a new
        // one.
        return (MoreFunctionsActivityBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.more_functions_act);
    }
}
