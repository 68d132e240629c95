/*
 * Typed handle for the reset_password_frag layout: it exposes the reset button and the two
 * password inputs, and keeps a FindPasswordViewModel that the subclass binds into those views.
 * Static inflate and bind factories build or attach the binding, and the overloads without a
 * component delegate to DataBindingUtil's default component. setViewModel is left abstract so the
 * subclass can mark its dirty flags and request a rebind when the model changes.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;

public abstract class ResetPasswordFragBinding extends ViewDataBinding {

    /**
     * Button whose enabled state and click listener the subclass sets from the view model.
     */
    @NonNull
    public final Button resetButton;
    /**
     * Input for the new password, two-way bound to the view model's newPassword field by the
     * subclass.
     */
    @NonNull
    public final TextInputEditText passwordInput;
    /**
     * Input that repeats the password, two-way bound to the view model's confirmPassword field.
     */
    @NonNull
    public final TextInputEditText confirmInput;
    /**
     * Bindable, so changes are announced under its property id. The subclass's watchers and click
     * handler read it at event time, so it may be null.
     */
    @Bindable
    protected FindPasswordViewModel viewModel;

    protected ResetPasswordFragBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button resetButton, TextInputEditText passwordInput, TextInputEditText confirmInput) {
        super(bindingComponent, root_, localFieldCount);
        this.resetButton = resetButton;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
    }

    /**
     * Subclasses must store the model and schedule a rebind; assigning the field alone would leave
     * the views showing old values.
     */
    public abstract void setViewModel(@Nullable FindPasswordViewModel viewModel);
    @Nullable
    public FindPasswordViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ResetPasswordFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPasswordFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id maps to the concrete subclass of this type.
        return (ResetPasswordFragBinding) DataBindingUtil.inflate(inflater, R.layout.reset_password_frag,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResetPasswordFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPasswordFragBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ResetPasswordFragBinding) DataBindingUtil.inflate(inflater, R.layout.reset_password_frag,
             null, false, bindingComponent);
    }

    public static ResetPasswordFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResetPasswordFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from reset_password_frag.
        return (ResetPasswordFragBinding)bind(bindingComponent, view, R.layout.reset_password_frag);
    }
}
