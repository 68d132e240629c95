/*
 * Ties the username step to a FindPasswordViewModel. Its username field fills the input and
 * decides whether the send button is enabled, and text typed into the input is written back to
 * that field. Setters and field changes set bits in mDirtyFlags, and executeBindings takes the
 * bits and refreshes the views. The single click handler calls verifyUsername on the model.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;

public class VerifyUsernameBindingImpl extends VerifyUsernameBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created with source id 1. onItemClick ignores the id, so every click through this handler
     * verifies the username.
     */
    @Nullable
    private final android.view.View.OnClickListener mOldHandlerAction;

    /**
     * Bits: 0x1 means the username field changed, 0x2 the view model was set and 0x4 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public VerifyUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * In bindings, index 0 is the root LinearLayout, 1 the input and 2 the send button. The 1
     * passed up is the single observed slot, used for username.
     */
    private VerifyUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll so the first rebind can attach it to the send button.
        mOldHandlerAction = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Only id 32 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id of the find password view model variable
        if (32 == variableId) {
            setFindPasswordViewModel((cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 so the next pass reads the new model's username and re-registers slot 0.
     */
    @Override
    public void setFindPasswordViewModel(@Nullable FindPasswordViewModel findPasswordViewModel) {
        this.mFindPasswordViewModel = findPasswordViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Slot 0 is the username observable registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 reports no change; 0 marks the username bit for the next pass.
     */
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change during the pass triggers
        // another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel findPasswordViewModel = mFindPasswordViewModel;
        boolean androidTextIsEmptyViewModelTextGet = false;
        java.lang.String viewModelTextGet = null;
        ObservableField<java.lang.String> viewModelText = null;

        // 0x7 covers every bit, so any change recomputes the username text and the enabled flag. A
        // null model or field leaves the text null before the emptiness check.
        if ((dirtyFlags & 0x7L) != 0) {


                if (findPasswordViewModel != null) {
                    // read findPasswordViewModel.username
                    viewModelText = findPasswordViewModel.username;
                }
                // Points slot 0 at the current username observable, or at nothing, so a replaced
                // model's field stops causing rebinds.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read findPasswordViewModel.username.get()
                    viewModelTextGet = viewModelText.get();
                }


                // read !StringUtils.isEmpty(findPasswordViewModel.username.get())
                androidTextIsEmptyViewModelTextGet = !cn.jalvotia.app.hbmuying.utils.StringUtils.isEmpty(viewModelTextGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The send button is enabled exactly when StringUtils.isEmpty returns false for the
            // username.
            this.sendButton.setEnabled(androidTextIsEmptyViewModelTextGet);
            TextViewBindingAdapter.setText(this.codeInput, viewModelTextGet);
        }
        // The click listener and the text watcher are set only on a full refresh, which the
        // constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sendButton.setOnClickListener(mOldHandlerAction);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        }
    }
    /**
     * Reads the input's text and stores it in findPasswordViewModel.username, skipping the store
     * when the model or its field is null. The store marks bit 0x1, so the send button's enabled
     * state is recomputed.
     */
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of findPasswordViewModel.username
            //         is findPasswordViewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // findPasswordViewModel.username != null
            boolean findPasswordViewModelTextJavaLangObjectNull = false;
            // findPasswordViewModel.username
            ObservableField<java.lang.String> findPasswordViewModelText = null;
            // findPasswordViewModel
            cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel findPasswordViewModel = mFindPasswordViewModel;
            // findPasswordViewModel != null
            boolean findPasswordViewModelJavaLangObjectNull = false;



            findPasswordViewModelJavaLangObjectNull = (findPasswordViewModel) != (null);
            if (findPasswordViewModelJavaLangObjectNull) {


                findPasswordViewModelText = findPasswordViewModel.username;

                findPasswordViewModelTextJavaLangObjectNull = (findPasswordViewModelText) != (null);
                if (findPasswordViewModelTextJavaLangObjectNull) {

                    findPasswordViewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs for any source id and never uses the clicked view. With a null model the click does
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // findPasswordViewModel
        cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel findPasswordViewModel = mFindPasswordViewModel;
        // findPasswordViewModel != null
        boolean findPasswordViewModelJavaLangObjectNull = false;



        findPasswordViewModelJavaLangObjectNull = (findPasswordViewModel) != (null);
        if (findPasswordViewModelJavaLangObjectNull) {


            findPasswordViewModel.verifyUsername();
        }
    }
}
