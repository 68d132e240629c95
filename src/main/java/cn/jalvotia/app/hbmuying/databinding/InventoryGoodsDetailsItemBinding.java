/*
 * Gives typed access to the seven views of the inventory_goods_details_item layout, six text views
 * and one image view. It also holds two binding variables: an InventoriedGoodsBean called goods
 * and an InventoryItemListener called handler. The static inflate and bind overloads get an
 * instance for that layout from DataBindingUtil, using the default component when none is given. A
 * subclass supplies the views and implements both setters.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.store.inventory.main.InventoryItemListener;

public abstract class InventoryGoodsDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView quantityView;
    @NonNull
    public final TextView statusView;
    /**
     * Returns the record last stored by setGoods, or null until one has been set.
     */
    @Nullable
    public InventoriedGoodsBean getGoods() {
        return goods;
    }
    /**
     * The implementation must store the value in goods so that getGoods and the binding pass can
     * see it.
     */
    public abstract void setGoods(@Nullable InventoriedGoodsBean Goods);
    /**
     * Returns the listener last stored by setHandler, or null until one has been set.
     */
    @Nullable
    public InventoryItemListener getHandler() {
        return handler;
    }
    /**
     * The implementation must store the value in handler.
     */
    public abstract void setHandler(@Nullable InventoryItemListener Handler);

    /**
     * Parameter order: amount, count, name, price, image, status, quantity. This differs from the
     * field order, and a subclass must follow the parameter list.
     */
    protected InventoryGoodsDetailsItemBinding(DataBindingComponent bindingComponent, View root,
                                               int localFieldCount, TextView amountView,
                                               TextView countView, TextView nameView,
                                               TextView priceView, ImageView imageView,
                                               TextView statusView, TextView quantityView) {
        super(bindingComponent, root, localFieldCount);
        this.amountView = amountView;
        this.countView = countView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.imageView = imageView;
        this.statusView = statusView;
        this.quantityView = quantityView;

    }

    /**
     * Delegates with the default component. If attachToRoot is true the view is added to root.
     */
    @NonNull
    public static InventoryGoodsDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the layout id being inventory_goods_details_item.
     */
    @NonNull
    public static InventoryGoodsDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryGoodsDetailsItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.inventory_goods_details_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is returned unattached.
     */
    @NonNull
    public static InventoryGoodsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller attaches the view.
     */
    @NonNull
    public static InventoryGoodsDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryGoodsDetailsItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.inventory_goods_details_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists, using the default component.
     */
    public static InventoryGoodsDetailsItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of an inventory_goods_details_item layout, since the result is
     * cast to this type.
     */
    public static InventoryGoodsDetailsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryGoodsDetailsItemBinding)bind(bindingComponent, view, R.layout.inventory_goods_details_item);
    }
    @Bindable
    protected InventoriedGoodsBean goods;
    @Bindable
    protected InventoryItemListener handler;
}
