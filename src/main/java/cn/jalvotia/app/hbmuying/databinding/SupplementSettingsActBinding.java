/*
 * Declares the binding for the supplement_settings_act layout: the content frame and toolbar are
 * exposed as public final views, and the bound SupplementSettingsViewModel is held here. The
 * concrete subclass implements setViewModel, storing the model and scheduling a rebind. Every
 * static inflate and bind overload routes through DataBindingUtil with this layout id and falls
 * back to the default component when none is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SupplementSettingsActBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns it as is,
     * possibly null.
     */
    @Bindable
    protected cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel viewModel;

    @NonNull
    public static SupplementSettingsActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupplementSettingsActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SupplementSettingsActBinding) android.databinding.DataBindingUtil.inflate(inflater,
                cn.jalvotia.app.hbmuying.R.layout.supplement_settings_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SupplementSettingsActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupplementSettingsActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view whose root gets no
        // parent-based layout parameters.
        return (SupplementSettingsActBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.supplement_settings_act, null, false, bindingComponent);
    }

    public static SupplementSettingsActBinding bind(@NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SupplementSettingsActBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for root under this layout id and casts it to this type.
        return (SupplementSettingsActBinding)bind(bindingComponent, root, cn.jalvotia.app.hbmuying.R.layout.supplement_settings_act);
    }
    protected SupplementSettingsActBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.FrameLayout contentFrame, android.support.v7.widget.Toolbar toolbar) {
        // The subclass passes 1 here, for the single observable it tracks.
        super(bindingComponent, root_, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
    @Nullable
    public cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null if none has been set.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel ViewModel);

}
