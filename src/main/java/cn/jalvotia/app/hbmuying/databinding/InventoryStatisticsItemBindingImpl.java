/*
 * Drives the inventory_statistics_item views from the label and count values, using bit flags in
 * mDirtyFlags. setLabel, setCount and setVariable record which value changed and request a rebind.
 * executeBindings later copies the flags under a lock, clears them, and updates only the affected
 * text views. The count is shown through the string resource
 * inventoried_goods_statistics_info_format with the number as its format argument; the label is
 * set as given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public class InventoryStatisticsItemBindingImpl extends InventoryStatisticsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the icon is located through this table, at slot 3. labelText, countText and the
        // root take slots 1, 2 and 0, which mapBindings fills without an entry here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }

    // bit 0x1: count, bit 0x2: label, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public InventoryStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.labelText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4, which both masks in executeBindings
                // include, so the next pass rewrites both the label and the count.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 selects count and id 51 selects label; any other id returns false. For id 13 the
        // value is cast to Integer and unboxed to int, so a null there throws a
        // NullPointerException.
        if (13 == variableId) {
            setCount((Integer) variable);
        }
        else if (51 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            // ORs rather than assigns, so a pending label or invalidate-all bit survives.
            // notifyPropertyChanged uses the same id 13 that setVariable maps to count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countInt = 0;
        java.lang.String countTextViewAndroidStringInventoriedGoodsStatisticsInfoCountTextViewGetStringResourcesGetStringR = null;
        java.lang.String labelJavaLangString = null;

        countInt = count;
        labelJavaLangString = label;

        // 0x5 combines the count bit and the invalidate-all bit. Example: after setCount(3) alone
        // the flags are 0x1, so 0x1 & 0x5 is nonzero and countText is reformatted with 3.
        // Meanwhile 0x1 & 0x6 is zero, so labelText is left alone.
        long dirtyFlagsAnd0x5L = dirtyFlags & 0x5L;
        if ((dirtyFlagsAnd0x5L) != 0) {
            countTextViewAndroidStringInventoriedGoodsStatisticsInfoCountTextViewGetStringResourcesGetStringR = countText.getResources().getString(R.string.inventoried_goods_statistics_info_format, countInt);
        }
        // 0x6 is the label bit plus invalidate-all. A null label is passed straight to the text
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelJavaLangString);
        }
        if ((dirtyFlagsAnd0x5L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextViewAndroidStringInventoriedGoodsStatisticsInfoCountTextViewGetStringResourcesGetStringR);
        }
    }
}
