/*
 * Typed handle for the save_service_frag layout: it exposes the RecyclerView and holds a
 * SaveServiceViewModel that the subclass binds into the form views. Static inflate and bind
 * factories create or attach the binding, and each overload without a DataBindingComponent
 * delegates to DataBindingUtil's default component. setViewModel is abstract so the subclass marks
 * its dirty flags and requests a rebind whenever the model is replaced.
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
import cn.jalvotia.app.hbmuying.viewmodel.SaveServiceViewModel;

public abstract class SaveServiceFragBinding extends ViewDataBinding {

    /**
     * RecyclerView found by its id; it is the only view exposed here, while the form views stay
     * private in the subclass.
     */
    @NonNull
    public final RecyclerView serviceContentsList;
    /**
     * Bindable model that the subclass's watcher and click handler read at event time, so it may
     * be null.
     */
    @Bindable
    protected SaveServiceViewModel viewModel;

    protected SaveServiceFragBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView serviceContentsList) {
        super(bindingComponent, root_, localFieldCount);
        this.serviceContentsList = serviceContentsList;
    }

    /**
     * Subclasses must store the model and schedule a rebind; the getter below only returns the
     * field.
     */
    public abstract void setViewModel(@Nullable SaveServiceViewModel viewModel);
    @Nullable
    public SaveServiceViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SaveServiceFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveServiceFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attach flag pass through unchanged.
        return (SaveServiceFragBinding) DataBindingUtil.inflate(inflater, R.layout.save_service_frag,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SaveServiceFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveServiceFragBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root view gets no container layout parameters.
        return (SaveServiceFragBinding) DataBindingUtil.inflate(inflater, R.layout.save_service_frag,
             null, false, bindingComponent);
    }

    public static SaveServiceFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SaveServiceFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from save_service_frag.
        return (SaveServiceFragBinding)bind(bindingComponent, view, R.layout.save_service_frag);
    }
}
