/*
 * Keeps an add-tag screen's input box and counter label in step with an AddMemberTagViewModel and
 * a tagId number. Setters and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they touch. The view
 * model's text field flows both ways: executeBindings pushes it into the EditText, and the inverse
 * listener writes typed text back, which marks the text bit again. The tagId is used both as the
 * EditText's maximum length and as the second number in the counter label.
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

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel;

public class AddMemberTagBinding extends AddTagFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText inputEdit;

    /**
     * Bit 0x1 means viewModel.text changed, 0x2 tagId, 0x4 the view model itself and 0x8 a full
     * refresh. The starting -1 is replaced with 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AddMemberTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings returned three views in layout order: index 0 is the root LinearLayout, 1 the
     * EditText, and 2 the TextView handed up as tagText. The 1 passed up is the count of observed
     * fields, which matches the single slot used for viewModel.text.
     */
    private AddMemberTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The mapping step located these views through their tags, so clearing the tags leaves
        // them free for other uses.
        this.rootLayout.setTag(null);
        this.inputEdit = (android.widget.EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    /**
     * Replaces the pending bits rather than merging with them. 0x8 is part of every mask in
     * executeBindings, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
     * Returns false for any id it does not handle, which tells the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the id of the tagId variable, 32 the id of the viewModel variable
        if (34 == variableId) {
            setTagId((java.lang.Integer) variable);
        } else if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, marks bit 0x2, announces property 34 and schedules a rebind. A null tagId
     * unboxes to 0 when used as the max length.
     */
    @Override
    public void setTagId(@Nullable Integer tagId) {
        this.mTagId = tagId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddMemberTagViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Local field 0 is the view model's text observable, registered in executeBindings. Any other
     * id is not watched here and reports no change.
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
     * Returning true asks for a rebind, and the dirty bit makes the next pass refresh both the
     * input text and the counter.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tagId = this.mTagId;
        cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel viewModel = this.mViewModel;
        int safeUnboxTagId = 0;
        java.lang.String viewModelTextGet;
        java.lang.String tagTextWordCounter;

        // 0xf covers every bit, so any change recomputes the text and the counter label.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(tagId)
                safeUnboxTagId = ViewDataBinding.safeUnbox(tagId);
            }

            ObservableField<java.lang.String> viewModelText;
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            } else {
                viewModelText = null;
            }
            // Points local field 0 at the current view model's text observable, or at nothing when
            // there is none. Edits to a replaced view model's field then no longer trigger rebinds
            // here.
            updateRegistration(0, viewModelText);

            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            } else {
                viewModelTextGet = null;
            }

            int viewModelTextLength = StringUtils.length(viewModelTextGet);
            // Formats the counter from the current text length and the raw tagId. For text "abc"
            // and tagId 10, the format arguments are 3 and 10.
            tagTextWordCounter = this.tagText.getResources().getString(R.string.word_counter_format, Integer.valueOf(viewModelTextLength), tagId);
        } else {
            viewModelTextGet = null;
            tagTextWordCounter = null;
        }
        // 0xa is the tagId bit plus the full-refresh bit, and only these reapply the max length.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setMaxLength(this.inputEdit, safeUnboxTagId);
        }
        // 0xd is the text, view model and full-refresh bits, so a change to tagId alone leaves the
        // input text untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.inputEdit, viewModelTextGet);
        }
        // Only a full refresh attaches the watcher; ordinary changes leave the existing one in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.tagText, tagTextWordCounter);
        }
    }
    /**
     * Runs when the EditText's text changes: it reads the text and stores it in viewModel.text,
     * and does nothing when the view model or its field is null. The store fires
     * onChangeViewModelText, which marks bit 0x1 and leads to a rebind that passes the same text
     * back to the box.
     */
    private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel
            cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel viewModel = AddMemberTagBinding.this.mViewModel;
            // viewModel.text
            ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.text;

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {

                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
