/*
 * Connects inventory_search_frag's views to the binding; here the root view itself is the
 * StatusLayout. mapBindings produces two slots, the root at 0 and result_list at 1, and the
 * private constructor casts them into the parent's fields. Without variables, invalidateAll and
 * executeBindings only set and clear the single pending bit.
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

public class InventorySearchFragBindingImpl extends InventorySearchFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only result_list needs an entry. The StatusLayout is reached as the root in slot 0 and
        // needs no id mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_list, 1);
    }

    private long mDirtyFlags = -1L;

    public InventorySearchFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InventorySearchFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (StatusLayout) bindings[0]
            );
        // statusLayout is the root, so clearing its tag here does what rootLayout.setTag(null)
        // does in the other bindings. setRootTag then stores this binding on that same view.
        this.statusLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
