/*
 * Binds a layout made of a Toolbar and a FrameLayout content area, in a LinearLayout root, as a
 * CouponDetailsActBinding. It has no bound expressions. The constructor only maps the three views
 * into slots, clears the root tag and marks the binding dirty, and executeBindings only clears
 * that mark.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class ToolbarContentBinding extends CouponDetailsActBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The root is slot 0, toolbar slot 1 and contentFrame slot 2, matching the array size of 3
        // passed to mapBindings.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.contentFrame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ToolbarContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the order the superclass constructor takes them: the frame from slot
        // 2 first, then the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit, 0x1, just records that a pass is pending; no view reads it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // this layout has no bound expressions; only the dirty flags are cleared
        long dirtyFlags = 0;
        // Clearing the flags is the only work done, and it is what makes hasPendingBindings report
        // false after a pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
