/*
 * Declares the typed view holder for the filter_drawer_frag layout. It keeps final references to
 * six views (an error TextView, the conditions RecyclerView, a Guideline, reset and confirm
 * Buttons, and a ViewAnimator status layout) plus one bindable FilterConditionsViewModel. Every
 * static inflate and bind factory goes through DataBindingUtil with the same layout id and casts
 * the result to this type, so callers get the concrete subclass without naming it. Storing the
 * view model is left to the subclass, which must record the change and schedule a rebind.
 * getViewModel returns the last value stored, which is null before any set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;

public abstract class FilterDrawerFragBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorView;
    @NonNull
    public final RecyclerView filterConditionsList;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final ViewAnimator statusLayout;
    @NonNull
    public final Button confirmButton;
    /**
     * Read by the subclass's click handling. It is protected so the subclass setter can write it
     * directly.
     */
    @Bindable
    protected FilterConditionsViewModel viewModel;

    /**
     * The view arguments arrive already found and cast by the subclass, and localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    protected FilterDrawerFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView errorView, RecyclerView filterConditionsList, Guideline guideline, Button resetButton, ViewAnimator statusLayout, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.filterConditionsList = filterConditionsList;
        this.guideline = guideline;
        this.resetButton = resetButton;
        this.statusLayout = statusLayout;
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable FilterConditionsViewModel viewModel);

    @Nullable
    public FilterConditionsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the process-wide default DataBindingComponent and otherwise behaves like the
     * four-argument overload.
     */
    @NonNull
    public static FilterDrawerFragBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FilterDrawerFragBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FilterDrawerFragBinding) DataBindingUtil.inflate(inflater, R.layout.filter_drawer_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FilterDrawerFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FilterDrawerFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FilterDrawerFragBinding) DataBindingUtil.inflate(inflater, R.layout.filter_drawer_frag, null, false, bindingComponent);
    }

    public static FilterDrawerFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from filter_drawer_frag instead of inflating a new tree.
     */
    public static FilterDrawerFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FilterDrawerFragBinding) bind(bindingComponent, view, R.layout.filter_drawer_frag);
    }
}
