/*
 * Keeps one record and writes its date and formatted total into the two header text views.
 * setRecord and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and, if 0x1 or 0x2 was set, reads the record and sets
 * both texts. hasPendingBindings reports whether any bit is still waiting for that pass.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;

/**
 * Binds consumption_record_item_head: slot 1 the record's date and slot 2 its total, both found by
 * their binding tags. Dirty bits: 0x1 record, 0x2 full rebind.
 */
public class ConsumptionRecordItemHeadBindingImpl extends ConsumptionRecordItemHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConsumptionRecordItemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills an array of 3, with the root in slot 0
        // and the two tagged text views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConsumptionRecordItemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which frees the view's tag; the
        // two text views get the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both texts even if setRecord is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for any id but 9, so a caller that sets variables generically can tell
        // this layout has no such variable.
        boolean variableSet = true;
        // 9: record
        if (9 == variableId) {
            setRecord((ConsumptionDetailsRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable ConsumptionDetailsRecordBean record) {
        this.mRecord = record;
        synchronized (this) {
            // The OR keeps other pending bits, so after the constructor's 0x2, a setRecord before
            // the first pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setRecord made during the pass
            // sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumptionDetailsRecordBean record = mRecord;
        String recordDate = null;
        String recordMoney = null;
        String moneyText = null;

        // 0x3: the record or a full rebind. A null record shows no date and a total built from null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                recordDate = record.getDate();
                recordMoney = record.getMoney();
            }
            // Formats with the record's money as the argument, using resources from the text view
            // that shows the result.
            moneyText = this.mboundView2.getResources().getString(R.string.currency_format, recordMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recordDate);
            TextViewBindingAdapter.setText(this.mboundView2, moneyText);
        }
    }
}
