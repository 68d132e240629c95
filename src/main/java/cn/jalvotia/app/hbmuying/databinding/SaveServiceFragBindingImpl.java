/*
 * Binds a SaveServiceViewModel to a form made of two text views, an input and a submit button.
 * Three observable string fields of the model are registered in slots 0 to 2 (remarkInput,
 * otherNameInput, titleInput), and their changes set dirty bits that executeBindings reads to
 * refresh the matching views. The input's text flows back into otherNameInput through a watcher.
 * The button is disabled only when the service id equals ServiceContentBean.ID_OTHERS and
 * otherNameInput is empty; a click reaches onItemClick through a ClickHandler and calls save. All
 * dirty-flag access holds the binding's lock.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SaveServiceViewModel;

public class SaveServiceFragBindingImpl extends SaveServiceFragBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 5; slots 0 to 4 are the root and the four
        // form views, mapped by their binding tags, which gives the count of 6.
        sViewsWithIds.put(R.id.service_contents_list, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tipView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextInputEditText contentInput;
    @NonNull
    private final Button submitButton;
    /**
     * Created once in the constructor and installed on the submit button during the initial pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Copies contentInput's text into viewModel.otherNameInput on each change, dropping it when
     * the model or the field is null.
     */
    private android.databinding.InverseBindingListener titleWatcher = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.otherNameInput.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // localize variables for thread safety
            // viewModel
            SaveServiceViewModel viewModel = SaveServiceFragBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otherNameInput
            android.databinding.ObservableField<java.lang.String> viewModelOtherNameInput = null;
            // viewModel.otherNameInput != null
            boolean viewModelOtherNameInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherNameInput = viewModel.otherNameInput;

                viewModelOtherNameInputJavaLangObjectNull = (viewModelOtherNameInput) != (null);
                if (viewModelOtherNameInputJavaLangObjectNull) {




                    // Setting the field fires its observer in slot 1, which sets flag 0x2 and
                    // leads to a pass that recomputes the button state from the new text.
                    viewModelOtherNameInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public SaveServiceFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SaveServiceFragBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 3 observable slots: 0 remarkInput, 1 otherNameInput, 2 titleInput, as used by
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipView = (android.widget.TextView) bindings[1];
        this.tipView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.contentInput = (android.support.design.widget.TextInputEditText) bindings[3];
        this.contentInput.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source id 1 routes submit clicks to onItemClick.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, the initial-pass bit inside every field mask, so the next
                // pass reads all fields, recomputes the button, and installs the watcher and click
                // listener.
                mDirtyFlags = 0x10L;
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
            setViewModel((SaveServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SaveServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x8 lies inside masks 0x19, 0x1a and 0x1c, so every field is re-read and
            // re-registered from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under id 32, the same id setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration; each handler marks one bit for a whole-value
        // change and ignores other field ids.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> ViewModelRemarkInput, int fieldId) {
        // Field id 0 is a whole-value change of slot 0 (remarkInput); it sets flag 0x1 and returns
        // true so a rebind follows.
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
    private boolean onContentChanged(android.databinding.ObservableField<java.lang.String> ViewModelOtherNameInput, int fieldId) {
        // Slot 1 (otherNameInput) sets flag 0x2 in the same way.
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
    private boolean onTipChanged(android.databinding.ObservableField<java.lang.String> ViewModelTitleInput, int fieldId) {
        // Slot 2 (titleInput) sets flag 0x4.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock lets changes made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtherNameInputGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemarkInput = null;
        java.lang.String viewModelRemarkInputGet = null;
        boolean serviceNotOthers = false;
        boolean otherNameNotEmpty = false;
        boolean submitEnabled = false;
        android.databinding.ObservableField<java.lang.String> viewModelTitleInput = null;
        cn.jalvotia.app.hbmuying.viewmodel.SaveServiceViewModel viewModel = SaveServiceFragBindingImpl.this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOtherNameInput = null;
        cn.jalvotia.app.hbmuying.bean.ServiceContentBean viewModelGetService = null;
        java.lang.String viewModelTitleInputGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers remarkInput, the model and the initial pass.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remarkInput
                            viewModelRemarkInput = viewModel.remarkInput;
                        }
                        updateRegistration(0, viewModelRemarkInput);

                        if (viewModelRemarkInput != null) {
                            // read viewModel.remarkInput.get()
                            viewModelRemarkInputGet = viewModelRemarkInput.get();
                        }
                }
                // 0x1a covers otherNameInput, the model and the initial pass; the service has no
                // observable slot, so it is read only when one of these bits is set.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otherNameInput
                            viewModelOtherNameInput = viewModel.otherNameInput;
                            // read viewModel.service
                            viewModelGetService = viewModel.getService();
                        }
                        // Registers slot 1 on the current field, or clears it when the model or
                        // the field is null.
                        updateRegistration(1, viewModelOtherNameInput);

                        if (viewModelOtherNameInput != null) {
                            // read viewModel.otherNameInput.get()
                            viewModelOtherNameInputGet = viewModelOtherNameInput.get();
                        }

                        // read !StringUtils.equal(viewModel.service.id, ServiceContentBean.ID_OTHERS)
                        serviceNotOthers = !StringUtils.equal(viewModelGetService != null ? viewModelGetService.getId() : null, ServiceContentBean.ID_OTHERS);
                        // The local dirtyFlags gains 0x40 when the service id differs from
                        // ID_OTHERS and 0x20 otherwise; these bits pick the branch for the button
                        // and never reach mDirtyFlags.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(serviceNotOthers) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }
                // 0x1c covers titleInput, the model and the initial pass.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleInput
                            viewModelTitleInput = viewModel.titleInput;
                        }
                        updateRegistration(2, viewModelTitleInput);

                        if (viewModelTitleInput != null) {
                            // read viewModel.titleInput.get()
                            viewModelTitleInputGet = viewModelTitleInput.get();
                        }
                }
        }

        // the other name is only required when the "others" service is chosen
        if ((dirtyFlags & 0x20L) != 0) {

                // Computed only on the 0x20 branch; otherwise it stays false and the button
                // expression does not use it.
                otherNameNotEmpty = !StringUtils.isEmpty(viewModelOtherNameInputGet);
        }
        // Example: a service id other than ID_OTHERS gives 0x40 and true whatever the input; an id
        // equal to ID_OTHERS with otherNameInput "abc" gives 0x20, otherNameNotEmpty true and an
        // enabled button, while "" disables it.
        if ((dirtyFlags & 0x1aL) != 0) {

                submitEnabled = ((serviceNotOthers)) ? (true) : ((otherNameNotEmpty));
        }
        // tipView shows titleInput, titleView shows remarkInput and contentInput shows
        // otherNameInput, each refreshed only under its own mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, viewModelTitleInputGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelRemarkInputGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelOtherNameInputGet);
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x10 comes only from invalidateAll, so the watcher and the click listener are set on the
        // initial pass and after each invalidateAll call.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reached through mCallback1 with source id 1; sourceId and the view are unused, and a null
     * model makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SaveServiceViewModel viewModel = SaveServiceFragBindingImpl.this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarkInput
        flag 1 (0x2L): viewModel.otherNameInput
        flag 2 (0x4L): viewModel.titleInput
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): viewModel.service.id equals ServiceContentBean.ID_OTHERS
        flag 6 (0x40L): viewModel.service.id differs from ServiceContentBean.ID_OTHERS
    flag mapping end*/
}
