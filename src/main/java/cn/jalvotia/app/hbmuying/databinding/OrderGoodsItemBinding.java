/*
 * Typed binding for the order_goods_item layout: it exposes the layout's id-carrying views as
 * public final fields and holds one bindable GoodsBean. The subclass passes each view into the
 * constructor and implements setGoods. The static inflate and bind methods create a binding for
 * that layout or attach one to an existing view, and cast the library result to this type.
 * Overloads without a DataBindingComponent use DataBindingUtil's default.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;

public abstract class OrderGoodsItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, so callers reach them without findViewById.
   */
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView infoView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView quantityView;
  @NonNull
  public final TextView totalView;
  /**
   * Goods last passed to setGoods; null until then, and the subclass reads it on each rebind.
   */
  @Bindable
  protected OrderInfoBean.GoodsBean mGoods;

  protected OrderGoodsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView image, TextView infoView, TextView nameView,
      TextView priceView, TextView quantityView, TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.image = image;
    this.infoView = infoView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.totalView = totalView;
  }

  public abstract void setGoods(@Nullable OrderInfoBean.GoodsBean goods);

  @Nullable
  public OrderInfoBean.GoodsBean getGoods() {
    return mGoods;
  }

  @NonNull
  public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root; list adapters usually pass
    // false and let the list attach it.
    return (OrderGoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.order_goods_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (OrderGoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.order_goods_item, null, false, bindingComponent);
  }

  public static OrderGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderGoodsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from order_goods_item and returns the binding typed as this
    // class.
    return (OrderGoodsItemBinding)bind(bindingComponent, view, R.layout.order_goods_item);
  }
}
