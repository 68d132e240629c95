/*
 * Abstract binding for the item_goods layout. It exposes no views and no variables, and offers
 * static inflate and bind factories. Each overload without a component supplies DataBindingUtil's
 * default component and forwards to the overload that calls DataBindingUtil with the item_goods
 * layout id; the object returned is whatever DataBindingUtil creates for that layout.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;

public abstract class ItemGoodsBinding extends android.databinding.ViewDataBinding {

    /**
     * Adds no fields of its own; localFieldCount is passed straight to ViewDataBinding.
     */
    protected ItemGoodsBinding(android.databinding.DataBindingComponent bindingComponent,
                               android.view.View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller adds the
     * view.
     */
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodsBinding>inflate(inflater, R.layout.item_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodsBinding>inflate(inflater, R.layout.item_goods, null, false, bindingComponent);
    }

    public static ItemGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of an item_goods layout.
     */
    public static ItemGoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGoodsBinding) bind(bindingComponent, view, R.layout.item_goods);
    }

}
