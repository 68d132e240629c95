/*
 * Keeps the change-password form and its ChangePasswordViewModel in step in both directions.
 * Setting the view-model, or changing one of its three observable password fields, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then reads only the flagged fields, writes
 * them into the three edit texts, and enables the confirm button only when none of the three is
 * empty. Typed text flows back through the three inverse listeners into the same fields, and a tap
 * on the button reaches onItemClick, which calls submit on the view-model.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.ChangePasswordViewModel;

/**
 * Implements ClickCallback so the ClickHandler built in the constructor can pass button taps back
 * to this binding.
 */
public class ChangePasswordFragBindingImpl extends ChangePasswordFragBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // With both tables null, mapBindings finds the five views by their binding tags alone,
        // with no included layouts and no id lookups.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    // views
    @NonNull
    private final TableLayout rootLayout;
    @NonNull
    private final TextInputEditText oldPasswordEdit;
    @NonNull
    private final TextInputEditText newPasswordEdit;
    @NonNull
    private final TextInputEditText confirmPasswordEdit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bits: 0x1 old, 0x2 confirm and 0x4 new password field changed, 0x8 view-model replaced, 0x10
     * full refresh. It starts at -1 (all bits set) so hasPendingBindings is true before the first
     * pass; invalidateAll in the constructor narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public ChangePasswordFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: index 0 is the root table, 1 to 3 are the old, new and confirm edit texts,
        // and 4 is the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ChangePasswordFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[4]
        );
        this.rootLayout = (TableLayout) bindings[0];
        // Clears the tags mapBindings used to find each view; setRootTag then tags the root so
        // this binding can later be looked up from it.
        this.rootLayout.setTag(null);
        this.oldPasswordEdit = (TextInputEditText) bindings[1];
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit = (TextInputEditText) bindings[2];
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit = (TextInputEditText) bindings[3];
        this.confirmPasswordEdit.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickHandler(this, 1);
        // Schedules a full refresh so the first pass fills every view and installs the text
        // watchers and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone lies inside every mask tested in
            // executeBindings, so it forces all reads, all text updates, listener setup and the
            // enabled state.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            // Any other id leaves the binding untouched and reports false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is inside the masks for all three fields, so a new view-model causes every field
            // to be reread and re-registered on the new object.
            dirtyFlags |= 0x8L;
        }
        // 32 is the same view-model id that setVariable checks; observers of this binding as an
        // Observable are told that property changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 old, 1 confirm, 2 new password.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeOldPassword((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeConfirmPassword((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeNewPassword((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOldPassword(android.databinding.ObservableField<String> oldPassword, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Only that sets
        // bit 0x1, and returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPassword(android.databinding.ObservableField<String> confirmPassword, int fieldId) {
        // Same rule as for the old password, marking the confirm bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPassword(android.databinding.ObservableField<String> newPassword, int fieldId) {
        // Same rule again, marking the new password bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so changes that arrive while this pass runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelOldPasswordEmptyViewModelNewPasswordEmptyViewModelConfirmPasswordEmpty = false;
        android.databinding.ObservableField<String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordGet = null;
        boolean viewModelOldPasswordEmpty = false;
        boolean viewModelNewPasswordEmpty = false;
        android.databinding.ObservableField<String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        boolean viewModelOldPasswordEmptyViewModelNewPasswordEmpty = false;
        boolean viewModelConfirmPasswordEmpty = false;
        android.databinding.ObservableField<String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        ChangePasswordViewModel viewModel = this.viewModel;

        // Masks: 0x1f is any input bit; 0x19, 0x1c and 0x1a are the old, new and confirm field
        // bits each joined with 0x8 and 0x10. Bits 0x20 to 0x100 exist only in the local copy and
        // record which branch of the emptiness test ran.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.oldPassword;
                    }
                    // Registering slot 0 moves the change listener onto the current field, or
                    // removes it when the value is null, so later set calls on oldPassword reach
                    // onChangeOldPassword.
                    updateRegistration(0, viewModelOldPassword);


                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }


                    // read StringUtils.isEmpty(viewModel.oldPassword.get())
                    viewModelOldPasswordEmpty = StringUtils.isEmpty(viewModelOldPasswordGet);
                // The emptiness test works like a short-circuit or. 0x40 means the old password is
                // empty, so the button's state is settled. 0x20 means it is non-empty, so the new
                // password must be checked next.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(viewModelOldPasswordEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // This read only feeds the confirm edit text; the confirm emptiness test happens
            // later, and only under 0x80.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(1, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateRegistration(2, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
        }

        // Reached only when the old password is non-empty. The new password may already have been
        // read above for its edit text, but its emptiness is computed only here.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(2, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }


                // read StringUtils.isEmpty(viewModel.newPassword.get())
                viewModelNewPasswordEmpty = StringUtils.isEmpty(viewModelNewPasswordGet);
        }
        // 0x100 means the old or the new password is empty, so the button is disabled without
        // looking at confirm. 0x80 means both are filled, so confirm decides.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read StringUtils.isEmpty(viewModel.oldPassword.get()) || StringUtils.isEmpty(viewModel.newPassword.get())
                viewModelOldPasswordEmptyViewModelNewPasswordEmpty = viewModelOldPasswordEmpty || viewModelNewPasswordEmpty;
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelOldPasswordEmptyViewModelNewPasswordEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: old "a", new "b", confirm "" sets 0x20 then 0x80, and confirm is empty, so the
        // button is disabled. With old "", only 0x40 and 0x100 are set, and neither the new nor
        // the confirm emptiness is computed.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(1, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }


                // read StringUtils.isEmpty(viewModel.confirmPassword.get())
                viewModelConfirmPasswordEmpty = StringUtils.isEmpty(viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // enabled only when none of the three passwords is empty
                viewModelOldPasswordEmptyViewModelNewPasswordEmptyViewModelConfirmPasswordEmpty = !(viewModelOldPasswordEmptyViewModelNewPasswordEmpty || viewModelConfirmPasswordEmpty);
        }
        // The old edit text is rewritten only for its own field bit, a new view-model or a full
        // refresh, so a change in another field leaves it alone.
        if ((dirtyFlags & 0x19L) != 0) {
            // The library's setText ignores text equal to what the view already shows, so a value
            // pushed back by the inverse listener does not bounce back into the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModelOldPasswordGet);
        }
        // Watchers and the click listener are installed only on a full refresh. They read the
        // current view-model when they fire, so replacing the view-model needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordChanged);
            this.confirmButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Uses the negated short-circuit result, so the button is enabled only when all three
            // strings are non-empty.
            this.confirmButton.setEnabled(viewModelOldPasswordEmptyViewModelNewPasswordEmptyViewModelConfirmPasswordEmpty);
        }
    }


    /**
     * Field initializers run right after the superclass constructor returns and before the
     * constructor body, so these listeners exist by the time the first pass installs them.
     */
    private android.databinding.InverseBindingListener oldPasswordChanged = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = ChangePasswordFragBindingImpl.this.viewModel;
            // viewModel.oldPassword
            android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;



            // With no view-model, or a null oldPassword field, the typed text stays only in the
            // edit text and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {
                    // Setting the field notifies slot 0, which marks 0x1 and triggers a rebind;
                    // that pass also re-evaluates the button's enabled state.
                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the old-password listener for the new password edit text and field.
     */
    private android.databinding.InverseBindingListener newPasswordChanged = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = ChangePasswordFragBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {
                    // This set notifies slot 2 and marks bit 0x4.
                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the old-password listener for the confirm edit text and field.
     */
    private android.databinding.InverseBindingListener confirmPasswordChanged = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // viewModel
            ChangePasswordViewModel viewModel = ChangePasswordFragBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    // This set notifies slot 1 and marks bit 0x2.
                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Both the sourceId and the clicked view are ignored; with no view-model set, a tap does
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChangePasswordViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
}
