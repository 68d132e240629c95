/*
 * Shows a template type's value in one text view and reports a click on that view to the selection
 * handler. The setters set bit 0x1 for the handler or 0x2 for the type and request a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. It attaches
 * the listener only on 0x4 and rewrites the text on 0x2 or 0x4. A click goes through a
 * ClickHandler with source id 1 into onItemClick, which reads the handler and type current at
 * click time.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SmsTemplateTypeItemItemBindingImpl extends SmsTemplateTypeItemItemBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView valueText;
    // listener callback
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SmsTemplateTypeItemItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is the value text view, so the text view itself receives the click
        // listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SmsTemplateTypeItemItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.valueText = (android.widget.TextView) bindings[0];
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 drives both the listener attachment and a text refresh.
                mDirtyFlags = 0x4L;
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
        // Id 2 routes to the handler and id 7 to the type; any other id returns false and leaves
        // both fields unchanged.
        if (2 == variableId) {
            setTemplateTypeHandler((cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypeSelectListener) variable);
        }
        else if (7 == variableId) {
            setTemplateType((cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateTypeHandler(@Nullable cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypeSelectListener TemplateTypeHandler) {
        this.mTemplateTypeHandler = TemplateTypeHandler;
        synchronized(this) {
            // No view reads the handler, so this bit causes no view write; the new handler is used
            // at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTemplateType(@Nullable cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean TemplateType) {
        this.mTemplateType = TemplateType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a setter running at the same time sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypeSelectListener templateTypeHandler = mTemplateTypeHandler;
        java.lang.String templateValue = null;
        cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean templateType = mTemplateType;

        // Example: a new binding has 0x4, and 0x4 & 0x6 is nonzero, so the value is read and the
        // listener attached; a later setTemplateType leaves 0x2, which only rewrites the text.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null type leaves the value null, and the text view then shows nothing.
                if (templateType != null) {
                    // read templateType.value
                    templateValue = templateType.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.valueText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, templateValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // templateType
        cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean templateType = mTemplateType;
        // templateTypeHandler
        cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypeSelectListener templateTypeHandler = mTemplateTypeHandler;
        // templateTypeHandler != null
        boolean androidxDatabindingViewDataBindingSafeUnboxTemplateTypeHandler = false;



        // Without a handler the click does nothing; with one, the type passed may be null if none
        // was set.
        androidxDatabindingViewDataBindingSafeUnboxTemplateTypeHandler = (templateTypeHandler) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxTemplateTypeHandler) {
            templateTypeHandler.onTypeSelected(templateType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The type bean is not observed, so edits inside it show only after setTemplateType or
        // invalidateAll.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): templateTypeHandler
        flag 1 (0x2L): templateType
        flag 2 (0x4L): null
    flag mapping end*/
}
