/*
 * Gives typed access to the six text views of the inventoried_goods_in_list_item layout and holds
 * the goods record they show. The static inflate and bind methods get an instance for that layout
 * through DataBindingUtil. A subclass receives the views through the constructor and implements
 * setGoods, storing the record in the goods field that getGoods reads back. Overloads that take no
 * DataBindingComponent pass DataBindingUtil's default component.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;

public abstract class InventoriedGoodsInListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountDiffView;
    @NonNull
    public final TextView listInfoView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView originalQuantityView;
    @NonNull
    public final TextView quantityAfterView;
    @NonNull
    public final TextView quantityDiffView;
    /**
     * Returns whatever the subclass's setGoods last stored, or null until a record has been set.
     */
    @Nullable
    public GoodsInInventoryListBean getGoods() {
        return goods;
    }
    /**
     * The implementation must store the value in goods and schedule a rebind so the text views
     * catch up.
     */
    public abstract void setGoods(@Nullable GoodsInInventoryListBean Goods);

    /**
     * The views come in a different order from the field declarations: list info, amount diff,
     * quantity diff, name, quantity after, original quantity. A subclass that passes them in
     * another order will point the public fields at the wrong views.
     */
    protected InventoriedGoodsInListItemBinding(DataBindingComponent bindingComponent, View root,
                                                int localFieldCount, TextView listInfoView,
                                                TextView amountDiffView, TextView quantityDiffView,
                                                TextView nameView, TextView quantityAfterView,
                                                TextView originalQuantityView) {
        super(bindingComponent, root, localFieldCount);
        this.amountDiffView = amountDiffView;
        this.listInfoView = listInfoView;
        this.quantityDiffView = quantityDiffView;
        this.nameView = nameView;
        this.quantityAfterView = quantityAfterView;
        this.originalQuantityView = originalQuantityView;

    }

    /**
     * Uses the default component; when attachToRoot is true the inflated view is added to root.
     */
    @NonNull
    public static InventoriedGoodsInListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because the layout id passed is this binding's own layout.
     */
    @NonNull
    public static InventoriedGoodsInListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InventoriedGoodsInListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.inventoried_goods_in_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view comes back unattached.
     */
    @NonNull
    public static InventoriedGoodsInListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller must attach the returned root itself.
     */
    @NonNull
    public static InventoriedGoodsInListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (InventoriedGoodsInListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.inventoried_goods_in_list_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists, using the default component.
     */
    public static InventoriedGoodsInListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an inventoried_goods_in_list_item layout, because the
     * result is cast to this type.
     */
    public static InventoriedGoodsInListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InventoriedGoodsInListItemBinding)bind(bindingComponent, view, R.layout.inventoried_goods_in_list_item);
    }
    @Bindable
    protected GoodsInInventoryListBean goods;
}
