/*
 * Writes the header string into the row's root TextView. setText stores the string and sets bit
 * 0x1 under the lock, invalidateAll sets 0x2, and each then requests a rebind; executeBindings
 * takes and clears the flags under the same lock and writes the text when either bit was set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binds index_inset_item: the root TextView shows text. Dirty bits: 0x1 text, 0x2 full rebind.
 */
public class IndexInsetItemBindingImpl extends IndexInsetItemBinding {

    /**
     * Both are null: the layout includes no other layouts and no view is found by id, so
     * mapBindings fills only slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IndexInsetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IndexInsetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass writes even if setText never ran; with mText still null the TextView is
        // left empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 24: text, the id InsetIndexItemBindingImpl also gives its text
        if (24 == variableId) {
            // A non-null value that is not a String throws ClassCastException here.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Calls made before the rebind runs fold into one write: setText("A") then setText("B")
        // leaves bit 0x1 set once and the view shows only "B".
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setText that arrives during the write sets its bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        String text = mText;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
}
