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
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.store.inventory.InventoryBindingAdapters;
import cn.jalvotia.app.hbmuying.store.inventory.records.InventoryRecordSelectListener;

/**
 * Binds inventory_record_item: slot 1 the list number, 2 the draft/difference tag, 3 the time and 4
 * the checker, all found by their binding tags. A tap on the row goes to the handler. Dirty bits:
 * 0x1 record, 0x2 handler, 0x4 full rebind.
 */
public class InventoryRecordItemBindingImpl extends InventoryRecordItemBinding implements ClickHandler.ClickCallback {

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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public InventoryRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InventoryRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9: record, 1: handler
        if (9 == variableId) {
            setRecord((InventoryRecordBean) variable);
        } else if (1 == variableId) {
            setHandler((InventoryRecordSelectListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable InventoryRecordBean record) {
        this.mRecord = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in no mask of executeBindings: the click reads the handler when it happens.
     */
    @Override
    public void setHandler(@Nullable InventoryRecordSelectListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryRecordBean record = mRecord;
        String recordListNo = null;
        String timeText = null;
        String checkerText = null;

        // 0x5: the record or a full rebind. With a null record the labels show without values.
        if ((dirtyFlags & 0x5L) != 0) {
            String recordCreatedTime = "";
            String recordChecker = "";
            if (record != null) {
                recordListNo = record.getListNo();
                recordCreatedTime = record.getCreatedTime();
                recordChecker = record.getChecker();
            }
            // "盘点时间：<time>" and "盘点人：<checker>", as ListMakingInfoDialogFragment writes them.
            timeText = this.mboundView3.getResources().getString(R.string.inventory_time) + "：" + recordCreatedTime;
            checkerText = this.mboundView4.getResources().getString(R.string.inventory_checker) + "：" + recordChecker;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recordListNo);
            InventoryBindingAdapters.bindInventoryRecordTag(this.mboundView2, record);
            TextViewBindingAdapter.setText(this.mboundView3, timeText);
            TextViewBindingAdapter.setText(this.mboundView4, checkerText);
        }
        // The row listener is attached once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * A tap passes the current record on. With no handler set, the tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        InventoryRecordSelectListener handler = mHandler;
        InventoryRecordBean record = mRecord;
        if (handler != null) {
            handler.onRecordSelect(record);
        }
    }
}
