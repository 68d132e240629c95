package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.bean.GoodsBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.member.consumption.ConsumptionBindingAdapter;
import cn.jalvotia.app.hbmuying.member.consumption.ConsumptionClickHandler;

/**
 * Binds consumption_record_item_body: slot 1 the goods image, 2 the name, 3 the line amount, 4 the
 * quantity and 5 the return/exchange label; all are found by their binding tags. Dirty bits: 0x1
 * goods, 0x2 handler, 0x4 full rebind.
 */
public class ConsumptionRecordItemBodyBindingImpl extends ConsumptionRecordItemBodyBinding implements ClickHandler.ClickCallback {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ConsumptionRecordItemBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsumptionRecordItemBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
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
        // 4: goods, 1: handler
        if (4 == variableId) {
            setGoods((GoodsBean) variable);
        } else if (1 == variableId) {
            setHandler((ConsumptionClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoodsBean goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in no mask of executeBindings: the click reads the handler when it happens.
     */
    @Override
    public void setHandler(@Nullable ConsumptionClickHandler handler) {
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
        GoodsBean goods = mGoods;
        String goodsImage = null;
        String goodsName = null;
        String goodsMoney = null;
        int goodsQuantity = 0;
        String moneyText = null;
        String quantityText = null;

        // 0x5: goods or a full rebind. With null goods the texts are formatted from null and 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (goods != null) {
                goodsImage = goods.getImage();
                goodsName = goods.getName();
                goodsMoney = goods.getMoney();
                goodsQuantity = goods.getQuantity();
            }
            moneyText = this.mboundView3.getResources().getString(R.string.currency_format, goodsMoney);
            quantityText = this.mboundView4.getResources().getString(R.string.quantity_int_format, goodsQuantity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.mboundView1, goodsImage);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            TextViewBindingAdapter.setText(this.mboundView3, moneyText);
            TextViewBindingAdapter.setText(this.mboundView4, quantityText);
            // The status adapter reads the goods itself and needs them non-null.
            if (goods != null) {
                ConsumptionBindingAdapter.bindGoodsStatus(this.mboundView5, goods);
            }
        }
        // The row listener is attached once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * A tap on the row passes the current goods to the handler. With no handler set, the tap does
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ConsumptionClickHandler handler = mHandler;
        GoodsBean goods = mGoods;
        if (handler != null) {
            handler.onGoodsClick(goods);
        }
    }
}
