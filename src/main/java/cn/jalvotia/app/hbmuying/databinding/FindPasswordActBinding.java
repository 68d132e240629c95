/*
 * Declares the binding for the find_password_act layout, exposing three views as final fields: a
 * FrameLayout, a TextView and a Toolbar. It has no bindable variables, so it only gives typed
 * access to views. Every static inflate and bind overload calls DataBindingUtil with this layout
 * id and casts to this type, and the overloads without a root inflate with no parent.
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
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public abstract class FindPasswordActBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView textIndicators;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already found and cast by the subclass.
     */
    protected FindPasswordActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame, TextView textIndicators, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.textIndicators = textIndicators;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FindPasswordActBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it.
     */
    @NonNull
    public static FindPasswordActBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindPasswordActBinding) DataBindingUtil.inflate(inflater, R.layout.find_password_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindPasswordActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the caller adds the root view itself.
     */
    @NonNull
    public static FindPasswordActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FindPasswordActBinding) DataBindingUtil.inflate(inflater, R.layout.find_password_act, null, false, bindingComponent);
    }

    public static FindPasswordActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from find_password_act.
     */
    public static FindPasswordActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FindPasswordActBinding) bind(bindingComponent, view, R.layout.find_password_act);
    }
}
