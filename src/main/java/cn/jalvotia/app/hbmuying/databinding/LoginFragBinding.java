/*
 * Abstract binding for the login_frag layout. It exposes the phone and password inputs, the code,
 * login, register and submit buttons, the agreement checkbox, a guideline, a field group and a
 * content frame as typed fields. It holds two bindable variables, a LoginClickHandler and a
 * LoginViewModel, whose setters a subclass implements and whose getters return the stored fields.
 * The static inflate and bind overloads without a component supply DataBindingUtil's default
 * component and forward to the overloads that pass the login_frag layout id to DataBindingUtil.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginClickHandler;
import cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel;

public abstract class LoginFragBinding extends android.databinding.ViewDataBinding {

    /**
     * Marked bindable so property-change notifications can name it; null until a handler is set.
     */
    @Bindable
    protected LoginClickHandler mLoginHandler;
    /**
     * Null until setViewModel stores a model; getViewModel returns this field.
     */
    @Bindable
    protected LoginViewModel mViewModel;
    /**
     * Every view field is final and set only by the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final android.widget.Button registerButton;
    @NonNull
    public final android.widget.Button getCodeButton;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.CheckBox agreementCheckBox;
    @NonNull
    public final android.support.constraint.Group fieldGroup;
    @NonNull
    public final android.support.design.widget.TextInputEditText passwordInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.support.design.widget.TextInputEditText phoneInput;
    @NonNull
    public final android.widget.FrameLayout contentFrame;

    /**
     * The parameter order must match the order the subclass passes the mapped views in; each is
     * stored in the field of the same name.
     */
    protected LoginFragBinding(android.databinding.DataBindingComponent bindingComponent,
                               View root_, int localFieldCount,
                               android.widget.Button registerButton,
                               android.widget.Button getCodeButton,
                               android.support.constraint.Guideline guideline,
                               android.widget.Button loginButton,
                               android.widget.CheckBox agreementCheckBox,
                               android.support.constraint.Group fieldGroup,
                               android.support.design.widget.TextInputEditText passwordInput,
                               android.support.design.widget.TextInputLayout passwordLayout,
                               android.widget.Button submitButton,
                               android.support.design.widget.TextInputEditText phoneInput,
                               android.widget.FrameLayout contentFrame) {
        super(bindingComponent, root_, localFieldCount);
        this.registerButton = registerButton;
        this.getCodeButton = getCodeButton;
        this.guideline = guideline;
        this.loginButton = loginButton;
        this.agreementCheckBox = agreementCheckBox;
        this.fieldGroup = fieldGroup;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.contentFrame = contentFrame;
    }

    /**
     * Abstract, so the effect of a new handler on the views is left to the subclass.
     */
    public abstract void setLoginHandler(@Nullable LoginClickHandler LoginHandler);

    /**
     * Returns the stored field, which may be null.
     */
    @Nullable
    public LoginClickHandler getLoginHandler() {
        return mLoginHandler;
    }

    /**
     * Abstract, like setLoginHandler; the subclass decides when the views refresh.
     */
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static LoginFragBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginFragBinding>inflate(inflater, R.layout.login_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static LoginFragBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginFragBinding>inflate(inflater, R.layout.login_frag, null, false, bindingComponent);
    }

    public static LoginFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of a login_frag layout.
     */
    public static LoginFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoginFragBinding) bind(bindingComponent, view, R.layout.login_frag);
    }

}
