/*
 * Connects an InformationDetailsViewModel to the web fragment layout. setViewModel stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then reads the model's
 * detailsBinding observable field and registers it in local slot 0, so later changes to it set bit
 * 0x1 through onChangeBean. It also hands the field's current value to the included title bar
 * binding held in related. That nested binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class InformationWebFragBindingImpl extends InformationWebFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 the content LinearLayout, 2 the
        // included title bar binding, and 3 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title bar is included under the content layout (slot 1) and takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"information_details_title_bar"},
            new int[] {2},
            new int[] {R.layout.information_details_title_bar});
        // These four ids fill slots 3 to 6. The constructor passes slots 6, 4, 3 and 5 to the base
        // as frame, statusLayout, toolbar and webFrame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.webFrame, 5);
        sViewsWithIds.put(R.id.relatedFrame, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * This holds the title bar binding from slot 2. It is registered as contained, so its rebind
     * requests run through this binding.
     */
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.InformationDetailsTitleBarBinding related;

    public InformationWebFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InformationWebFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for viewModel.detailsBinding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (cn.jalvotia.app.hbmuying.base.view.StatusLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.related = (cn.jalvotia.app.hbmuying.databinding.InformationDetailsTitleBarBinding) bindings[2];
        setContainedBinding(this.related);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies within mask 0x7, so the next pass re-reads the details and pushes
                // them into the title bar. With no view model set, it pushes null.
                mDirtyFlags = 0x4L;
        }
        related.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or the title bar reports its own.
        if (related.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only variable here; any other id returns false.
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies within mask 0x7, so a new view model always leads to a fresh read of
            // its detailsBinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner.
        related.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.InformationDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.InformationDetailsBean> Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is the notification an ObservableField sends when its value is
                        // set. Setting bit 0x1 makes the next pass read the new value.
                        mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel viewModel = this.viewModel;
        cn.jalvotia.app.hbmuying.bean.InformationDetailsBean informationDetails = null;
        if ((dirtyFlags & 0x7L) != 0) {


            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailsBinding
            android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.InformationDetailsBean> viewModelDetailsBinding = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailsBinding = viewModel.detailsBinding;
            }

            // This runs even when the field is null, which drops the earlier registration.
            // Swapping view models therefore moves the listener from the old detailsBinding to the
            // new one.
            updateRegistration(0, viewModelDetailsBinding);


            // A null view model or null field leaves informationDetails null, which clears the
            // title bar.
            if (viewModelDetailsBinding != null) {
                // read viewModel.detailsBinding.get()
                informationDetails = viewModelDetailsBinding.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setViewModel leaves flags at 0x2, and 0x2 & 0x7 is nonzero, so this
            // runs. A later detailsBinding.set gives 0x1, which also passes.
            this.related.setInformationDetails(informationDetails);
        }
        // The title bar's own bindings run after it has received the details above.
        executeBindingsOn(related);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
