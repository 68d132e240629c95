/*
 * Exposes the deposit_take_records_frag layout, with a StatusLayout root that wraps a RecyclerView
 * and no bound variables. The inflate overloads build the tree and bind wraps an existing one,
 * each passing the same layout id to DataBindingUtil. Both views are fixed once the subclass
 * constructor hands them in.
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

public abstract class DepositTakeRecordsFragBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout statusLayout;

    /**
     * The root StatusLayout and the list arrive already located by the subclass and are never
     * reassigned.
     */
    protected DepositTakeRecordsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static DepositTakeRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any adapters come from the globally set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositTakeRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the tree is added to root. Otherwise root
        // only supplies layout parameters or is absent.
        return DataBindingUtil.<DepositTakeRecordsFragBinding>inflate(inflater, R.layout.deposit_take_records_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DepositTakeRecordsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositTakeRecordsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached tree for the caller to place.
        return DataBindingUtil.<DepositTakeRecordsFragBinding>inflate(inflater, R.layout.deposit_take_records_frag, null, false, bindingComponent);
    }

    public static DepositTakeRecordsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DepositTakeRecordsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from deposit_take_records_frag, because the
        // lookup is keyed by that layout id.
        return (DepositTakeRecordsFragBinding)bind(bindingComponent, view, R.layout.deposit_take_records_frag);
    }
}
