/*
 * Binds one inventory result row to an InventoriedGoodsBean and an InventoryItemListener. The
 * setters mark dirty bits and request a rebind. executeBindings then derives the before and after
 * quantity texts and the change since inventory, and hands these, with the unit price, to
 * InventoryBindingAdapters and TextViewBindingAdapter. It watches no observables, so the row
 * changes only when setGoods or setHandler is called. A single ClickHandler on the root reports a
 * click by passing the current goods to the handler.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.store.inventory.InventoryBindingAdapters;
import cn.jalvotia.app.hbmuying.store.inventory.main.InventoryItemListener;

public class InventoryGoodsListItemBindingImpl extends InventoryGoodsDetailsItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image view has an id but no expression, so it is found by id into slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 8);
    }

    /**
     * Bits: 0x1 handler, 0x2 goods, 0x4 full refresh that also attaches the click listener.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootView;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public InventoryGoodsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the seven tagged text views at 1 to 7 and the image at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InventoryGoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.amountView.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.mRootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusView.setTag(null);
        this.quantityView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidate all the variables and values. After this point all the variables and values have valid values.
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
        if (2 == variableId) {
            // 2 selects the handler and 4 the goods; the value is cast to the expected type, so an
            // object of another type throws ClassCastException.
            setHandler((cn.jalvotia.app.hbmuying.store.inventory.main.InventoryItemListener) variable);
        } else if (4 == variableId) {
            setGoods((cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.jalvotia.app.hbmuying.store.inventory.main.InventoryItemListener handler) {
        this.handler = handler;
        synchronized (this) {
            // The handler is read only in onItemClick, so this bit starts a rebind that updates no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean goods) {
        this.goods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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

        InventoryItemListener handler = this.handler;
        float unitPriceFloat = 0f;
        InventoriedGoodsBean goods = this.goods;
        java.lang.String goodsName = null;
        int quantityDiff = 0;
        int goodsQuantityAfterInventory = 0;
        java.lang.String quantityText = null;
        java.lang.String quantityAfterInventoryText = null;

        // 0x6 covers a goods change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            int quantity = 0;
            java.lang.String goodsUnit = null;
            // With no goods every number stays 0 and the unit null, so the row shows zero
            // quantities and a zero difference rather than stale values.
            if (goods != null) {
                unitPriceFloat = goods.getUnitPrice();
                quantity = goods.getQuantity();
                goodsUnit = goods.getUnit();
                goodsName = goods.getName();
                goodsQuantityAfterInventory = goods.getQuantityAfterInventory();
            }

            quantityText = this.quantityView.getResources().getString(R.string.quantity_info_format, quantity, goodsUnit);
            quantityAfterInventoryText = this.statusView.getResources().getString(R.string.quantity_info_format, goodsQuantityAfterInventory, goodsUnit);
            // Example: quantity 10 before and 7 after gives a difference of -3;
            // quantity_info_format receives (10, unit) for quantityView and (7, unit) for
            // statusView.
            quantityDiff = goodsQuantityAfterInventory - quantity;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter receives the after-inventory quantity, 7 in the example above, together
            // with the unit price, not the quantity before inventory.
            InventoryBindingAdapters.bindQuantityPriceAmount(this.amountView, goodsQuantityAfterInventory, unitPriceFloat);
            // countView and mboundView3 both receive the same difference through bindAmountLabel,
            // while nameView receives it through bindQuantityDiff.
            InventoryBindingAdapters.bindAmountLabel(this.countView, quantityDiff);
            InventoryBindingAdapters.bindQuantityDiff(this.nameView, quantityDiff);
            // priceView shows the goods name.
            TextViewBindingAdapter.setText(this.priceView, goodsName);
            InventoryBindingAdapters.bindAmountLabel(this.mboundView3, quantityDiff);
            TextViewBindingAdapter.setText(this.statusView, quantityAfterInventoryText);
            TextViewBindingAdapter.setText(this.quantityView, quantityText);
        }
        // Only the full refresh attaches the listener; handler and goods are read again at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRootView.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.jalvotia.app.hbmuying.store.inventory.main.InventoryItemListener handler = this.handler;
        cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean goods = this.goods;
        boolean handlerJavaLangObjectNull = false;


        // sourceId is not checked because the root's listener is the only ClickHandler; with no
        // handler the click is dropped, and a null goods is passed through.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onGoodsClicked(goods);
        }
    }
}
