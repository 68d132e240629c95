/*
 * Binds the account activation form: a code input, a send-code button and a submit button inside a
 * linear root. Two view models can be set, and the binding watches two observables on them, the
 * SMS countdown seconds and the entered code. When a variable or an observable changes, a bit is
 * set in mDirtyFlags and a rebind is scheduled; executeBindings then updates only the views whose
 * masks match. Typed text flows back into the code field through the inverse listener, and button
 * taps reach the view model through onItemClick. Submit is enabled only when StringUtils.isEmpty
 * reports the code as non-empty, and the countdown seconds feed BindingAdapters.setCountdown on
 * the send-code button.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivateAccountBindingImpl extends ActivateAccountFragBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the one view found by resource id to binding slot 4; the other slots, 0 to 3, are
        // located through the binding tags the layout puts on its views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.editTextInputLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSubmitCallback;
    @Nullable
    private final android.view.View.OnClickListener mSendCodeCallback;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs whenever the input's text changes and copies the current text into
            // activateAccountViewModel.codeField. If the view model or its field is null, the
            // typed text is dropped. Setting the field fires its change callback, which marks flag
            // 0x2 and schedules a rebind that writes the field's value back into the input.
            String activateAccountViewModelCodeFieldGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // activateAccountViewModel != null
            boolean activateAccountViewModelJavaLangObjectNull = false;
            // activateAccountViewModel
            cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel activateAccountViewModel = ActivateAccountBindingImpl.this.activateAccountViewModel;
            // activateAccountViewModel.codeField != null
            boolean activateAccountViewModelCodeFieldJavaLangObjectNull = false;



            activateAccountViewModelJavaLangObjectNull = (activateAccountViewModel) != (null);
            if (activateAccountViewModelJavaLangObjectNull) {



                // read activateAccountViewModel.codeField
                android.databinding.ObservableField<java.lang.String> activateAccountViewModelCodeField = activateAccountViewModel.codeField;


                activateAccountViewModelCodeFieldJavaLangObjectNull = (activateAccountViewModelCodeField) != (null);
                if (activateAccountViewModelCodeFieldJavaLangObjectNull) {




                    activateAccountViewModelCodeField.set(((java.lang.String) (activateAccountViewModelCodeFieldGet)));
                }
            }
        }
    };

    public ActivateAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into a five-element array before the private constructor
        // casts them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivateAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: localFieldId 0 for
        // smsCodeSeconds and 1 for codeField. The array indices are 3 for submit, 1 for the code
        // input, 4 for the input layout and 2 for send-code.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (cn.jalvotia.app.hbmuying.base.view.EditTextInputLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags that were used only to find these views during mapping.
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitCallback = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        mSendCodeCallback = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10 rather than OR-ing. Flag 0x10 lies in both value masks, 0x15 and
     * 0x1a, and alone selects the one-time listener block, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit counts as pending, including the all-ones value the field starts with.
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
        // Ids 46 and 32 are the same property ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false and leaves both variables untouched.
        if (46 == variableId) {
            setSmsCodeViewModel((cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel) variable);
        }
        else if (32 == variableId) {
            setActivateAccountViewModel((cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets flag 0x4, which is part of mask 0x15. The next pass then
     * re-reads smsCodeSeconds, moves the slot-0 registration to it and refreshes the countdown.
     */
    @Override
    public void setSmsCodeViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel SmsCodeViewModel) {
        this.smsCodeViewModel = SmsCodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Sets flag 0x8, which lies within mask 0x1a. The next pass re-registers the code field at
     * slot 1 and refreshes both the input text and the submit button's enabled state.
     */
    @Override
    public void setActivateAccountViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel ActivateAccountViewModel) {
        this.activateAccountViewModel = ActivateAccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration, and returning true requests a rebind; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmsCodeViewModelSmsCodeSeconds((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivateAccountViewModelCodeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports a change of the whole value, marks flag 0x1; any other id
     * returns false without marking anything.
     */
    private boolean onChangeSmsCodeViewModelSmsCodeSeconds(android.databinding.ObservableInt SmsCodeViewModelSmsCodeSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivateAccountViewModelCodeField(android.databinding.ObservableField<java.lang.String> ActivateAccountViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock. Changes that arrive while the views are
     * being updated therefore set fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int smsCodeViewModelSmsCodeSecondsGet = 0;
        boolean activateAccountViewModelCodeFieldIsAccountValidInternalJavaLangStringActivateAccountViewModelCodeFieldDate = false;
        cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel smsCodeViewModel = this.smsCodeViewModel;
        android.databinding.ObservableField<java.lang.String> activateAccountViewModelCodeField = null;
        java.lang.String activateAccountViewModelCodeFieldGet = null;
        android.databinding.ObservableInt smsCodeViewModelSmsCodeSeconds = null;
        cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel activateAccountViewModel = this.activateAccountViewModel;

        // Mask 0x15 covers smsCodeSeconds, smsCodeViewModel and a full bind. For example, a
        // countdown tick sets only 0x1: 0x1 & 0x15 is non-zero, so this block and setCountdown
        // run, while 0x1 & 0x1a is zero, so the code-field work is skipped.
        if ((dirtyFlags & 0x15L) != 0) {


                if (smsCodeViewModel != null) {
                    // read smsCodeViewModel.smsCodeSeconds
                    smsCodeViewModelSmsCodeSeconds = smsCodeViewModel.smsCodeSeconds;
                }
                // Registering on every pass keeps slot 0 on the current view model's observable.
                // Passing null drops the earlier registration, so a replaced view model no longer
                // triggers rebinds.
                updateRegistration(0, smsCodeViewModelSmsCodeSeconds);


                if (smsCodeViewModelSmsCodeSeconds != null) {
                    // read smsCodeViewModel.smsCodeSeconds.get()
                    smsCodeViewModelSmsCodeSecondsGet = smsCodeViewModelSmsCodeSeconds.get();
                }
        }
        // Mask 0x1a covers codeField, activateAccountViewModel and a full bind. With no view model
        // or no field, the text stays null and the enabled state is computed from null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (activateAccountViewModel != null) {
                    // read activateAccountViewModel.codeField
                    activateAccountViewModelCodeField = activateAccountViewModel.codeField;
                }
                updateRegistration(1, activateAccountViewModelCodeField);


                if (activateAccountViewModelCodeField != null) {
                    // read activateAccountViewModel.codeField.get()
                    activateAccountViewModelCodeFieldGet = activateAccountViewModelCodeField.get();
                }


                // read !StringUtils.isEmpty(activateAccountViewModel.codeField.get())
                activateAccountViewModelCodeFieldIsAccountValidInternalJavaLangStringActivateAccountViewModelCodeFieldDate = !cn.jalvotia.app.hbmuying.utils.StringUtils.isEmpty(activateAccountViewModelCodeFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button's enabled state is the negation of StringUtils.isEmpty on the current
            // code text.
            this.submitButton.setEnabled(activateAccountViewModelCodeFieldIsAccountValidInternalJavaLangStringActivateAccountViewModelCodeFieldDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, activateAccountViewModelCodeFieldGet);
        }
        // Runs only on a full bind (flag 0x10), so the listeners and the text watcher are not
        // reattached on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(mSubmitCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    mEditTextAttrChanged);
            this.sendCodeButton.setOnClickListener(mSendCodeCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no SMS view model set, the seconds value keeps its default of 0 and
            // setCountdown receives 0.
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setCountdown(this.sendCodeButton, smsCodeViewModelSmsCodeSecondsGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourcePosition, android.view.View callbackArg_0) {
        // activateAccountViewModel
        cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel activateAccountViewModel = this.activateAccountViewModel;
        // activateAccountViewModel != null
        boolean activateAccountViewModelJavaLangObjectNull = false;



        // Dispatches on the id each ClickHandler was built with: 1 asks the view model to emit an
        // activation code and 2 submits. The clicked view is unused, and with no view model the
        // tap does nothing. The view model is read at tap time, so replacing it needs no change to
        // the listeners.
        switch(sourcePosition) {
            case 1: {

                activateAccountViewModelJavaLangObjectNull = (activateAccountViewModel) != (null);
                if (activateAccountViewModelJavaLangObjectNull) {




                    activateAccountViewModel.emitActivationCode();
                }
                break;
            }
            case 2: {

                activateAccountViewModelJavaLangObjectNull = (activateAccountViewModel) != (null);
                if (activateAccountViewModelJavaLangObjectNull) {




                    activateAccountViewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsCodeViewModel.smsCodeSeconds
        flag 1 (0x2L): activateAccountViewModel.codeField
        flag 2 (0x4L): smsCodeViewModel
        flag 3 (0x8L): activateAccountViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
