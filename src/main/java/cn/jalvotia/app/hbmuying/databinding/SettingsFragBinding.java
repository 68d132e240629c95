/*
 * Declares the three view models that the settings_frag layout binds to, and the ways to create a
 * binding for that layout. Each model sits in a protected @Bindable field. The setters are
 * abstract, so the subclass both stores the value and arranges the rebind, while the getters here
 * only return the field. Nothing is set at construction, so each getter returns null until its
 * setter has been called. The inflate and bind overloads resolve R.layout.settings_frag through
 * DataBindingUtil, using its default component when none is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;

/**
 * Binding for the settings_frag layout: two rows and the logout text, whose clicks go to the
 * settings and logout view models. The store info view model is only held.
 */
public abstract class SettingsFragBinding extends ViewDataBinding {

    /**
     * Written by the subclass through setStoreInfo, and null until then.
     */
    @Bindable
    protected StoreInfoViewModel mStoreInfo;

    @Bindable
    protected SettingsViewModel mSettings;

    @Bindable
    protected LogoutViewModel mLogout;

    /**
     * No views are passed up, so this class exposes no view fields.
     */
    protected SettingsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass supplies the body, and this class only holds the field that getStoreInfo
     * returns.
     */
    public abstract void setStoreInfo(@Nullable StoreInfoViewModel storeInfo);

    @Nullable
    public StoreInfoViewModel getStoreInfo() {
        return mStoreInfo;
    }

    public abstract void setSettings(@Nullable SettingsViewModel settings);

    @Nullable
    public SettingsViewModel getSettings() {
        return mSettings;
    }

    public abstract void setLogout(@Nullable LogoutViewModel logout);

    @Nullable
    public LogoutViewModel getLogout() {
        return mLogout;
    }

    @NonNull
    public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the result to root, while false uses root only to resolve layout
        // parameters.
        return DataBindingUtil.<SettingsFragBinding>inflate(inflater, R.layout.settings_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ parameters are dropped and the result is not
        // attached.
        return DataBindingUtil.<SettingsFragBinding>inflate(inflater, R.layout.settings_frag, null, false, bindingComponent);
    }

    public static SettingsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a settings_frag layout, and the result is cast to this
        // type.
        return (SettingsFragBinding)bind(bindingComponent, view, R.layout.settings_frag);
    }
}
