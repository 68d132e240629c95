/*
 * Keeps the toolbar title in step with the view model's member: the continue_purchasing_settings
 * string is followed by the member's name in parentheses. Dirty bit 0x1 marks a change of the
 * observed member field, 0x2 a call to setViewModel, and 0x4 a full invalidate. Any of these makes
 * executeBindings rebuild the whole title. Each pass re-registers local slot 0 on the current
 * model's member, so after a model swap the listener follows the new observable.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SupplementSettingsActBindingImpl extends SupplementSettingsActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only contentFrame is found by id, into slot 2; the toolbar in slot 1 and the root in
        // slot 0 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.contentFrame, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;

    /**
     * Starts as all ones, so every bit reads dirty until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;

    public SupplementSettingsActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SupplementSettingsActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single registration in slot 0 used for
        // viewModel.member.
        super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.support.v7.widget.Toolbar) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Only the toolbar's tag is cleared, since contentFrame was located by id.
        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside mask 0x7, so a full invalidate rebuilds the title even when no
            // model is set.
            dirtyFlags = 0x4L;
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
        // Id 32 matches the id setViewModel notifies with; anything else is refused with false.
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
            // Bit 0x2 makes the next pass re-read viewModel.member and move the slot 0
            // registration onto it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onFollowupMemberChanged((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupMemberBean>) object, fieldId);
        }
        return false;
    }
    private boolean onFollowupMemberChanged(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupMemberBean> ViewModelMember, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change, the BR._all id that ObservableField.set reports, marks
            // bit 0x1; other field ids return false and trigger no rebind.
            case cn.jalvotia.app.hbmuying.BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String toolbarGetResourcesGetStringContinuePurchasingSettings = null;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.FollowupMemberBean> viewModelMember = null;
        java.lang.String viewModelMemberGetName = null;
        cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel viewModel = this.viewModel;
        java.lang.String toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetNameJava = null;
        cn.jalvotia.app.hbmuying.bean.FollowupMemberBean viewModelMemberGet = null;
        java.lang.String toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetName = null;
        java.lang.String toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetNameJavaLangString = null;
        // Mask 0x7 means any dirty bit recomputes the whole title; no part of it is kept from an
        // earlier pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.member
                    viewModelMember = viewModel.member;
                }
                // Runs even when viewModel is null; registering null drops any listener still
                // attached to a previous member field.
                updateRegistration(0, viewModelMember);


                if (viewModelMember != null) {
                    // read viewModel.member.get()
                    viewModelMemberGet = viewModelMember.get();
                }


                if (viewModelMemberGet != null) {
                    // read viewModel.member.get().getName()
                    viewModelMemberGetName = viewModelMemberGet.getName();
                }

                // read toolbar.getResources().getString(cn.jalvotia.app.hbmuying.R.string.continue_purchasing_settings)
                toolbarGetResourcesGetStringContinuePurchasingSettings = toolbar.getResources().getString(cn.jalvotia.app.hbmuying.R.string.continue_purchasing_settings);

                // read (toolbar.getResources().getString(cn.jalvotia.app.hbmuying.R.string.continue_purchasing_settings)) + ("(")
                toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetNameJava = (toolbarGetResourcesGetStringContinuePurchasingSettings) + ("(");
                // read (toolbar.getResources().getString(cn.jalvotia.app.hbmuying.R.string.continue_purchasing_settings)) + ("(") + (viewModelMemberGetName)
                toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetNameJavaLangString = (toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetNameJava) + (viewModelMemberGetName);
                // read ((toolbar.getResources().getString(cn.jalvotia.app.hbmuying.R.string.continue_purchasing_settings)) + ("(") + (viewModelMemberGetName)) + (")")
                toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetName = (toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetNameJavaLangString) + (")");
        }
        // The title is plain concatenation: a resource string "Settings" and a member name "abc"
        // give "Settings(abc)".
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(toolbarGetResourcesGetStringContinuePurchasingSettingsViewModelMemberGetName);
        }
    }


}
