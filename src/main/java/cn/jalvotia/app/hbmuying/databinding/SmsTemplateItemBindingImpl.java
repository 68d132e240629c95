/*
 * Binds one template to its item view: the template's content goes into a text view, and a single
 * click listener on the card forwards clicks to the handler. Setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and touches
 * only the views whose inputs changed. Bit 0x1 is the handler, 0x2 the template and 0x4 a full
 * refresh. Clicks go through a ClickHandler with source id 1 into onItemClick, which reads the
 * handler and template current at click time.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SmsTemplateItemBindingImpl extends SmsTemplateItemBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView contentText;
    // listener callback
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SmsTemplateItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the binding tags in the layout: slot 0 is the
        // card and slot 1 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SmsTemplateItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            );
        this.contentText = (android.widget.TextView) bindings[1];
        // The tags used to locate the views are cleared once the views are captured.
        this.contentText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // The first pass must both set the text and attach the card listener, so every binding is
        // marked dirty here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 counts as a template change under the 0x6 mask and is the only bit that
                // attaches the card listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidate call has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 routes to the handler and id 36 to the template; any other id returns false and
        // stores nothing.
        if (2 == variableId) {
            setTemplateHandler((cn.jalvotia.app.hbmuying.sms.templates.SmsTemplateClickListener) variable);
        }
        else if (36 == variableId) {
            setTemplate((cn.jalvotia.app.hbmuying.bean.SmsTemplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateHandler(@Nullable cn.jalvotia.app.hbmuying.sms.templates.SmsTemplateClickListener TemplateHandler) {
        this.mTemplateHandler = TemplateHandler;
        synchronized(this) {
            // No view depends on the handler, so this bit triggers no view write; a new handler
            // takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable cn.jalvotia.app.hbmuying.bean.SmsTemplateBean Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step lets a setter running at the same time set a
            // fresh bit and schedule another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.sms.templates.SmsTemplateClickListener templateHandler = mTemplateHandler;
        java.lang.String templateContent = null;
        cn.jalvotia.app.hbmuying.bean.SmsTemplateBean template = mTemplate;

        // Example: after setTemplate alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // text is refreshed; after setTemplateHandler alone they are 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null template leaves templateContent null, so the text view is set to null and
                // shows nothing.
                if (template != null) {
                    // read template.content
                    templateContent = template.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, templateContent);
        }
        // The listener object never changes, so only a full refresh reattaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // template
        cn.jalvotia.app.hbmuying.bean.SmsTemplateBean template = mTemplate;
        // templateHandler
        cn.jalvotia.app.hbmuying.sms.templates.SmsTemplateClickListener templateHandler = mTemplateHandler;
        // templateHandler != null
        boolean androidxDatabindingViewDataBindingSafeUnboxTemplateHandler = false;



        // The sourceId is not checked because this binding has only one listener; with no handler
        // set the click is ignored, and the template passed may be null.
        androidxDatabindingViewDataBindingSafeUnboxTemplateHandler = (templateHandler) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxTemplateHandler) {
            templateHandler.onTemplateClick(template);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean reach the view only after
        // setTemplate or invalidateAll.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): templateHandler
        flag 1 (0x2L): template
        flag 2 (0x4L): null
    flag mapping end*/
}
