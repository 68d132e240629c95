/*
 * Connects a StoreInfoViewModel to an included store_info_view layout. It follows the model's
 * storeInfo ObservableField and passes its current value to the child binding as its bean. The
 * bits in mDirtyFlags are 0x1 when the field's content changed, 0x2 when the model was replaced
 * and 0x4 for a full refresh, all changed under synchronized(this). invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the child. executeBindings always ends by
 * running the child's own pass, so child and parent update together.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;

public class StoreInfoFragBindingImpl extends StoreInfoFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots. The include sits under the view in slot 0 (the root FrameLayout), its
        // binding goes into slot 1, and it is built from the store_info_view layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"store_info_view"}
                , new int[]{1}
                , new int[]{R.layout.store_info_view});
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mRootLayout;
    @Nullable
    private final StoreInfoViewBinding includedStoreInfoView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public StoreInfoFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StoreInfoFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is one observed field, slot 0, which holds viewModel.storeInfo once executeBindings
        // registers it.
        super(bindingComponent, root, 1
        );
        this.includedStoreInfoView = (StoreInfoViewBinding) bindings[1];
        // Makes the child a contained binding of this one, so the binding library treats it as
        // part of this binding's views.
        setContainedBinding(this.includedStoreInfoView);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is refreshed too; otherwise its views would keep stale content until its own
        // bean changes.
        includedStoreInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so the whole fragment layout reports unfinished
        // binding.
        if (includedStoreInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is the id setViewModel passes to notifyPropertyChanged; any other id returns false.
        if (32 == variableId) {
            setViewModel((StoreInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedStoreInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, registered through updateRegistration in
                // executeBindings.
                return onChangeViewModelInfo((ObservableField<StoreInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInfo(ObservableField<StoreInfoBean> viewModelInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only field id 0 sets the 0x1 bit and returns true to request a rebind; any other
                // id is ignored.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that lands during the
            // updates sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreInfoViewModel viewModel = this.viewModel;
        StoreInfoBean viewModelInfoGet = null;
        ObservableField<StoreInfoBean> viewModelInfo = null;

        // 0x7 means any change at all. Example: replacing the view model sets 0x2, and 0x2 & 0x7
        // is nonzero, so the field is re-read and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.storeInfo
                viewModelInfo = viewModel.storeInfo;
            }
            // Moves the listener in slot 0 to the current ObservableField. When it is null, no
            // field is observed, so a replaced model's old field no longer triggers rebinds.
            updateRegistration(0, viewModelInfo);

            // A null model or null field leaves the bean null, and the child then receives null.
            if (viewModelInfo != null) {
                // read viewModel.storeInfo.get()
                viewModelInfoGet = viewModelInfo.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.includedStoreInfoView.setBean(viewModelInfoGet);
        }
        // Runs outside the flag check, so updates pending only in the child are still applied in
        // this pass.
        executeBindingsOn(this.includedStoreInfoView);
    }
}
