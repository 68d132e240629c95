/*
 * Binds one filter condition item to a CheckBox row and routes its clicks to a presenter. setItem
 * and setPresenter each set their own bit in mDirtyFlags and request a rebind. executeBindings
 * takes the flags, attaches the single ClickHandler on a full rebind, and rewrites the check box
 * text from the item's name when the item changed or everything is being rebound. A click goes
 * through onItemClick, which hands the clicked view and the current item to the presenter if one
 * is set. These bindings never write the check box's checked state.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import cn.jalvotia.app.hbmuying.bean.FilterConditionItemBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.member.filter.FilterItemListener;

public class FilterItemItemBindingImpl extends FilterItemItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The only listener, created with index 1. onItemClick ignores the index because there is just
     * one listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Bit 0: item changed; bit 1: presenter changed; bit 2: full rebind.
    private long mDirtyFlags = -1L;

    public FilterItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // One slot: the CheckBox, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , sIncludes, sViewsWithIds));
    }

    private FilterItemItemBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[0]
        );
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickHandler(this, 1);
        // The full-rebind bit 0x4 makes the first pass attach the listener and write the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x4 and the 0x5 tests in executeBindings, so a full rebind
            // redoes everything.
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
        // 21 selects the item and 2 the presenter, the same ids their setters notify. Anything
        // else returns false.
        if (21 == variableId) {
            setItem((FilterConditionItemBean) variable);
        } else if (2 == variableId) {
            setPresenter((FilterItemListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FilterConditionItemBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FilterItemListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x2 is outside both masks in executeBindings (0x2 & 0x4 = 0 and 0x2 & 0x5 = 0),
            // so a new presenter changes no view. It is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets setters called during this pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        // item
        FilterConditionItemBean item = this.item;
        // presenter
        FilterItemListener presenter = this.presenter;
        // item.name
        java.lang.String itemName = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Mask 0x5 means the item changed or a full rebind is pending. For example, flags 0x3
        // after both setters give 0x3 & 0x5 = 1, so the name is read again.
        if ((dirtyFlags & 0x5L) != 0) {

                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemName = item.getName();
                }
        }
        // The listener is attached once per full rebind, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes itemName even when it is null because there is no item.
            TextViewBindingAdapter.setText(this.checkBox, itemName);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // item
        FilterConditionItemBean item = this.item;
        // presenter
        FilterItemListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter drops the click, while a null item is still forwarded.
        if (presenterJavaLangObjectNull) {


            presenter.onFilterItemChecked(view, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
