/*
 * Binds the supplement settings form to its view model in both directions. The remark
 * ObservableField fills the input box, and the inverse listener writes what the user types back
 * into that same field. The prompt text is formatted from the task data's order time and the
 * task's title. Dirty bits 0x1 remark, 0x2 taskData, 0x4 task, 0x8 new model and 0x10 full
 * invalidate are split by masks 0x19 and 0x1e to choose which view each bit refreshes. Each
 * refresh re-registers the three observables in slots 0 to 2, so their later changes keep setting
 * those bits.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SupplementSettingsFragBindingImpl extends SupplementSettingsFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs; it reads the input's current
        // text and stores it in viewModel.remark, and drops the text when there is no model or no
        // remark field.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            android.databinding.ObservableField<java.lang.String> viewModelRemark1 = null;
            // viewModel
            cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel viewModel = SupplementSettingsFragBindingImpl.this.viewModel;

            // The model is read from the outer instance when the callback runs, so a model swapped
            // in later receives later edits.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark1 = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark1) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Setting the field fires its change callback; through slot 0 this sets bit
                    // 0x1 via onInputChanged and schedules the input to be rebound with the stored
                    // text.
                    viewModelRemark1.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Starts as all ones, so every bit reads dirty until the constructor's invalidateAll sets
     * 0x10.
     */
    private long dirtyFlags = -1;

    /**
     * Slots: 0 is the container, 1 the prompt and 2 the input, matching the casts; the 3 passed to
     * super is the number of observable slots.
     */
    private SupplementSettingsFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.input.setTag(null);
        this.prompt.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public SupplementSettingsFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, yet it lies in both masks 0x19 and 0x1e and is the only bit that
            // installs the text watcher.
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
        // Id 32 matches the id setViewModel notifies with; other ids return false.
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in both masks, so a new model refreshes the input and the prompt, but it is
            // not 0x10 and so does not reinstall the watcher.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is remark, 1
        // taskData and 2 task.
        switch (localFieldId) {
            case 0 :
                return onInputChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onOrderChanged((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean>) object, fieldId);
            case 2 :
                return onTaskChanged((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupTaskBean>) object, fieldId);
        }
        return false;
    }
    private boolean onInputChanged(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change, BR._all as sent by ObservableField.set, marks bit 0x1;
            // other field ids return false.
            case cn.jalvotia.app.hbmuying.BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderChanged(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean> ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            // A whole-value change to taskData marks bit 0x2, which lies only in mask 0x1e, so
            // just the prompt is redone.
            case cn.jalvotia.app.hbmuying.BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onTaskChanged(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupTaskBean> ViewModelTask, int fieldId) {
        switch (fieldId) {
            // A whole-value change to task marks bit 0x4, which likewise reaches only the prompt.
            case cn.jalvotia.app.hbmuying.BR._all:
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
            // Copies and clears the flags under the lock, so edits that arrive during this pass
            // set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean> viewModelTaskData = null;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupTaskBean> viewModelTask = null;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String promptResourcesGetStringContinuePurchasingSettingsPromptFormat = null;
        java.lang.String viewModelTaskDataGetOrderTime = null;
        cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean viewModelTaskDataGet = null;
        java.lang.String viewModelTaskGetTitle = null;
        cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel viewModel = this.viewModel;
        cn.jalvotia.app.hbmuying.bean.FollowupTaskBean viewModelTaskGet = null;
        // 0x1f is the union of all five bits; the inner masks then split the work by target view.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new model or a remark change. Flags
            // of 0x4 give 0x4 & 0x19 = 0, so a task change skips this branch.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    // With no model, remark stays null and registering null removes the old
                    // listener from slot 0.
                    updateRegistration(0, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            // 0x1e is 0x10 | 0x8 | 0x4 | 0x2; a remark change alone gives 0x1 & 0x1e = 0, so
            // typing never reformats the prompt.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.taskData;
                        // read viewModel.task
                        viewModelTask = viewModel.task;
                    }
                    updateRegistration(1, viewModelTaskData);
                    // Both slots are re-registered together, because either observable may have
                    // been replaced along with the model.
                    updateRegistration(2, viewModelTask);


                    if (viewModelTaskData != null) {
                        // read viewModel.taskData.get()
                        viewModelTaskDataGet = viewModelTaskData.get();
                    }
                    if (viewModelTask != null) {
                        // read viewModel.task.get()
                        viewModelTaskGet = viewModelTask.get();
                    }


                    // Either format argument stays null when its field or bean is missing; both
                    // are still passed to getString.
                    if (viewModelTaskDataGet != null) {
                        // read viewModel.taskData.get().getOrderTime()
                        viewModelTaskDataGetOrderTime = viewModelTaskDataGet.getOrderTime();
                    }

                    if (viewModelTaskGet != null) {
                        // read viewModel.task.get().getTitle()
                        viewModelTaskGetTitle = viewModelTaskGet.getTitle();
                    }

                    // read prompt.getResources().getString(cn.jalvotia.app.hbmuying.R.string.continue_purchasing_settings_prompt_format)
                    promptResourcesGetStringContinuePurchasingSettingsPromptFormat = prompt.getResources().getString(cn.jalvotia.app.hbmuying.R.string.continue_purchasing_settings_prompt_format, viewModelTaskDataGetOrderTime, viewModelTaskGetTitle);

            }
        }
        // The input is rewritten only for remark, model or full-invalidate changes.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelRemarkGet);
        }
        // Installed only when bit 0x10 is set, which setViewModel never sets, so a model swap
        // keeps the existing watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        // Applies the formatted prompt computed in the 0x1e branch above.
        if ((dirtyFlags & 0x1eL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prompt, promptResourcesGetStringContinuePurchasingSettingsPromptFormat);
        }
    }


}
