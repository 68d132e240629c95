/*
 * Binds a layout whose only named child is a list view and which carries no variables or bound
 * expressions, so a rebind pass changes no view. The constructor maps the views, tags the root and
 * requests a first pass. invalidateAll, hasPendingBindings and executeBindings share the single
 * dirty bit under the object lock.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class SmsTemplateTypesBindingImpl extends SmsTemplateTypesFragBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings to place the list view in slot 1 of the two-slot bindings array; slot
        // 0 is the root status layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sms_template_types_list, 1);
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to the single
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public SmsTemplateTypesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SmsTemplateTypesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (cn.jalvotia.app.hbmuying.base.view.StatusLayout) bindings[0]
            );
        // Removes the layout tag used to find this view, and setRootTag then links the root back
        // to this binding.
        this.statusLayout.setTag(null);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag mapping end*/
}
