/*
 * Keeps the toolbar title equal to the value of the view model's observable type field. Setting
 * the view model, a change in that field, or invalidateAll each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock, re-reads
 * viewModel.type, re-registers the listener on it and writes the title. Since only one view is
 * bound, any set bit leads to the same full refresh.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplatesViewModel;

public class SmsTemplatesActBindingImpl extends SmsTemplatesActBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content frame gets a fixed slot here; the root in slot 0 and the toolbar in
        // slot 1 are found through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.contentFrame, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SmsTemplatesActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SmsTemplatesActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 32 is the id setViewModel passes to notifyPropertyChanged; any other id returns false
        // and the value is ignored.
        if (32 == variableId) {
            setViewModel((SmsTemplatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmsTemplatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty so the next pass reads type from the new instance and
            // moves the field listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the type field registered in executeBindings, so the cast
                // matches.
                return onChangeType((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean> Type, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the type bit; returning true makes the framework schedule a
            // rebind, while other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.SmsTemplatesViewModel viewModel = mViewModel;
        java.lang.String viewModelTypeValue = null;
        cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean viewModelTypeGet = null;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean> viewModelType = null;

        // 0x7 covers all three bits, so any change reaches this block; for example, setViewModel
        // alone gives 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
            // Re-registering on each pass moves the listener to the current field; with a null
            // view model this passes null and drops the old registration, so a stale field no
            // longer triggers rebinds.
            updateRegistration(0, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                if (viewModelTypeGet != null) {
                    // read viewModel.type.get().value
                    viewModelTypeValue = viewModelTypeGet.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title becomes null whenever the view model, its type field, or the field's
            // current bean is null.
            this.toolbar.setTitle(viewModelTypeValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag mapping end*/
}
