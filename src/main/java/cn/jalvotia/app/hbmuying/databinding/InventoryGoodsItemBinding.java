/*
 * Binds one goods row layout. It exposes the name text and state button, fixed at construction,
 * and three bindable variables: the goods, a checked flag and a GoodsActionListener. A concrete
 * subclass implements their setters to schedule a rebind. Static inflate and bind methods create
 * or attach the binding for R.layout.inventory_goods_item, supplying the default binding component
 * when the caller gives none.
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
import android.widget.Button;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.store.inventory.search.GoodsActionListener;

public abstract class InventoryGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Button stateButton;
    /**
     * Writes must go through setChecked so the state button's label is refreshed; the getter just
     * returns this field.
     */
    @Bindable
    protected boolean checked;
    @Bindable
    protected InventoriedGoodsBean goods;
    /**
     * Receives the row's click callbacks and is shown in no view, so changing it alters only what
     * later clicks do.
     */
    @Bindable
    protected GoodsActionListener presenter;

    protected InventoryGoodsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        TextView nameText, Button stateButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.stateButton = stateButton;
    }

    /**
     * Null is allowed and leaves the name text empty on the next bind.
     */
    public abstract void setGoods(@Nullable InventoriedGoodsBean goods);

    @Nullable
    public InventoriedGoodsBean getGoods() {
        return goods;
    }

    public abstract void setPresenter(@Nullable GoodsActionListener presenter);

    @Nullable
    public GoodsActionListener getPresenter() {
        return presenter;
    }

    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return this.checked;
    }

    @NonNull
    public static InventoryGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InventoryGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.inventory_goods_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InventoryGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the root's layout params are not resolved against a container; for
        // rows placed in a list the parent-taking form resolves them.
        return (InventoryGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.inventory_goods_item, null, false, bindingComponent);
    }

    public static InventoryGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InventoryGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup is keyed by the item layout id, so the view passed in should come from that
        // layout.
        return (InventoryGoodsItemBinding) bind(bindingComponent, view, R.layout.inventory_goods_item);
    }
}
