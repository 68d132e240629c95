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

import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.store.inventory.InventoryBindingAdapters;
import cn.jalvotia.app.hbmuying.store.inventory.listinfo.OnRefreshListener;

/**
 * Binds inventory_list_info_overview_view: slot 1 the goods count, 2 the counted quantity, 3 the
 * signed amount difference and 4 the making-info button, all found by their binding tags. Dirty
 * bits: 0x1 goodsCount, 0x2 quantityDiff, 0x4 amountDiff, 0x8 onRefreshListener, 0x10 full rebind.
 */
public class InventoryListInfoOverviewViewBindingImpl extends InventoryListInfoOverviewViewBinding implements ClickHandler.ClickCallback {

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
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public InventoryListInfoOverviewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InventoryListInfoOverviewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    /**
     * For the number ids the value must be a non-null Integer or Float, because unboxing null
     * throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43: goodsCount, 13: quantityDiff, 53: amountDiff, 2: onRefreshListener
        if (43 == variableId) {
            setGoodsCount((int) variable);
        } else if (13 == variableId) {
            setQuantityDiff((int) variable);
        } else if (53 == variableId) {
            setAmountDiff((float) variable);
        } else if (2 == variableId) {
            setOnRefreshListener((OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsCount(int goodsCount) {
        this.mGoodsCount = goodsCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setQuantityDiff(int quantityDiff) {
        this.mQuantityDiff = quantityDiff;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setAmountDiff(float amountDiff) {
        this.mAmountDiff = amountDiff;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in no mask of executeBindings: the click reads the listener when it happens.
     */
    @Override
    public void setOnRefreshListener(@Nullable OnRefreshListener onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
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
        int goodsCount = mGoodsCount;
        int quantityDiff = mQuantityDiff;
        float amountDiff = mAmountDiff;

        // Each number is redrawn when its own bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(goodsCount));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(quantityDiff));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            InventoryBindingAdapters.bindAmountDiff(this.mboundView3, amountDiff);
        }
        // The listener is attached once, on the full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    /**
     * A tap on the making-info button calls onRefresh. With no listener set, the tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        OnRefreshListener onRefreshListener = mOnRefreshListener;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }
}
