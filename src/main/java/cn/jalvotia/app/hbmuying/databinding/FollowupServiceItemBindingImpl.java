/*
 * Pushes a follow-up service bean into an item's views and turns a tap on the item's root into a
 * presenter call. Setters and executeBindings share the bit set mDirtyFlags, always changed under
 * synchronized(this): 0x1 means the bean changed, 0x2 the presenter changed, and 0x4 a full
 * refresh. A setter only sets its bit and asks for a rebind. When executeBindings runs later, it
 * takes and clears the bits and updates only the views those bits cover. The presenter and bean
 * are read again at click time rather than captured when the views are bound.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.app.main.home.BadgeBindings;
import cn.jalvotia.app.hbmuying.app.main.home.FollowupServiceListener;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class FollowupServiceItemBindingImpl extends FollowupServiceItemBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts and no extra id lookups: mapBindings finds the four views
     * through the tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FollowupServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, the icon at 1, the value text at 2 and the
        // name text at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FollowupServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate each view. setRootTag then links the
        // root view to this binding.
        this.valueText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Wraps this object as the ClickHandler's callback with source id 1. onItemClick below is
        // the callback method this class supplies.
        this.mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty, so the first rebind fills all three views and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs any pending bits, because 0x4 by itself already covers
            // every update in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (50 == variableId) {
            setBean((StoreFollowupServiceBean) variable);
        } else if (2 == variableId) {
            setPresenter((FollowupServiceListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable StoreFollowupServiceBean bean) {
        this.bean = bean;
        synchronized (this) {
            // The bit is set before the rebind request, so the pass that the request triggers sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FollowupServiceListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs while views
            // are being updated sets a fresh bit for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when bean is null: value 0 and a null name and icon. A cleared
        // bean therefore blanks the item instead of leaving the old content.
        int beanValue = 0;
        String beanName = null;
        StoreFollowupServiceBean bean = this.bean;
        FollowupServiceListener presenter = this.presenter;
        String beanIcon = null;

        // 0x5 means bean changed or full refresh. Example: if only setPresenter ran since the last
        // pass, the flags are 0x2, 0x2 & 0x5 is 0, and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            if (bean != null) {
                // read bean.value
                beanValue = bean.getValue();
                // read bean.name
                beanName = bean.getName();
                // read bean.icon
                beanIcon = bean.getIcon();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BadgeBindings.setBadge(this.valueText, beanValue);
            BindingAdapters.setImageUrl(this.iconView, beanIcon);
            TextViewBindingAdapter.setText(this.nameText, beanName);
        }
        // The listener object never changes during the binding's life, so it is attached only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads presenter and bean at the moment of the click, so values set after the last rebind
        // are still used. The bean handed over may be null.
        FollowupServiceListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        StoreFollowupServiceBean bean = this.bean;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onFollowupServiceClick(bean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change is ever tracked
        // here.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
