/*
 * Implements the find-password binding for a layout with a LinearLayout root and three views found
 * by id. It has no variables or observed fields, so the binding pass has nothing to write.
 * executeBindings only clears the single full-rebind flag, and hasPendingBindings reports true
 * from construction until that pass runs.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public class FindPasswordActBindingImpl extends FindPasswordActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the ids of the toolbar, the indicator text and the content frame to slots 1 to 3. Slot
     * 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.findPass_tv_textIndicators, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Bit 0: full rebind.
    private long mDirtyFlags = -1L;

    public FindPasswordActBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private FindPasswordActBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets bind and DataBindingUtil lookups on the root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag. It is set here and cleared by executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id while storing nothing, since this binding holds no variables.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass, and it is what makes hasPendingBindings turn
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
