/*
 * Declares the typed binding for the consumption records screen's activity layout and exposes its
 * toolbar and content frame as final fields for the activity to use. The inflate overloads create
 * the views and the binding in one step, and bind attaches a binding to a root that is already
 * inflated. Overloads without a DataBindingComponent pass DataBindingUtil's default one.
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

import cn.jalvotia.app.hbmuying.R;

/**
 * Binding for R.layout.consumption_records_act: the toolbar and the frame that holds
 * ConsumptionRecordsFragment. No variables are declared.
 */
public abstract class ConsumptionRecordsActBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the slots that mapBindings filled, so it is the FrameLayout
     * with id contentFrame in this layout.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;

    /**
     * ConsumptionRecordsActBindingImpl passes 0 for localFieldCount, so no observable fields are
     * watched.
     */
    protected ConsumptionRecordsActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout contentFrame,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ConsumptionRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root, and the binding still
     * refers to the layout's own views.
     */
    @NonNull
    public static ConsumptionRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConsumptionRecordsActBinding>inflate(inflater, R.layout.consumption_records_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsumptionRecordsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<ConsumptionRecordsActBinding>inflate(inflater, R.layout.consumption_records_act, null, false, bindingComponent);
    }

    /**
     * Uses the default component, the same way the one-argument inflate does.
     */
    public static ConsumptionRecordsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated consumption_records_act layout.
     */
    public static ConsumptionRecordsActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ConsumptionRecordsActBinding) bind(bindingComponent, view, R.layout.consumption_records_act);
    }
}
