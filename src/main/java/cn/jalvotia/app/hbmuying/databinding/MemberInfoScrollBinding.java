/*
 * Shows an included member info view inside a NestedScrollView and feeds it from a
 * MemberInfoViewModel. setViewModel stores the view model and requests a rebind. executeBindings
 * reads viewModel.bean, an ObservableField, registers it as local field 0 and hands its current
 * value to the child binding's setBean. When that field changes later, onFieldChange sets bit 0x1
 * so the next pass pushes the new bean down. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the child as well.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.Nullable;
import android.view.View;

public class MemberInfoScrollBinding extends MemberInfoFragBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at slot 0 includes the member_info_view layout, and its binding
        // lands at slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"member_info_view"}, new int[] {1}, new int[] {cn.jalvotia.app.hbmuying.R.layout.member_info_view});
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;
    @android.support.annotation.Nullable
    private final cn.jalvotia.app.hbmuying.databinding.MemberInfoViewBinding memberInfoView;
    // variables
    private long mDirtyFlags = -1L;

    public MemberInfoScrollBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MemberInfoScrollBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot that updateRegistration(0, …) fills with viewModel.bean.
        super(bindingComponent, root, 1
        );
        this.memberInfoView = (cn.jalvotia.app.hbmuying.databinding.MemberInfoViewBinding) bindings[1];
        setContainedBinding(this.memberInfoView);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; the mask 0x7 in executeBindings also takes 0x1 (bean
                // field changed) and 0x2 (view model replaced).
                mDirtyFlags = 0x4L;
        }
        memberInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind counts as pending while either this binding or the included one has bits set.
        if (memberInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@android.support.annotation.Nullable cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe lifecycle-aware data alike.
        memberInfoView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.MemberDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.MemberDetailsBean> ViewModelBean, int fieldId) {
        // ObservableField.set notifies with field id 0; returning true asks for a rebind, other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel viewModel = mViewModel;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.MemberDetailsBean> viewModelBean = null;
        cn.jalvotia.app.hbmuying.bean.MemberDetailsBean viewModelBeanGet = null;

            if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.bean : null
                viewModelBean = ((viewModel) != null) ? viewModel.bean : null;
                // Re-registering on each pass moves the observer when the view model, and with it
                // the field, is replaced; a null field clears slot 0.
                updateRegistration(0, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // A null view model or an empty field passes null to the child's setBean.
                this.memberInfoView.setBean(viewModelBeanGet);
            }
        // Runs the child's pending bindings in this same pass, so the setBean above shows without
        // waiting for the child's own scheduled rebind.
        executeBindingsOn(memberInfoView);
    }
}
