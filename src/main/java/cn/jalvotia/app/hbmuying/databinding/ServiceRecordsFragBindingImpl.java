/*
 * Wires the service_records_frag views into ServiceRecordsFragBinding: the status layout is the
 * root, and the refresh layout and list are found by id. With nothing observed and no expressions,
 * setVariable, onFieldChange and executeBindings keep only the dirty-flag bookkeeping. The one
 * flag set by invalidateAll is cleared on the first pass without writing any view.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceRecordsFragBindingImpl extends ServiceRecordsFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The status layout is the root, in slot 0; the refresh layout takes slot 1 and the list
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.service_record_list, 2);
    }

    public ServiceRecordsFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots; because the root sits in slot 0, the statusLayout field
        // and getRoot refer to the same view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceRecordsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the refresh layout is slot 1 but the first
        // argument, and the status layout is slot 0 but the last.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (StatusLayout) bindings[0]
            );
        // The statusLayout field was already set by the base constructor, so its marker tag can be
        // cleared here before setRootTag tags the root with this binding.
        this.statusLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones flags, which the field initializer set just before this body
        // ran, with flag 0, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since no variable exists to match it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the reset matters; the copied flags are never read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
