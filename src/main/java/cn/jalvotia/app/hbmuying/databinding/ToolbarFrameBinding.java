/*
 * Binds a layout made of a LinearLayout root, a Toolbar and a FrameLayout, passing the frame and
 * the toolbar to the superclass constructor. The public constructor has mapBindings fill a
 * three-slot array from the root as set out in viewsWithIds, and the private constructor unpacks
 * that array. The layout has no variables, so executeBindings only clears the dirty flags.
 * invalidateAll sets the flags and requests a rebind, and hasPendingBindings reports whether the
 * flags are nonzero.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class ToolbarFrameBinding extends BonusPointRecordsActBinding{

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array from mapBindings: slot 1 is the toolbar, slot 2 the
        // frame, and slot 0 is left for the root view.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.contentFrame, 2);
    }
    /**
     * Starts fully dirty; the constructor's invalidateAll then sets it to 1, so a binding is
     * pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns true for any id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ToolbarFrameBinding(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ToolbarFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
