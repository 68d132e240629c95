/*
 * Binds the follow-up service screen: it observes the view model's service field and writes that
 * service's name into the toolbar title. Setting the view model marks one flag, and a change to
 * the service value marks another. executeBindings reruns the same read chain for either flag and
 * on a full bind.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FollowupServiceBindingImpl extends FollowupServiceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // search_bar and contentFrame are found by id at slots 2 and 3; the root at 0 and the
        // toolbar at 1 are located through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.search_bar, 2);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.contentFrame, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FollowupServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowupServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used as localFieldId 0 for viewModel.service.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x4 is in mask 0x7, so a full bind re-registers and re-reads the service.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 32 is the only accepted variable id; any other returns false.
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 triggers a re-read, which moves the slot-0 registration to the new view model's
     * service field.
     */
    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceBean((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports a replaced value, marks flag 0x1.
     */
    private boolean onChangeViewModelServiceBean(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean> ViewModelServiceBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean> viewModelServiceBean = null;
        java.lang.String viewModelServiceBeanGetName = null;
        cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean viewModelServiceBeanGet = null;
        cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so any dirty bit runs this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.service
                    viewModelServiceBean = viewModel.service;
                }
                updateRegistration(0, viewModelServiceBean);


                if (viewModelServiceBean != null) {
                    // read viewModel.service.get()
                    viewModelServiceBeanGet = viewModelServiceBean.get();
                }


                // If the view model, the service field or the bean is null, the name stays null
                // and the toolbar title is set to null.
                if (viewModelServiceBeanGet != null) {
                    // read viewModel.service.get().name
                    viewModelServiceBeanGetName = viewModelServiceBeanGet.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbar.setTitle(viewModelServiceBeanGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.service
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
