/*
 * Shows a group's name in a single text view. setGroup sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, then
 * writes the name if either bit is set. There are no listeners, so the state shared with the
 * binding runtime is just the flags and the group reference.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SmsTemplateTypeGroupItemBindingImpl extends SmsTemplateTypeGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView nameText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SmsTemplateTypeGroupItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, because the root view itself is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SmsTemplateTypeGroupItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameText = (android.widget.TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces a first pass even before setGroup, which writes a null name and leaves the text
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55 is accepted; any other id returns false and changes nothing.
        if (55 == variableId) {
            setGroup((cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setGroup set its bit again and schedule
            // its own pass.
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean group = mGroup;
        java.lang.String groupName = null;

        // Example: setGroup leaves 0x1, and 0x1 & 0x3 = 0x1, so the name is read; a null group
        // writes null and the view shows nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, groupName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The group is not observed, so edits inside the same bean show only after setGroup or
        // invalidateAll runs again.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
