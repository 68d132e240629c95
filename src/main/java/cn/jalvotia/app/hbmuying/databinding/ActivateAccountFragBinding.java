/*
 * Holds the views and two view-model variables of the activate_account_frag layout: a code input
 * with its wrapping layout, a send-code button and a submit button. Callers get an instance in one
 * of two ways. The inflate overloads create the view tree, while bind wraps a tree that already
 * exists, and every overload resolves through DataBindingUtil with the same layout resource. The
 * view fields are fixed at construction. The two view models are assigned later through the
 * abstract setters, which a concrete subclass implements.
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
import cn.jalvotia.app.hbmuying.base.view.EditTextInputLayout;
import cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;

public abstract class ActivateAccountFragBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final EditTextInputLayout codeLayout;

    @NonNull
    public final Button sendCodeButton;

    @Bindable
    protected ActivateAccountViewModel activateAccountViewModel;

    /**
     * Set independently of the account view model, so either one may be null while the other is
     * present.
     */
    @Bindable
    protected SmsCodeViewModel smsCodeViewModel;

    /**
     * localFieldCount tells the base class how many observed slots to reserve. The four views are
     * stored once here and are final, so a binding always refers to the tree it was created for.
     */
    protected ActivateAccountFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button submitButton, TextInputEditText codeInput, EditTextInputLayout codeLayout, Button sendCodeButton) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.sendCodeButton = sendCodeButton;
    }

    public abstract void setActivateAccountViewModel(@Nullable ActivateAccountViewModel viewModel);

    @Nullable
    public ActivateAccountViewModel getActivateAccountViewModel() {
        return activateAccountViewModel;
    }

    public abstract void setSmsCodeViewModel(@Nullable SmsCodeViewModel viewModel);

    @Nullable
    public SmsCodeViewModel getSmsCodeViewModel() {
        return smsCodeViewModel;
    }

    @NonNull
    public static ActivateAccountFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters come only from whatever
        // component is set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivateAccountFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the new tree is added to root. With a null
        // root, it comes back unattached.
        return DataBindingUtil.<ActivateAccountFragBinding>inflate(inflater, R.layout.activate_account_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivateAccountFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivateAccountFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned tree has no parent and the
        // caller decides where to add it.
        return DataBindingUtil.<ActivateAccountFragBinding>inflate(inflater, R.layout.activate_account_frag, null, false, bindingComponent);
    }

    public static ActivateAccountFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivateAccountFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup is keyed by the activate_account_frag layout id, so view must be the root of
        // a tree inflated from that layout.
        return (ActivateAccountFragBinding)bind(bindingComponent, view, R.layout.activate_account_frag);
    }
}
