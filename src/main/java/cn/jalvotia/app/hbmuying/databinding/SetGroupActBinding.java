/*
 * Holds the toolbar and content frame of the set_group_act layout and creates bindings for it,
 * either by inflating the layout or by binding a view already inflated from it. Every inflate path
 * ends in DataBindingUtil.inflate with R.layout.set_group_act. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds
 * both views and passes them to the protected constructor.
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
 * Binding for the set_group_act layout (written by hand in the form the data binding compiler gives).
 */
public abstract class SetGroupActBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
     */
    protected SetGroupActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SetGroupActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetGroupActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root or only takes layout
        // parameters from it.
        return DataBindingUtil.<SetGroupActBinding>inflate(inflater, R.layout.set_group_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SetGroupActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetGroupActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent: the caller must add getRoot() to a hierarchy itself.
        return DataBindingUtil.<SetGroupActBinding>inflate(inflater, R.layout.set_group_act, null, false, bindingComponent);
    }

    public static SetGroupActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetGroupActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view that is the root of a set_group_act layout.
        return (SetGroupActBinding)bind(bindingComponent, view, R.layout.set_group_act);
    }
}
