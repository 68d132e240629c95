/*
 * Gives typed access to the store_info_act layout's content frame and toolbar. It has no bindable
 * variables, so callers use it only to inflate that layout and reach those two views. The inflate
 * overloads either attach the layout to a parent or inflate it on its own, using the default
 * DataBindingComponent unless one is passed. bind wraps a view that was already inflated from the
 * same layout.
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

public abstract class StoreInfoActBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives both views already resolved by the subclass from the inflated layout.
     */
    protected StoreInfoActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static StoreInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoActBinding) DataBindingUtil.inflate(inflater, R.layout.store_info_act, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root view gets no container layout params.
     */
    @NonNull
    public static StoreInfoActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoActBinding) DataBindingUtil.inflate(inflater, R.layout.store_info_act, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view from store_info_act; a view from another layout fails the cast.
     */
    public static StoreInfoActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreInfoActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (StoreInfoActBinding) bind(bindingComponent, view, R.layout.store_info_act);
    }
}
