/*
 * Declares the view holder for the version screen layout, which exposes its toolbar and a frame
 * layout and binds no variables. The static inflate methods create the view tree from version_act,
 * attaching it to root only when asked and using the default binding component when none is given.
 * The bind methods attach to a view that has already been inflated.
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

public abstract class VersionActBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes the two views it found by id, and localFieldCount is 0 because nothing
     * is observed.
     */
    protected VersionActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
    /**
     * Inflates into root when attachToRoot is true; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static VersionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VersionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VersionActBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.version_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VersionActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static VersionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (VersionActBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.version_act, null, false, bindingComponent);
    }
    public static VersionActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses an existing view inflated from version_act instead of inflating a new one.
     */
    public static VersionActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VersionActBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.version_act);
    }
}
