package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

/**
 * Binds inventory_list_info_frag. The overview layout is included under the root and bound to its
 * own binding (slot 1); the StatusLayout and the list are found by id. The layout declares no
 * variables of its own. Dirty bits: 0x1 overview binding changed, 0x2 full rebind.
 */
public class InventoryListInfoFragBindingImpl extends InventoryListInfoFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The overview is included under the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0, new String[]{"inventory_list_info_overview_view"}, new int[]{1},
                new int[]{R.layout.inventory_list_info_overview_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public InventoryListInfoFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InventoryListInfoFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included overview binding.
        super(bindingComponent, root, 1
                , (InventoryListInfoOverviewViewBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (StatusLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the included overview, so it rebinds fully as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        overviewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when a local bit is set or the overview has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return overviewBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The included overview gets the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        overviewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOverviewBinding((InventoryListInfoOverviewViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOverviewBinding(InventoryListInfoOverviewViewBinding overviewBinding, int fieldId) {
        // Field id 0 is a change of the whole object; other ids cause no rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of this layout is bound; the overview binds its own values.
        executeBindingsOn(overviewBinding);
    }
}
