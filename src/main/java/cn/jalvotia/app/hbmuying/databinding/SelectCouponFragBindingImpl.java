/*
 * Concrete binding for select_coupon_frag whose root is the StatusLayout itself, so no separate
 * root field is kept. It maps the views once in the constructor. Having no variables or observed
 * fields, its bind pass only clears dirtyFlags.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class SelectCouponFragBindingImpl extends SelectCouponFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refresh_layout and coupons_list are found by id at indices 1 and 2, and index 0 holds
        // the root, giving an array of 3.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.coupons_list, 2);
    }
    
    private long dirtyFlags = -1L;
    
    public SelectCouponFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectCouponFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (cn.jalvotia.app.hbmuying.base.view.StatusLayout) bindings[0]
            );
        this.statusLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and queues a pass; after that pass, hasPendingBindings
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, and true comes back for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with 0 observable slots, no field is registered to report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the snapshot is the only effect of the pass.
            this.dirtyFlags = 0;
        }
    }
}
