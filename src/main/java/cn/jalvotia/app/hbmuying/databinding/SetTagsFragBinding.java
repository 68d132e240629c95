/*
 * Exposes the list and the status wrapper of the set_tags_frag layout as fields, and offers the
 * usual ways to get a binding for it. Each inflate overload that takes no component falls back to
 * DataBindingUtil's default component and ends in DataBindingUtil.inflate with
 * R.layout.set_tags_frag. bind attaches to a view already inflated from that layout. The concrete
 * subclass finds the views and passes them in, so both fields are set once and never change.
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

/**
 * Binding for the set_tags_frag layout (written by hand in the form the data binding compiler gives).
 */
public abstract class SetTagsFragBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Both view references are fixed here in final fields, so a subclass must find the views
     * before it calls this constructor. localFieldCount is the number of observed fields that
     * ViewDataBinding tracks for this binding.
     */
    protected SetTagsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static SetTagsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetTagsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SetTagsFragBinding>inflate(inflater, R.layout.set_tags_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SetTagsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetTagsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout_ parameters have nothing to resolve against and
        // are dropped, and the result is not attached anywhere.
        return DataBindingUtil.<SetTagsFragBinding>inflate(inflater, R.layout.set_tags_frag, null, false, bindingComponent);
    }

    public static SetTagsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetTagsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a set_tags_frag layout, and the result of the lookup is
        // cast to this type.
        return (SetTagsFragBinding)bind(bindingComponent, view, R.layout.set_tags_frag);
    }
}
