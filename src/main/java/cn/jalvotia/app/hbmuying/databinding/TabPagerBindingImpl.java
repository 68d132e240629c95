/*
 * Binds a layout with a LinearLayout root that holds a TabLayout and a ViewPager, and hands both
 * views to StoreCouponsFragBinding's constructor. The views have no binding expressions, so they
 * are found by id when the binding is created. The single dirty bit 0x1 only marks that a first
 * pass is pending, and executeBindings just clears it.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.R;

public class TabPagerBindingImpl extends StoreCouponsFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views are located by id: the tab layout goes to slot 1 and the pager to slot 2. Slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tab layout and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then links the root view to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit used; hasPendingBindings is true from here until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound into views; the pass only consumes the flags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
