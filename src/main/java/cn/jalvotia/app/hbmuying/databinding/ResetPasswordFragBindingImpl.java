/*
 * Keeps the reset-password form and a FindPasswordViewModel in sync in both directions. Text
 * watchers copy each input back into the model's newPassword and confirmPassword fields. Those
 * fields are registered as observables in slots 1 and 0, so their changes set dirty bits, and
 * executeBindings reads the bits to push text into the inputs and to enable the button only when
 * both passwords are non-empty. A click reaches onItemClick through a ClickHandler and calls
 * resetPassword; setViewModel and invalidateAll request a rebind directly, while field changes
 * return true so the base class schedules one.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;

public class ResetPasswordFragBindingImpl extends ResetPasswordFragBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds all four views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TableLayout rootLayout;
    /**
     * Created once in the constructor and installed on the button during the initial pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Runs when passwordInput's text changes and copies the text into viewModel.newPassword; if
     * the model or the field is null, the text is dropped.
     */
    private android.databinding.InverseBindingListener passwordWatcher = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FindPasswordViewModel viewModel = ResetPasswordFragBindingImpl.this.viewModel;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observer in slot 1, which sets flag 0x2 and
                    // leads to a pass that recomputes the button state.
                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like passwordWatcher, but for confirmInput and viewModel.confirmPassword.
     */
    private android.databinding.InverseBindingListener confirmWatcher = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            // localize variables for thread safety
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            FindPasswordViewModel viewModel = ResetPasswordFragBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ResetPasswordFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the view count: the root table, the two inputs and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResetPasswordFragBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 2 observable slots: 0 for confirmPassword and 1 for newPassword, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            );
        this.rootLayout = (android.widget.TableLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        setRootTag(root);
        // Source id 1 routes button clicks to onItemClick.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x8, which every mask in executeBindings includes, so the next
                // pass reads every field and also installs the click listener and both watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x4 lies inside masks 0xd, 0xe and 0xf, so both fields are re-read from the new
            // model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the viewModel property id, the same 32 that setVariable
        // checks.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration: 0 for confirmPassword and 1 for
        // newPassword.
        switch (localFieldId) {
            case 0 :
                return onConfirmChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onConfirmChanged(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Field id 0 is a whole-value change; it sets flag 0x1 and returns true so a rebind
        // follows, while any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPasswordChanged(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Sets flag 0x2 for newPassword in the same way.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        boolean btn_enable = false;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelNewPasswordGet = null;
        boolean newPasswordEmpty = false;
        boolean confirmPasswordEmpty = false;
        cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers confirmPassword, the model and the initial pass; a change to
                // newPassword alone (0x2) skips this read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPassword = viewModel.confirmPassword;
                        }
                        // Registers slot 0 on the current field, or clears it when the model or
                        // the field is null, so a replaced field no longer triggers rebinds.
                        updateRegistration(0, viewModelConfirmPassword);

                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.get()
                            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                // newPassword is read whichever bit is dirty, because the button state below
                // always needs it.
                updateRegistration(1, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }

                // The local dirtyFlags gains 0x20 or 0x10 to record which branch the button
                // expression takes; these bits never reach mDirtyFlags.
                newPasswordEmpty = StringUtils.isEmpty(viewModelNewPasswordGet);
                if((dirtyFlags & 0xfL) != 0) {
                    if(newPasswordEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // the confirmation is only checked when a new password was entered
        if ((dirtyFlags & 0x10L) != 0) {

                // confirmPassword is read again here because the 0xd block may have been skipped,
                // for example when only newPassword changed.
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(0, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }

                confirmPasswordEmpty = StringUtils.isEmpty(viewModelConfirmPasswordGet);
        }

        // Example: newPassword "abc" with confirm "" gives flag 0x10, confirmPasswordEmpty true
        // and btn_enable false; newPassword "" gives flag 0x20, skips the confirm check, and also
        // yields false.
        if ((dirtyFlags & 0xfL) != 0) {

                // enabled when neither the new password nor its confirmation is empty
                btn_enable = ((newPasswordEmpty)) ? (false) : (!(confirmPasswordEmpty));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.resetButton.setEnabled(btn_enable);
        }
        // Flag 0x8 comes only from invalidateAll, so the listener and both watchers are installed
        // on the initial pass and after each invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.resetButton.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmWatcher);
        }
        // 0xe covers newPassword, the model and the initial pass; the input receives the model
        // value, which stays null when the model or the field is null.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelConfirmPasswordGet);
        }
    }
    /**
     * Reached through mCallback1 with source id 1; sourceId and the view are not used, and a null
     * model makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FindPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.resetPassword();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.newPassword.get() is not empty
        flag 5 (0x20L): viewModel.newPassword.get() is empty
    flag mapping end*/
}
