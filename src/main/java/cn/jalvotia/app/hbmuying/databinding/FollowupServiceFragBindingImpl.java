/*
 * Concrete binding for the follow-up service list fragment that only resolves its three views. It
 * has no variables and no observables, so each bind pass just clears the dirty flags.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FollowupServiceFragBindingImpl extends FollowupServiceFragBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // refresh_layout and followup_members_list take slots 1 and 2 by id; the root StatusLayout
        // at slot 0 is located through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.refresh_layout, 1);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.followup_members_list, 2);
    }

    public FollowupServiceFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FollowupServiceFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The root view also serves as the statusLayout field.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (cn.jalvotia.app.hbmuying.base.view.StatusLayout) bindings[0]
            );
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full bind sets flag 0x1, but executeBindings has no view to update for it.
     */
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
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
