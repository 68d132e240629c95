/*
 * Puts one string into the layout's only view, a TextView that is also the root. setText records
 * the value, sets bit 0x1 and requests a rebind. executeBindings writes the text when that bit or
 * the full-refresh bit 0x2 is set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public class MemberTagBindingImpl extends MemberTagBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; the single mapped slot holds the root TextView.
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until the constructor's invalidateAll lowers the flags to 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mTextView;

    public MemberTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MemberTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        mTextView = (TextView) bindings[0];
        mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Only variable id 12, the same id setText notifies, is accepted.
        if (12 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setText mark bit 0x1 again for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // The 0x3 mask covers both a new text and a full refresh, and a null text is passed to
            // the adapter as is.
            TextViewBindingAdapter.setText(this.mTextView, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
