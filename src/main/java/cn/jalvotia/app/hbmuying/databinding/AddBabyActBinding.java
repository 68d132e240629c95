/*
 * Gives typed access to the add_baby_act layout, whose one exposed view is a Toolbar. Every static
 * inflate overload ends in DataBindingUtil.inflate with R.layout.add_baby_act, filling in the
 * default DataBindingComponent when the caller gives none. The bind overloads attach to a view
 * already inflated from that layout.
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

import cn.jalvotia.app.hbmuying.R;

public abstract class AddBabyActBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected AddBabyActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        // The toolbar is fixed at construction and never reassigned, so callers may keep the
        // reference for the binding's lifetime.
        this.toolbar = toolbar;
    }

    @NonNull
    public static AddBabyActBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBabyActBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.add_baby_act, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static AddBabyActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBabyActBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's XML layout params are not resolved
        // against any parent, so the caller must add the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.add_baby_act, null, false, bindingComponent);
    }

    public static AddBabyActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddBabyActBinding bind(@NonNull View view,
                                         @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view's root was inflated from add_baby_act.
        return (AddBabyActBinding) bind(bindingComponent, view, R.layout.add_baby_act);
    }
}
