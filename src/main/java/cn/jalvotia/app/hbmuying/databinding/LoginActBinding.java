/*
 * Abstract binding for the login_act layout. It exposes one content frame and no variables. Each
 * static inflate or bind overload that lacks a component uses DataBindingUtil's default component
 * and forwards to the overload that passes the login_act layout id to DataBindingUtil. The result
 * is cast to this type, so it assumes the layout belongs to this binding.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;

public abstract class LoginActBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;

    /**
     * Keeps the frame passed by the subclass; localFieldCount goes to ViewDataBinding.
     */
    protected LoginActBinding(android.databinding.DataBindingComponent bindingComponent,
                              android.view.View root_, int localFieldCount,
                              android.widget.FrameLayout contentFrame) {
        super(bindingComponent, root_, localFieldCount);
        this.contentFrame = contentFrame;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters.
     */
    @NonNull
    public static LoginActBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                          @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                          @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginActBinding>inflate(inflater, R.layout.login_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent; the caller attaches the root.
     */
    @NonNull
    public static LoginActBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginActBinding>inflate(inflater, R.layout.login_act, null, false, bindingComponent);
    }

    public static LoginActBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of a login_act layout.
     */
    public static LoginActBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoginActBinding) bind(bindingComponent, view, R.layout.login_act);
    }

}
