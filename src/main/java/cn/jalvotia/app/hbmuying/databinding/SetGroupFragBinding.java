/*
 * Gives typed access to the set_group_frag layout's ViewAnimator, error TextView and groups
 * RecyclerView. Its static factories create bindings for that layout, either by inflating it or by
 * binding an existing root view. All inflate overloads end in DataBindingUtil.inflate with
 * R.layout.set_group_frag, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass maps the views and passes them to the
 * protected constructor in animator, error view, list order.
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
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;

/**
 * Binding for the set_group_frag layout (written by hand in the form the data binding compiler gives).
 */
public abstract class SetGroupFragBinding extends ViewDataBinding {

    @NonNull
    public final ViewAnimator animator;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final RecyclerView groupsList;

    /**
     * Each argument arrives already cast by the subclass to the type declared here, in slot order
     * 0, 1, 2.
     */
    protected SetGroupFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewAnimator animator
        , TextView errorView
        , RecyclerView groupsList) {
        super(bindingComponent, root, localFieldCount);
        this.animator = animator;
        this.errorView = errorView;
        this.groupsList = groupsList;
    }

    @NonNull
    public static SetGroupFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetGroupFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new root is added to root; otherwise root only lends layout
        // parameters.
        return DataBindingUtil.<SetGroupFragBinding>inflate(inflater, R.layout.set_group_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SetGroupFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetGroupFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no layout parameters until it is added to a
        // container.
        return DataBindingUtil.<SetGroupFragBinding>inflate(inflater, R.layout.set_group_frag, null, false, bindingComponent);
    }

    public static SetGroupFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetGroupFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a set_group_frag layout for the cast to hold.
        return (SetGroupFragBinding)bind(bindingComponent, view, R.layout.set_group_frag);
    }
}
