/*
 * Binds the store_info_act layout, a LinearLayout root holding a toolbar and a content frame that
 * have no binding expressions. Views are located once by id when the binding is created and handed
 * to the base class. The dirty bit 0x1 only records that a first pass is pending, and
 * executeBindings merely clears it, because there are no variables or view updates.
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

import cn.jalvotia.app.hbmuying.R;

public class StoreInfoActBindingImpl extends StoreInfoActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry no expressions are found by their ids: the toolbar goes to slot 1 and
        // the content frame to slot 2. Slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Starts with every bit set; invalidateAll in the constructor reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public StoreInfoActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoreInfoActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties the root view to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since nothing else sets a
        // bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into views; the pass only consumes the flags, so hasPendingBindings
        // turns false afterwards.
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
