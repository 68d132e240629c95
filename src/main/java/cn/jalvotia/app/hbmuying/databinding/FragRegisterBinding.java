/*
 * Abstract binding for the register_frag layout, holding the phone, code and password inputs and
 * the next and submit buttons as fields fixed at construction. It also holds two bindable
 * variables, the activity and the view model. Storing those variables is left to a subclass, while
 * the getters simply return the protected fields, which stay null until set. The static inflate
 * and bind overloads go through DataBindingUtil or the base bind with R.layout.register_frag,
 * using the default component when none is given, and cast the result.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.register.RegisterActivity;
import cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel;

public abstract class FragRegisterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText passwordInput;
    /**
     * Protected so the concrete subclass can write it in setActivity and read it when a click
     * arrives. It is null until set.
     */
    @Bindable
    protected RegisterActivity mActivity;
    /**
     * Written by the subclass's setViewModel and read by its text watchers, its click handling and
     * executeBindings. It is null until set.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * The subclass passes each view cast from its mapped index in exactly this parameter order, so
     * reordering here requires matching changes there.
     */
    protected FragRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText phoneInput
        , Button nextButton
        , TextInputEditText codeInput
        , AppCompatButton submitButton
        , TextInputEditText passwordInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.nextButton = nextButton;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
    }
    /**
     * In FragRegisterBindingImpl, storing the activity also sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setActivity(@Nullable RegisterActivity activity);
    @Nullable
    public RegisterActivity getActivity() {
        return mActivity;
    }
    /**
     * In FragRegisterBindingImpl, a new view model marks every input field for rereading on the
     * next pass.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.register_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and the view is never attached; the caller places the returned root
        // view itself.
        return (FragRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.register_frag, null, false, bindingComponent);
    }
    public static FragRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from register_frag.
        return (FragRegisterBinding)bind(bindingComponent, view, R.layout.register_frag);
    }
}
