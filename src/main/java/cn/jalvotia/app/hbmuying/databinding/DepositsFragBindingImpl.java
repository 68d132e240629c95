/*
 * Implements the deposits screen binding, whose main work is keeping the included header binding
 * in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the header binding. A change report from the header sets a dirty bit here. The
 * view model is only stored: executeBindings never reads it, so setting it marks nothing dirty and
 * requests no pass.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class DepositsFragBindingImpl extends DepositsFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include is declared on slot 0, the root, and puts the head_deposits
        // layout in slot 1, so bindings[1] is a HeadDepositsBinding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"head_deposits"},
            new int[] {1},
            new int[] {R.layout.head_deposits});
        sViewsWithIds = new SparseIntArray();
        // The remaining three views are located by id into slots 2 to 4.
        sViewsWithIds.put(R.id.statusLayout, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.deposits_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DepositsFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five matches the slot count used by sIncludes: the root, the header binding and the
        // three views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DepositsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, which onFieldChange treats as local
        // field 0, the header binding.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (cn.jalvotia.app.hbmuying.databinding.HeadDepositsBinding) bindings[1]
            , (cn.jalvotia.app.hbmuying.base.view.StatusLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full rebind here. The header is invalidated as well, so both
                // refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        depositsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller checking this binding
        // also waits for the header.
        if (depositsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the generated id of the depositsViewModel variable
        if (32 == variableId) {
            // A null is accepted and simply stored. An object of another type fails the cast.
            setDepositsViewModel((cn.jalvotia.app.hbmuying.viewmodel.DepositsViewModel) variable);
        }
        else {
            // Ids other than 32 are reported as not set and leave the stored model untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepositsViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.DepositsViewModel DepositsViewModel) {
        // Only the field is written. No dirty bit is set, no property is announced and no rebind
        // is requested.
        this.depositsViewModel = DepositsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header binding observes with the owner used here.
        depositsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding. Any other local field id falls through and
                // is declined.
                return onChangeDepositsInclude((cn.jalvotia.app.hbmuying.databinding.HeadDepositsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepositsInclude(HeadDepositsBinding depositsInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. It sets bit 0x1 and returns true so a rebind is
            // requested. Any other field id returns false and changes nothing.
            case 0: {
                synchronized(this) {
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
            // The copied bits are not used further. The pass consists of clearing them and then
            // running the header's work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings as part of this pass, which is how invalidating
        // the header through invalidateAll reaches its views.
        executeBindingsOn(depositsInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositsInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
