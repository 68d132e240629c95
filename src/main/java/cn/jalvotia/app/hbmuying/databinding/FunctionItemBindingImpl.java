/*
 * Binds an icon resource and a title into a function item and forwards a tap on the root layout to
 * the presenter together with the current count. Setters record changes as bits in mDirtyFlags
 * under synchronized(this): 0x1 presenter, 0x2 count, 0x4 icon, 0x8 title, and 0x10 full refresh.
 * Each setter then requests a rebind. executeBindings takes and clears the bits and updates only
 * the views the set bits reach. Count and presenter feed no view; onItemClick reads them when the
 * tap happens.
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

import cn.jalvotia.app.hbmuying.app.main.home.FunctionClickListener;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class FunctionItemBindingImpl extends FunctionItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the full-refresh
     * bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public FunctionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the icon at 1 and the title at 2, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the view tags that mapBindings used for lookup.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Wraps this object as the ClickHandler's callback with source id 1. onItemClick is the
        // method this class supplies for it.
        this.mCallback2 = new ClickHandler(this, 1);
        // Sets the full-refresh bit, so the first pass sets the icon and title and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, because 0x10 covers every update below.
            mDirtyFlags = 0x10L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (2 == variableId) {
            setPresenter((FunctionClickListener) variable);
        } else if (8 == variableId) {
            setCount((Integer) variable);
        } else if (39 == variableId) {
            setIconRes((Integer) variable);
        } else if (31 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FunctionClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Count is not bound to any view, so the rebind this triggers leaves both views unchanged
        // and only clears the flag.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags together under the lock, so a setter that runs during the
            // view updates marks a new pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FunctionClickListener presenter = this.presenter;
        Integer count = this.count;
        Integer iconRes = this.iconRes;
        // Stays 0 when iconRes is null, so BindingAdapters.setImageResource then receives 0 as the
        // resource id.
        int iconResJavaLangObjectNull = 0;
        String title = this.title;

        // 0x14 is icon changed or full refresh. Example: after setIconRes alone the flags are 0x4,
        // and 0x4 & 0x14 is 0x4, so the icon updates. The title's mask 0x18 gives 0x4 & 0x18 = 0,
        // so the title is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            if (iconRes != null) {
                iconResJavaLangObjectNull = ViewDataBinding.safeUnbox(iconRes);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setImageResource(this.iconView, iconResJavaLangObjectNull);
        }
        // The listener object is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // 0x18 is title changed or full refresh. A null title is passed straight to setText.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads presenter and count at click time, so values set since the last rebind are used.
        // The count passed may be null.
        FunctionClickListener presenter = this.presenter;
        Integer count = this.count;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onFunctionClick(count);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
