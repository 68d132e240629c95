/*
 * Binds the login screen's views to a LoginViewModel and a LoginClickHandler, in both directions.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The bits are 0x1 for a username field change, 0x2 for a password field change, 0x4 for
 * a new handler, 0x8 for a new view model and 0x10 for a full invalidate. Text typed into the two
 * inputs flows back through the two inverse listeners into the view model's fields, and button
 * clicks reach the handler through reusable listener stubs.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginClickHandler;
import cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel;

public class LoginFragBindingImpl extends LoginFragBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have ids but no binding expressions take the fixed slots 7 to 11 of the array
        // that mapBindings fills, and the constructor casts each slot to its widget type.
        sViewsWithIds.put(R.id.username_form, 7);
        sViewsWithIds.put(R.id.login_accountDropDownIndicator, 8);
        sViewsWithIds.put(R.id.password_form, 9);
        sViewsWithIds.put(R.id.login_group, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }

    /**
     * Each stub is created the first time a non-null handler is bound, then reused and re-pointed
     * at whatever handler is current.
     */
    private FindPasswordClickListener findPasswordClickListener;
    private RegisterClickListener registerClickListener;
    private ClearClickListener clearClickListener;
    private LoginClickListener loginClickListener;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String viewModelPassword = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginFragBindingImpl.this.mViewModel;
            // viewModel.password
            android.databinding.ObservableField<String> viewModelPassword1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword1 = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x2 through
                    // onFieldChange and schedules a rebind of passwordInput.
                    viewModelPassword1.set(((java.lang.String) (viewModelPassword)));
                }
            }
        }
    };
    /**
     * Works like the password listener, but copies phoneInput's text into viewModel.username.
     */
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            String viewModelUsername = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginFragBindingImpl.this.mViewModel;
            // viewModel.username
            android.databinding.ObservableField<String> viewModelUsername1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername1 = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername1) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername1.set(((java.lang.String) (viewModelUsername)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public LoginFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 12 slots: slot 0 is the root, slots 1 to 6 are
        // the views with binding expressions, and slots 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is viewModel.username and slot 1 is
        // viewModel.password, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.support.constraint.Guideline) bindings[11]
                , (android.widget.Button) bindings[3]
                , (android.widget.CheckBox) bindings[8]
                , (android.support.constraint.Group) bindings[10]
                , (android.support.design.widget.TextInputEditText) bindings[2]
                , (android.support.design.widget.TextInputLayout) bindings[9]
                , (android.widget.Button) bindings[4]
                , (android.support.design.widget.TextInputEditText) bindings[1]
                , (android.widget.FrameLayout) bindings[7]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.submitButton.setTag(null);
        this.getCodeButton.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.registerButton.setTag(null);
        this.phoneInput.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x10 so that the first executeBindings attaches the text watchers and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already passes every mask that
                // executeBindings tests (0x14, 0x1b, 0x19, 0x1a and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input has changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the login handler, 32 the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that this layout does not
        // declare the variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setLoginHandler((LoginClickHandler) variable);
        }
        else if (32 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginHandler(@Nullable LoginClickHandler loginHandler) {
        this.mLoginHandler = loginHandler;
        synchronized(this) {
            // Bit 0x4 makes the next bind re-attach the four click listeners, and
            // notifyPropertyChanged(1) tells observers of this binding that the handler changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 alone makes the next bind re-read both fields and refresh both inputs but
            // leaves the click listeners alone: 0x8 & 0x14 is 0, while 0x8 & 0x19 and 0x8 & 0x1a
            // are nonzero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is the username field
        // and 1 is the password field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.databinding.ObservableField<String> ViewModelUsername, int fieldId) {
        // fieldId 0 is the whole-object notice that an ObservableField sends when set. Returning
        // true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For 0x2 alone, only the password text is refreshed: 0x2 & 0x19 is 0, so
                    // phoneInput is left untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        cn.jalvotia.app.hbmuying.account.login.LoginClickHandler loginHandler = this.mLoginHandler;
        cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel viewModel = this.mViewModel;
        java.lang.String viewModelUsernameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        ClearClickListener loginHandlerOnClearClickAndroidViewViewOnClickListener = null;
        FindPasswordClickListener loginHandlerOnFindPasswordClickAndroidViewViewOnClickListener = null;
        RegisterClickListener loginHandlerOnRegisterClickAndroidViewViewOnClickListener = null;

        LoginClickListener loginHandlerOnLoginClickAndroidViewViewOnClickListener = null;

        // 0x14 means a new handler or a full invalidate. With a null handler every listener local
        // stays null, and the buttons below are given null click listeners.
        if ((dirtyFlags & 0x14L) != 0) {



                if (loginHandler != null) {
                    // read loginHandler::onLoginClick
                    loginHandlerOnClearClickAndroidViewViewOnClickListener = (((clearClickListener == null) ? (clearClickListener = new ClearClickListener()) : clearClickListener).setHandler(loginHandler));
                    // read loginHandler::onFindPasswordClick
                    loginHandlerOnFindPasswordClickAndroidViewViewOnClickListener = (((findPasswordClickListener == null) ? (findPasswordClickListener = new FindPasswordClickListener()) : findPasswordClickListener).setHandler(loginHandler));
                    // read loginHandler::onRegisterClick
                    loginHandlerOnRegisterClickAndroidViewViewOnClickListener = (((registerClickListener == null) ? (registerClickListener = new RegisterClickListener()) : registerClickListener).setHandler(loginHandler));
                    // read loginHandler::onTestAccountLoginClick
                    loginHandlerOnLoginClickAndroidViewViewOnClickListener = (((loginClickListener == null) ? (loginClickListener = new LoginClickListener()) : loginClickListener).setHandler(loginHandler));
                }
        }
        // 0x1b covers both field changes, a new view model and a full invalidate, and the two
        // inner masks split it per field.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.username;
                        }
                        // Re-points observation slot 0 at the current username field, so that
                        // edits to a newly set view model's field reach onFieldChange.
                        updateRegistration(0, viewModelUsername);


                        // A missing view model or field leaves viewModelUsernameGet null, and that
                        // null is what setText receives below.
                        if (viewModelUsername != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsername.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        updateRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // submitButton gets the stub that calls onLoginClick, while loginButton gets the one
            // that calls onTestAccountLoginClick.
            this.submitButton.setOnClickListener(loginHandlerOnClearClickAndroidViewViewOnClickListener);
            this.getCodeButton.setOnClickListener(loginHandlerOnFindPasswordClickAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(loginHandlerOnLoginClickAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(loginHandlerOnRegisterClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        // Watchers are attached only on a full rebind. They read this.mViewModel when the text
        // changes, so swapping the view model needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelUsernameGet);
        }
    }
    // Listener Stub Implementations
    public static class FindPasswordClickListener implements android.view.View.OnClickListener{
        private LoginClickHandler handler;

        /**
         * Returns null for a null handler, so that executeBindings installs no listener on the
         * button.
         */
        public FindPasswordClickListener setHandler(LoginClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onFindPasswordClick(arg0);
        }
    }
    /**
     * Forwards clicks to onRegisterClick, and is attached to registerButton.
     */
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private LoginClickHandler handler;

        public RegisterClickListener setHandler(LoginClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onRegisterClick(arg0);
        }
    }

    /**
     * Forwards clicks to onLoginClick, and is attached to submitButton.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private LoginClickHandler handler;

        public ClearClickListener setHandler(LoginClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onLoginClick(arg0);
        }
    }

    /**
     * Forwards clicks to onTestAccountLoginClick, and is attached to loginButton.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private LoginClickHandler handler;

        public LoginClickListener setHandler(LoginClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onTestAccountLoginClick(arg0);
        }
    }
}
