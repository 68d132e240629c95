/*
 * Drives the SMS code step from two view models. SmsCodeViewModel's count feeds a countdown on the
 * send button, and FindPasswordViewModel's code fills the code input and decides whether the
 * verify button is enabled. Setters and observable changes set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes the bits and refreshes only the affected views. Text typed
 * into the input flows back into the code field through an inverse listener. Both buttons route
 * clicks through onItemClick to FindPasswordViewModel.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;

public class VerifySmsCodeBindingImpl extends VerifySmsCodeBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1, which onItemClick maps to sending a code.
     */
    @Nullable
    private final android.view.View.OnClickListener mOldHandlerSendAction;
    /**
     * Source id 2, which onItemClick maps to verifying the code.
     */
    @Nullable
    private final android.view.View.OnClickListener mOldHandlerVerifyAction;

    /**
     * Bits: 0x1 means count changed, 0x2 code changed, 0x4 SmsCodeViewModel set, 0x8
     * FindPasswordViewModel set and 0x10 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public VerifySmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * In bindings, index 0 is the root layout, 1 the code input, 2 the send button and 3 the
     * verify button. The 2 passed up is the number of observed slots: 0 for count and 1 for code.
     */
    private VerifySmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[3]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        this.codeInput.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // The click handlers must exist before invalidateAll, because the first rebind attaches
        // them to the buttons.
        mOldHandlerSendAction = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        mOldHandlerVerifyAction = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x10, which is part of every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the id of the sms code view model variable, 32 the id of the find password view model variable
        if (46 == variableId) {
            setSmsCodeViewModel((cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel) variable);
        } else if (32 == variableId) {
            setFindPasswordViewModel((cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x4 and announces property 46. Only the countdown depends on this
     * bit.
     */
    @Override
    public void setSmsCodeViewModel(@Nullable SmsCodeViewModel smsCodeViewModel) {
        this.mSmsCodeViewModel = smsCodeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Marks 0x8 and announces property 32. The code input and the verify button depend on this
     * bit.
     */
    @Override
    public void setFindPasswordViewModel(@Nullable FindPasswordViewModel findPasswordViewModel) {
        this.mFindPasswordViewModel = findPasswordViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Slot 0 holds the count observable and slot 1 the code observable, as registered in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any fieldId other than 0 reports no change. A fieldId of 0 marks the code bit, so the input
     * and the verify button refresh.
     */
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel smsCodeViewModel = mSmsCodeViewModel;
        cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel findPasswordViewModel = mFindPasswordViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet = 0;
        boolean androidTextIsEmptyFindPasswordViewModelCodeGet = false;
        java.lang.String findPasswordViewModelCodeGet = null;
        ObservableField<java.lang.String> findPasswordViewModelCode = null;
        ObservableInt viewModelCount = null;

        // 0x15 covers the count, SmsCodeViewModel and full-refresh bits. When that model or its
        // count is null, the countdown value stays 0.
        if ((dirtyFlags & 0x15L) != 0) {


                if (smsCodeViewModel != null) {
                    // read smsCodeViewModel.count
                    viewModelCount = smsCodeViewModel.count;
                }
                // Points slot 0 at the current count observable, or at nothing when there is none,
                // so a replaced model's counter stops causing rebinds.
                updateRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read smsCodeViewModel.count.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet = viewModelCount.get();
                }
        }
        // 0x1a covers the code, FindPasswordViewModel and full-refresh bits.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (findPasswordViewModel != null) {
                    // read findPasswordViewModel.code
                    findPasswordViewModelCode = findPasswordViewModel.code;
                }
                // Points slot 1 at the current code observable, or at nothing, so only the active
                // model's code triggers rebinds.
                updateRegistration(1, findPasswordViewModelCode);


                if (findPasswordViewModelCode != null) {
                    // read findPasswordViewModel.code.get()
                    findPasswordViewModelCodeGet = findPasswordViewModelCode.get();
                }


                // read !StringUtils.isEmpty(findPasswordViewModel.code.get())
                androidTextIsEmptyFindPasswordViewModelCodeGet = !cn.jalvotia.app.hbmuying.utils.StringUtils.isEmpty(findPasswordViewModelCodeGet);
        }
        // The listeners and the text watcher are set only on a full refresh, which the constructor
        // triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.sendButton.setOnClickListener(mOldHandlerSendAction);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            this.verifyButton.setOnClickListener(mOldHandlerVerifyAction);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the count value to the project's setCountdown adapter whenever the count or
            // its model changes.
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setCountdown(this.sendButton, androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, findPasswordViewModelCodeGet);
            // The verify button is enabled exactly when StringUtils.isEmpty returns false for the
            // current code.
            this.verifyButton.setEnabled(androidTextIsEmptyFindPasswordViewModelCodeGet);
        }
    }
    /**
     * Reads the input's text and stores it in findPasswordViewModel.code, skipping the store when
     * the model or its field is null. The store marks the code bit, so the verify button's enabled
     * state is recomputed.
     */
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of findPasswordViewModel.code
            //         is findPasswordViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // findPasswordViewModel.code != null
            boolean findPasswordViewModelCodeJavaLangObjectNull = false;
            // findPasswordViewModel
            cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel findPasswordViewModel = mFindPasswordViewModel;
            // findPasswordViewModel != null
            boolean findPasswordViewModelJavaLangObjectNull = false;
            // findPasswordViewModel.code
            ObservableField<java.lang.String> findPasswordViewModelCode = null;



            findPasswordViewModelJavaLangObjectNull = (findPasswordViewModel) != (null);
            if (findPasswordViewModelJavaLangObjectNull) {


                findPasswordViewModelCode = findPasswordViewModel.code;

                findPasswordViewModelCodeJavaLangObjectNull = (findPasswordViewModelCode) != (null);
                if (findPasswordViewModelCodeJavaLangObjectNull) {

                    findPasswordViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called with the source id of each click handler: 1 sends a code and 2 verifies it, both on
     * FindPasswordViewModel. With a null model the click does nothing, and the clicked view is
     * never used.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // findPasswordViewModel
        cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel findPasswordViewModel = mFindPasswordViewModel;
        // findPasswordViewModel != null
        boolean findPasswordViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                findPasswordViewModelJavaLangObjectNull = (findPasswordViewModel) != (null);
                if (findPasswordViewModelJavaLangObjectNull) {

                    findPasswordViewModel.sendSmsCode();
                }
                break;
            }
            case 2: {
                findPasswordViewModelJavaLangObjectNull = (findPasswordViewModel) != (null);
                if (findPasswordViewModelJavaLangObjectNull) {

                    findPasswordViewModel.verifySmsCode();
                }
                break;
            }
        }
    }
}
