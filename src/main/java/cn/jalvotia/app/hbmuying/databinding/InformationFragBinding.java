/*
 * Abstract binding for the information_frag layout. It holds a RecyclerView, a SmartRefreshLayout,
 * and the StatusLayout that the concrete class takes as the root view. It declares no data
 * variables; it only hands typed view references to the caller. The static inflate and bind
 * overloads route through DataBindingUtil and cast the result to this type.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class InformationFragBinding extends ViewDataBinding {
    /**
     * Final references set once in the constructor; nothing in the binding reassigns them.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * The subclass passes the views it pulled out of the inflated hierarchy in the order
     * recyclerView, refreshLayout, statusLayout.
     */
    protected InformationFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }

    /**
     * Delegates with DataBindingUtil's default component, so every overload ends in the same
     * inflate call.
     */
    @NonNull
    public static InformationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InformationFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.information_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InformationFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, leaving attachment to the caller.
        return (InformationFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.information_frag, null, false, bindingComponent);
    }
    public static InformationFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InformationFragBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing information_frag view rather than creating a new one; the cast relies
        // on the layout being mapped to this binding type.
        return (InformationFragBinding)bind(bindingComponent, view, R.layout.information_frag);
    }
}
