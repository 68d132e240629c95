/*
 * Two-way binding between the register_frag views and a RegisterViewModel, with click routing to
 * the RegisterActivity. Text watchers copy each input's text into an ObservableField of the view
 * model. executeBindings reads those fields back, registers them as observed slots 0 to 2, and
 * writes them into the inputs. It enables submit only when phone and password are non-empty and
 * StringUtils.isInvalid rejects nothing in the code. Setters, field-change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind, and one pass of executeBindings
 * consumes those bits. Clicks reach onItemClick with flag 2 for next and flag 1 for submit.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.account.register.RegisterActivity;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel;

public class FragRegisterBindingImpl extends FragRegisterBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 above carries flag 2 and is set on nextButton. This one carries flag 1 and is set
     * on submitButton, matching the two cases in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback0;
    /**
     * Each watcher is created once in the constructor and attached on the first full binding. It
     * reads mViewModel only when it fires, so a later setViewModel needs no reattachment.
     */
    private InverseBindingListener phoneWatcher;
    private InverseBindingListener codeWatcher;
    private InverseBindingListener passwordWatcher;

    public FragRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five bound views. sViewsWithIds is null, so no id-only
        // view adds a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give the three ObservableFields that executeBindings registers. The
        // casts take phone from index 3, next from 5, code from 1, submit from 4 and password from
        // 2.
        super(bindingComponent, root, 3
            , (TextInputEditText) bindings[3]
            , (Button) bindings[5]
            , (TextInputEditText) bindings[1]
            , (AppCompatButton) bindings[4]
            , (TextInputEditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput.setTag(null);
        this.nextButton.setTag(null);
        this.codeInput.setTag(null);
        this.submitButton.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        mCallback0 = new ClickHandler(this, 1);
        // Copies phoneInput's current text into viewModel.code. Nothing is written while the view
        // model or that field is null, so typing before setViewModel is dropped.
        phoneWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.code
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.code != null
                boolean viewModelCodeJavaLangObjectNull = false;
                // viewModel.code
                android.databinding.ObservableField<java.lang.String> viewModelCode = null;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCode = viewModel.code;

                    viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                    if (viewModelCodeJavaLangObjectNull) {

                        // Setting the field notifies the observer registered at slot 2, which sets
                        // bit 0x4 and leads to a pass that writes the value back into phoneInput.
                        viewModelCode.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies codeInput's text into viewModel.phone, with the same null checks as the other
        // watchers.
        codeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.phone
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel viewModel = mViewModel;
                // viewModel.phone
                android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPhone = viewModel.phone;

                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {

                        viewModelPhone.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies passwordInput's text into viewModel.password, skipping the write when the view
        // model or the field is null.
        passwordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.password
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
                // localize variables for thread safety
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPassword = viewModel.password;

                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {

                        viewModelPassword.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // The first pass must run with the full-binding bit set, since only that bit attaches the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x20 is contained in every mask
                // executeBindings tests, so all branches run regardless.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit 0x8, which no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of the activity, 32 that of the view model
        if (1 == variableId) {
            setActivity((cn.jalvotia.app.hbmuying.account.register.RegisterActivity) variable);
        }
        else if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.jalvotia.app.hbmuying.account.register.RegisterActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so this rebind updates no
            // view. The activity is read only when next is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x31, 0x34 and 0x37, so a new view model makes the next
            // pass reread all three fields and move their registrations to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, which put password
        // at 0, phone at 1 and code at 2. Each handler sets its slot's bit, 0x1, 0x2 or 0x4,
        // whatever its name says. A true result lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // fieldId 0 is the change reported when the whole value is set. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass works on the local copy. Changes arriving after the lock is released set
            // bits for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.account.register.RegisterActivity activity = mActivity;
        cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel viewModel = mViewModel;
        // 0x37 covers the three field bits, the view model bit and the full-binding bit. The
        // activity bit 0x8 is left out.
        long inputFlags = dirtyFlags & 0x37L;
        boolean submitEnabled = true;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGetValue = null;
        String viewModelPhoneGetValue = null;
        boolean phoneEmpty = false;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGetValue = null;

        if (inputFlags != 0) {

            // 0x31 means the password slot changed, the view model was replaced, or this is a full
            // binding.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Registering at slot 0 moves the observer from any previous password field to the
                // current one. A null field just clears the slot.
                updateRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGetValue = viewModelPassword.get();
                }
            }

            // Phone is read on any input bit, not only its own, because its emptiness decides the
            // submit state in every pass that touches the inputs.
            ObservableField<String> viewModelPhone = null;
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            updateRegistration(1, viewModelPhone);

            if (viewModelPhone != null) {
                // read viewModel.phone.get()
                viewModelPhoneGetValue = viewModelPhone.get();
            }
            // This result picks a branch bit: 0x80 when the phone is empty, 0x40 otherwise. Only
            // 0x40 is tested later.
            phoneEmpty = StringUtils.isEmpty(viewModelPhoneGetValue);
            if (inputFlags != 0) {
                if (phoneEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // 0x34 means the code slot changed, the view model was replaced, or this is a full
            // binding.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(2, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGetValue = viewModelCode.get();
                }
            }
        }
        // the password is only checked when the phone is not empty
        boolean phoneOrPasswordEmpty;
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
            }
            // The password is re-registered and reread here even if the 0x31 branch already did
            // so, so its value is present whenever the phone is filled.
            updateRegistration(0, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGetValue = viewModelPassword.get();
            }
            phoneOrPasswordEmpty = StringUtils.isEmpty(viewModelPasswordGetValue);
        }
        else {
            phoneOrPasswordEmpty = false;
        }
        // Bits 0x40 and 0x80 lie outside 0x37, so this always equals inputFlags.
        long inputFlagsAfterPassword = dirtyFlags & 0x37L;
        if (inputFlagsAfterPassword != 0) {
            // Example: with phone "" the phone is empty, so 0x80 is set and the password is never
            // read. The flag is forced true here, 0x200 follows, and the code is not checked.
            if (phoneEmpty) {
                phoneOrPasswordEmpty = true;
            }
            if (inputFlagsAfterPassword != 0) {
                if (phoneOrPasswordEmpty) {
                        // 0x200 means phone or password is empty. 0x100 means both are present,
                        // and only 0x100 lets the code be tested.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            phoneOrPasswordEmpty = false;
        }
        // the code is only checked when phone and password are filled in
        boolean codeInvalid;
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelCode = viewModel.code;
            }
            updateRegistration(2, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeGetValue = viewModelCode.get();
            }
            // Example: with phone and password both non-empty, 0x100 is set, so codeInvalid comes
            // from StringUtils.isInvalid on the code. If that call returns true, submit stays
            // disabled.
            codeInvalid = StringUtils.isInvalid(viewModelCodeGetValue);
        }
        else {
            codeInvalid = false;
        }
        long inputFlagsAfterCode = dirtyFlags & 0x37L;
        // Submit is disabled when no input bit is set, when the phone or password is empty, or
        // when the code is invalid. The first case never reaches the button, because setEnabled
        // runs only when inputFlagsAfterCode is non-zero.
        if (inputFlagsAfterCode == 0 || (phoneOrPasswordEmpty ? true : codeInvalid)) {
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // phoneInput is filled from viewModel.code, the same field phoneWatcher writes,
            // whenever the code bits 0x34 are set.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full binding. The watchers and click listeners are attached once
            // and read the current variables each time they fire.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            this.nextButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            this.submitButton.setOnClickListener(mCallback0);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // codeInput is filled from viewModel.phone, the field codeWatcher writes, under 0x32.
            TextViewBindingAdapter.setText(this.codeInput, viewModelPhoneGetValue);
        }
        if (inputFlagsAfterCode != 0) {
            // The button is applied only when an input bit was set, so a pass started only by
            // setActivity leaves it as it was.
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // passwordInput shows viewModel.password under 0x31, the same bits that reread it
            // above.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // localize variables for thread safety
        switch(flag) {
            // Flag 2 belongs to nextButton. The click does nothing while no activity is set.
            case 2: {
                // activity
                cn.jalvotia.app.hbmuying.account.register.RegisterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onNextClick();
                }
                break;
            }
            // Flag 1 belongs to submitButton. register runs only when a view model is set, and any
            // other flag matches no case.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.register();
                }
                break;
            }
        }
    }
    // dirty flags: bits 0-2 observed view model fields, bit 3 activity, bit 4 view model, bit 5 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
