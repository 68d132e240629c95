/*
 * Fills the list item's text views from a GoodsInInventoryListBean and keeps track of pending work
 * in the mDirtyFlags word. setGoods, or setVariable with the goods id, stores the record, sets
 * flag 0x1 and requests a rebind. executeBindings then reads the record, works out the after-count
 * and its text, and pushes each value through TextViewBindingAdapter or the inventory binding
 * adapters. Because the constructor calls invalidateAll, which sets flag 0x2, the first pass runs
 * even before any record is set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class InventoriedGoodsInListItemBindingImpl extends InventoriedGoodsInListItemBinding {

    /**
     * Both stay null: the layout includes no other layouts, and no view is collected by its id
     * alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView quantityDeltaView;

    public InventoriedGoodsInListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight slots. Slot 0 is the root ConstraintLayout, slot 3 is the
        // private quantityDeltaView, and the other six go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InventoriedGoodsInListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: listInfoView 7, amountDiffView 6, quantityDiffView 2, nameView 1,
        // quantityAfterView 5, originalQuantityView 4, in the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Once a view has been collected into the bindings array its tag is cleared.
        this.listInfoView.setTag(null);
        this.amountDiffView.setTag(null);
        this.quantityDiffView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityDeltaView = (android.widget.TextView) bindings[3];
        this.quantityDeltaView.setTag(null);
        this.quantityAfterView.setTag(null);
        this.originalQuantityView.setTag(null);
        // invalidateAll runs last so that every view field is assigned before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the full-pass flag, so
                // executeBindings treats the first pass as covering everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not consumed a change yet.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than goods returns false and changes nothing.
        boolean variableSet = true;
        // variable id 4 is goods
        if (4 == variableId) {
            setGoods((cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean Goods) {
        // The field is written before the flag is set and the rebind requested, so the pass that
        // follows reads the new record.
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the goods property before the views are rebound.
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setGoods that
            // arrives while the pass is running sets its bit again for the next pass, so the
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean goods = this.goods;
        // These defaults apply when goods is null: the name is null and every count is 0, so both
        // quantity views show "0".
        float amountDiff = 0f;
        java.lang.String quantityAfterJavaLangStringValueInt = null;
        java.lang.String originalQuantityJavaLangStringValueInt = null;
        java.lang.String goodsName = null;
        int originalQuantity = 0;
        int quantityDiff = 0;
        int quantityAfter = 0;

        // 0x3 covers the goods flag and the full-pass flag. Worked case: originalQuantity 10 and
        // quantityDiff -3 give quantityAfter 7, shown as "7". The int sum wraps if it overflows.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goods != null) {
                    // read goods.amountDiff
                    amountDiff = goods.getAmountDiff();
                    // read goods.originalQuantity
                    originalQuantity = goods.getOriginalQuantity();
                    // read goods.quantityDiff
                    quantityDiff = goods.getQuantityDiff();
                    // read goods.name
                    goodsName = goods.getName();
                }


                // read String.valueOf(originalQuantity)
                originalQuantityJavaLangStringValueInt = java.lang.String.valueOf(originalQuantity);
                // read originalQuantity + quantityDiff
                quantityAfter = originalQuantity + quantityDiff;
                // read String.valueOf(quantityAfter)
                quantityAfterJavaLangStringValueInt = java.lang.String.valueOf(quantityAfter);
        }
        // Every view is rewritten on each pass that sees either flag, even if only one value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the whole record rather than one field, and the record may be null.
            cn.jalvotia.app.hbmuying.store.inventory.listinfo.InventoryListBindingAdapters.bindAmountOfGoodsInList(this.listInfoView, goods);
            // amountDiff is a float and is formatted by the adapter, not by String.valueOf.
            cn.jalvotia.app.hbmuying.store.inventory.InventoryBindingAdapters.bindAmountDiff(this.amountDiffView, amountDiff);
            cn.jalvotia.app.hbmuying.store.inventory.InventoryBindingAdapters.bindQuantityDiff(this.quantityDiffView, quantityDiff);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsName);
            cn.jalvotia.app.hbmuying.store.inventory.InventoryBindingAdapters.bindAmountLabel(this.quantityDeltaView, quantityDiff);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityAfterView, quantityAfterJavaLangStringValueInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalQuantityView, originalQuantityJavaLangStringValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
