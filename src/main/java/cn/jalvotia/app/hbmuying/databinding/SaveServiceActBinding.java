/*
 * Typed handle for the save_service_act layout; it exposes the toolbar and the frame layout and
 * has no bound variables. Static inflate overloads build the layout, and bind overloads attach to
 * an existing view. Each overload without a DataBindingComponent delegates to the one given
 * DataBindingUtil's default component, and the library's result is cast to this type.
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

public abstract class SaveServiceActBinding extends ViewDataBinding {

    /**
     * Frame from the layout, set once by the constructor from the subclass's mapped view array.
     */
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Toolbar from the layout, assigned the same way.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable slots the subclass registers; it is passed
     * straight to ViewDataBinding.
     */
    protected SaveServiceActBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout contentFrame, Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SaveServiceActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveServiceActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters for the inflated
        // root.
        return (SaveServiceActBinding) DataBindingUtil.inflate(inflater, R.layout.save_service_act,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SaveServiceActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveServiceActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return (SaveServiceActBinding) DataBindingUtil.inflate(inflater, R.layout.save_service_act,
             null, false, bindingComponent);
    }

    public static SaveServiceActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SaveServiceActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from save_service_act instead of inflating again.
        return (SaveServiceActBinding)bind(bindingComponent, view, R.layout.save_service_act);
    }
}
