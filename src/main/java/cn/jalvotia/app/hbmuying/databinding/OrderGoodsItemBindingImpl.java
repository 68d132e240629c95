/*
 * Concrete binding for one goods row: it maps the inflated views into the base class fields and,
 * on each rebind, fills them from the current GoodsBean. setGoods or invalidateAll set dirty bits
 * and request a rebind. executeBindings takes the bits under the lock, reads quantity, name and
 * image once, and formats the quantity string. It then sets the image URL, the texts and three
 * custom bindings together. No field inside the bean is observed, so an edited bean shows only
 * after setGoods or invalidateAll.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;

public class OrderGoodsItemBindingImpl extends OrderGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OrderGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root, 1 to 6 the bound views, 7 the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: infoView is slot 2, quantityView 3, priceView 4,
        // totalView 5 and nameView 6.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only views that carried a binding tag have it cleared; the barrier, found by id, is left
        // alone.
        this.image.setTag(null);
        this.infoView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        this.totalView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 4 is the id used for goods, the same one setGoods passes to notifyPropertyChanged; other
        // ids return false.
        if (4 == variableId) {
            setGoods((cn.jalvotia.app.hbmuying.bean.OrderInfoBean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable cn.jalvotia.app.hbmuying.bean.OrderInfoBean.GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Taking and clearing the flags under the lock keeps bits set by a concurrent setGoods for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.bean.OrderInfoBean.GoodsBean goods = mGoods;
        java.lang.String priceViewAndroidStringQuantityIntFormatGoodsQuantity = null;
        int goodsQuantity = 0;
        java.lang.String goodsName = null;
        android.content.res.Resources priceViewResources = null;
        java.lang.String goodsImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, quantity stays 0 and name and image stay null, so the quantity
                // format is filled with 0 and the image adapter receives a null URL.
                if (goods != null) {
                    // read goods.quantity
                    goodsQuantity = goods.getQuantity();
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.image
                    goodsImage = goods.getImage();
                }


                // read @string/quantity_int_format
                priceViewResources = priceView.getResources();
                // The formatted quantity is written to priceView below, not to quantityView.
                priceViewAndroidStringQuantityIntFormatGoodsQuantity = priceViewResources.getString(R.string.quantity_int_format, goodsQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUrl comes from the app's BindingAdapters and receives the raw image string.
            BindingAdapters.setImageUrl(this.image, goodsImage);
            TextViewBindingAdapter.setText(this.infoView, goodsName);
            // The three OrderGoodsBindings calls receive the whole bean, which may be null:
            // nameView goes to bindOriginalPrice, quantityView to bindRealPrice and totalView to
            // bindStatus.
            cn.jalvotia.app.hbmuying.order.OrderGoodsBindings.bindOriginalPrice(this.nameView, goods);
            TextViewBindingAdapter.setText(this.priceView, priceViewAndroidStringQuantityIntFormatGoodsQuantity);
            cn.jalvotia.app.hbmuying.order.OrderGoodsBindings.bindRealPrice(this.quantityView, goods);
            cn.jalvotia.app.hbmuying.order.OrderGoodsBindings.bindStatus(this.totalView, goods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
