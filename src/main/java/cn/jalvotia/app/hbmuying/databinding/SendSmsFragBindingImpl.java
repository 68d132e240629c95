/*
 * Keeps the send_sms_frag views in step with a SendSmsViewModel through a set of dirty bits, and
 * routes the layout's clicks and text edits back to that model. Setters and observable callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * object lock, re-reads only the view-model fields whose bits are set, re-registers for their
 * changes and pushes the values into the views. The observed fields name, result and content each
 * own a local field id that updateRegistration links to onFieldChange, while typed text flows back
 * through nameWatcher and button clicks arrive in onItemClick.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.sms.send.SendSmsBindingAdapters;
import cn.jalvotia.app.hbmuying.viewmodel.SendSmsViewModel;

public class SendSmsFragBindingImpl extends SendSmsFragBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 9 is located through this id table; the other slots are found from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sms_smsContentHint, 9);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;
        @NonNull
        private final android.widget.TextView tipText;
        @NonNull
        private final android.widget.TextView resultTextView;
        @NonNull
        private final android.widget.Button submitButtonView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener codeClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @Nullable
    private final android.view.View.OnClickListener sendClickListener;
    // Writes the edited text of codeInput back into viewModel.content
   private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
       @Override
       public void onChange() {
           // The current text is read first; the edit is dropped if either the view model or its
           // content field is null.
           String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
           // localize variables for thread safety
           // viewModel
           SendSmsViewModel viewModel = SendSmsFragBindingImpl.this.viewModel;
           // viewModel != null
           boolean viewModelJavaLangObjectNull = false;
           // viewModel.content != null
           boolean viewModelContentJavaLangObjectNull = false;
           // viewModel.content
           ObservableField<java.lang.String> viewModelContent = null;



           viewModelJavaLangObjectNull = viewModel != null;
           if (viewModelJavaLangObjectNull) {
               viewModelContent = viewModel.content;
               viewModelContentJavaLangObjectNull = viewModelContent != null;
               if (viewModelContentJavaLangObjectNull) {
                   viewModelContent.set(callbackArg_0);
               }
           }
       }
   };

    public SendSmsFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the scroll view, 1 to 8 hold the views with expressions, and 9 holds the
        // view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SendSmsFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.codeInput.setTag(null);
        this.sendCodeButton.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tipText = (android.widget.TextView) bindings[6];
        this.tipText.setTag(null);
        this.resultTextView = (android.widget.TextView) bindings[7];
        this.resultTextView.setTag(null);
        this.submitButtonView = (android.widget.Button) bindings[8];
        this.submitButtonView.setTag(null);
        this.phoneText.setTag(null);
        this.submitButton.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        codeClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Together with codeClickListener, the numbers 1, 2 and 3 are the source ids that
        // onItemClick switches on: 1 resets, 2 refreshes members and 3 sends.
        submitClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        sendClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 3);
        // Must run after the listeners exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the 0x10 bit alone reaches every block of
                // executeBindings since each mask includes it, for example 0x10 & 0x19 is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id this layout uses for its view model; any other id returns false so
        // the caller can tell it was not applied.
        if (32 == variableId) {
            setViewModel((SendSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SendSmsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads and
            // re-registers all three fields, but the 0x10 block with the listeners is not rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for name, 1 for result, 2 for
        // content.
        switch (localFieldId) {
            case 0 :
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResult((android.databinding.ObservableField<java.util.Map<java.lang.String, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(android.databinding.ObservableField<java.lang.String> viewModelName, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends on set; only that
        // marks the name bit, and true reports the change as relevant.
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
    private boolean onChangeResult(android.databinding.ObservableField<java.util.Map<java.lang.String, java.lang.String>> viewModelResult, int fieldId) {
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
    /**
     * Receives changes of viewModel.content, local field 2, and sets bit 0x4, which
     * executeBindings tests through the 0x1c mask.
     */
    private boolean onChangeCode(android.databinding.ObservableField<java.lang.String> viewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while views are updated
        // sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelNameGet = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelResultGet = null;
        cn.jalvotia.app.hbmuying.viewmodel.SendSmsViewModel viewModel = this.viewModel;
        // 0x1f is the union of all five bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.name
                        ObservableField<java.lang.String> viewModelName = null;
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelName = viewModel.name;
                        }
                        // Registration runs even when viewModelName is null, so slot 0 always
                        // follows the current view model's field rather than one left from an
                        // earlier model.
                        updateRegistration(0, viewModelName);

                        boolean viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                        if (viewModelNameJavaLangObjectNull) {
                            viewModelNameGet = viewModelName.get();
                        }
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.result
                        ObservableField<java.util.Map<java.lang.String, java.lang.String>> viewModelResult = null;
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelResult = viewModel.result;
                        }
                        updateRegistration(1, viewModelResult);

                        // read (viewModel.result) != (null)
                        boolean viewModelResultJavaLangObjectNull = (viewModelResult) != (null);
                        if (viewModelResultJavaLangObjectNull) {
                            viewModelResultGet = viewModelResult.get();
                        }
                }
                // Example: typing sets content, onChangeCode sets 0x4, and 0x4 & 0x1c is nonzero,
                // so only this read and the codeInput and tipText updates run.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        // read viewModel.content
                        ObservableField<java.lang.String> viewModelContent = null;
                        if (viewModelJavaLangObjectNull) {
                            viewModelContent = viewModel.content;
                        }
                        updateRegistration(2, viewModelContent);

                        // read (viewModel.content) != (null)
                        boolean viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                        if (viewModelContentJavaLangObjectNull) {
                            viewModelContentGet = viewModelContent.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same content string feeds both the input text and the word counter on tipText.
            TextViewBindingAdapter.setText(this.codeInput, viewModelContentGet);
            SendSmsBindingAdapters.bindWordCounter(this.tipText, viewModelContentGet);
        }
        // Listeners and the fixed charge mode are attached only on the 0x10 pass from
        // invalidateAll, not on later field or view-model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-change hook is set, to nameWatcher, so edits are written back to
            // viewModel.content.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, 
            nameWatcher
            );
            this.sendCodeButton.setOnClickListener(this.codeClickListener);
            SendSmsBindingAdapters.bindChargeMode(this.resultTextView, true);
            // submitButtonView gets source 3, which sends, while submitButton gets source 2, which
            // refreshes members.
            this.submitButtonView.setOnClickListener(this.sendClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null result map, from a missing view model or an empty field, is passed on to the
            // adapter as is.
            SendSmsBindingAdapters.bindRecipients(this.phoneText, viewModelResultGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelNameGet);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.jalvotia.app.hbmuying.viewmodel.SendSmsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case reads the view model captured above and does nothing if it is null; any other
        // source id leaves the switch with no action.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reset();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendSms();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshMembers();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.result
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
