/*
 * Abstract view binding for the register_act layout, exposing its toolbar and content frame as
 * public fields that are fixed at construction. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or the base bind with R.layout.register_act and casts the result to this
 * type. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass looks up the views and hands them to the constructor.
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

public abstract class ActRegisterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass views already found in the inflated tree. The count goes unchanged to
     * ViewDataBinding as the number of observable slots it tracks.
     */
    protected ActRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot are handed unchanged to DataBindingUtil.inflate. The cast holds
        // only because the layout id is this binding's own.
        return (ActRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.register_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and the view is never attached, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ActRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.register_act, null, false, bindingComponent);
    }
    public static ActRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The cast to ActRegisterBinding holds only if that
        // view was built from register_act.
        return (ActRegisterBinding)bind(bindingComponent, view, R.layout.register_act);
    }
}
