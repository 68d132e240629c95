/*
 * Declares the binding for the supplement_settings_frag layout: an EditText input and a TextView
 * prompt are exposed, and the same SupplementSettingsViewModel type used by the activity binding
 * is held here. The concrete subclass implements setViewModel and does all the wiring. Every
 * static inflate and bind overload goes through DataBindingUtil with this layout id and uses the
 * default component when none is supplied.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SupplementSettingsFragBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.TextView prompt;

    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns it unchanged,
     * possibly null.
     */
    @Bindable
    protected cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel viewModel;

    @NonNull
    public static SupplementSettingsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupplementSettingsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SupplementSettingsFragBinding) android.databinding.DataBindingUtil.inflate(inflater,
                cn.jalvotia.app.hbmuying.R.layout.supplement_settings_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SupplementSettingsFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupplementSettingsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false yields a detached view with no parent-based layout
        // parameters on its root.
        return (SupplementSettingsFragBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.supplement_settings_frag, null, false, bindingComponent);
    }

    public static SupplementSettingsFragBinding bind(@NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SupplementSettingsFragBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for root under this layout id and casts it to this type.
        return (SupplementSettingsFragBinding)bind(bindingComponent, root, cn.jalvotia.app.hbmuying.R.layout.supplement_settings_frag);
    }
    protected SupplementSettingsFragBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.EditText input, android.widget.TextView prompt) {
        // The subclass passes 3, one slot for each observable it watches.
        super(bindingComponent, root_, localFieldCount);
        this.input = input;
        this.prompt = prompt;
    }
    @Nullable
    public cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel getViewModel() {
        // Returns the last model set, or null before setViewModel is called.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel ViewModel);

}
