/*
 * Gives typed access to the settings screen's toolbar and content frame, and creates or attaches
 * the binding for settings_act. All inflate overloads end in DataBindingUtil.inflate with
 * R.layout.settings_act, using the default component when none is given, and bind wraps a view
 * already inflated from that layout. A subclass finds the two views and hands them to the
 * constructor, so callers can use the fields as soon as a binding is returned.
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
 * Binding for the settings_act layout: the toolbar and the frame that hosts the settings
 * fragment. It has no variables.
 */
public abstract class SettingsActBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The frame comes before the toolbar in the argument list, and both are stored as given and
     * never reassigned.
     */
    protected SettingsActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SettingsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingsActBinding>inflate(inflater, R.layout.settings_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ parameters are dropped and the result is left
        // unattached.
        return DataBindingUtil.<SettingsActBinding>inflate(inflater, R.layout.settings_act, null, false, bindingComponent);
    }

    public static SettingsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on the root of settings_act, and the result is cast to this type.
        return (SettingsActBinding)bind(bindingComponent, view, R.layout.settings_act);
    }
}
