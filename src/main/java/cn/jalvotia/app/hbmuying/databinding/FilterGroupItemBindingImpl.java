/*
 * Binds a FilterConditionGroupBean to a single TextView that is also the layout root. setGroup
 * records bit 0 and requests a rebind. executeBindings snapshots and clears the flags, then,
 * whenever the group changed or a full rebind is pending, reads the name from the group and writes
 * it to the text view; the name is null when there is no group. No fields are observed, so later
 * changes inside the bean reach the view only when setGroup or invalidateAll is called again.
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

import cn.jalvotia.app.hbmuying.bean.FilterConditionGroupBean;

public class FilterGroupItemBindingImpl extends FilterGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Null because the only view needed is the root, held in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView nameText;
    // Bit 0: group changed; bit 1: full rebind.
    private long mDirtyFlags = -1L;

    public FilterGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // One slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , sIncludes, sViewsWithIds));
    }

    private FilterGroupItemBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the text even if setGroup is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still passes the 0x3 test in executeBindings, so a full rebind rewrites
            // the text.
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
        // 16 is the group's variable id, matching the notifyPropertyChanged call in setGroup.
        // Other ids return false.
        if (16 == variableId) {
            setGroup((FilterConditionGroupBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroup(@Nullable FilterConditionGroupBean group) {
        this.group = group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setGroup call during this pass schedules a new
            // pass.
            mDirtyFlags = 0;
        }
        // group
        FilterConditionGroupBean group = this.group;
        // group != null
        boolean groupJavaLangObjectNull = false;
        // group.name
        java.lang.String groupName = null;

        // 0x3 covers both bits. For example, flags 0x1 after setGroup give 0x1 & 0x3 = 1, so the
        // name is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // group != null
                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    groupName = group.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes groupName even when it is null because there is no group.
            TextViewBindingAdapter.setText(this.nameText, groupName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is nothing to handle.
        return false;
    }
}
