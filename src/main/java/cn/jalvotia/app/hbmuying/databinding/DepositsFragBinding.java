/*
 * Exposes the deposits_frag layout and a DepositsViewModel variable. The layout holds a
 * StatusLayout, a refresh container around the deposits RecyclerView, and an included
 * head_deposits section that has its own binding. The inflate overloads and bind all resolve
 * through DataBindingUtil with this layout id, and the subclass constructor supplies the views and
 * the nested binding. The nested binding is registered at construction, and the subclass forwards
 * invalidation, pending checks and lifecycle to it.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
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
import cn.jalvotia.app.hbmuying.viewmodel.DepositsViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DepositsFragBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView depositsList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the typed binding of the included header rather than a plain view. The header's own
     * fields give access to its views.
     */
    @NonNull
    public final HeadDepositsBinding depositsInclude;

    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Null until setDepositsViewModel runs, and the getter returns the stored reference.
     */
    @Bindable
    protected DepositsViewModel depositsViewModel;

    /**
     * The subclass passes a localFieldCount large enough to observe the header binding as a local
     * field.
     */
    protected DepositsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView depositsList, SmartRefreshLayout refreshLayout, HeadDepositsBinding depositsInclude
        , StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.depositsList = depositsList;
        this.refreshLayout = refreshLayout;
        this.depositsInclude = depositsInclude;
        // Registers the header binding as contained by this one. The subclass's executeBindings
        // then runs the header's pending work through executeBindingsOn.
        setContainedBinding(this.depositsInclude);
        this.statusLayout = statusLayout;
    }

    public abstract void setDepositsViewModel(@Nullable DepositsViewModel viewModel);

    @Nullable
    public DepositsViewModel getDepositsViewModel() {
        return depositsViewModel;
    }

    @NonNull
    public static DepositsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the new tree is added to root. Otherwise it
        // comes back unattached.
        return DataBindingUtil.<DepositsFragBinding>inflate(inflater, R.layout.deposits_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DepositsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached tree for the caller to place.
        return DataBindingUtil.<DepositsFragBinding>inflate(inflater, R.layout.deposits_frag, null, false, bindingComponent);
    }

    public static DepositsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DepositsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from deposits_frag, because the lookup uses
        // that layout id.
        return (DepositsFragBinding)bind(bindingComponent, view, R.layout.deposits_frag);
    }
}
