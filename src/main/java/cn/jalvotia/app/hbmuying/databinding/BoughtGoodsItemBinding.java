/*
 * Describes one bought-goods row: four text views plus two bound inputs, a nullable Integer count
 * and a GoodsBean. Subclasses implement the two setters, and the getters return the stored
 * protected fields. A row comes from DataBindingUtil.inflate on bought_goods_item or from
 * ViewDataBinding.bind on an existing view. When no binding component is given, the default one is
 * used.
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
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean.GoodsBean;

/**
 * Abstract; storing the inputs and refreshing the views are the subclass's job.
 */
public abstract class BoughtGoodsItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView quantityText;

  /**
   * A boxed Integer, so it may be null; it changes separately from goods.
   */
  @Bindable
  protected Integer count;

  /**
   * The goods whose name, total amount and quantity are shown; it may be null.
   */
  @Bindable
  protected GoodsBean goods;

  /**
   * The views are stored once, in the order countText, nameText, totalAmountText, quantityText.
   */
  protected BoughtGoodsItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView countText, TextView nameText, TextView totalAmountText,
      TextView quantityText) {
    super(bindingComponent, root, localFieldCount);
    this.countText = countText;
    this.nameText = nameText;
    this.totalAmountText = totalAmountText;
    this.quantityText = quantityText;
  }

  /**
   * An implementation must write the count field, which getCount returns.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  /**
   * An implementation must write the goods field, which getGoods returns.
   */
  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    return goods;
  }

  @NonNull
  public static BoughtGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoughtGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil producing this type for bought_goods_item.
    return (BoughtGoodsItemBinding) DataBindingUtil
        .inflate(inflater, R.layout.bought_goods_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BoughtGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoughtGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation; the caller must add the root view to a container.
    return (BoughtGoodsItemBinding) DataBindingUtil
        .inflate(inflater, R.layout.bought_goods_item, null, false, bindingComponent);
  }

  public static BoughtGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BoughtGoodsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a bought_goods_item layout, or the cast to this type fails.
    return (BoughtGoodsItemBinding)bind(bindingComponent, view, R.layout.bought_goods_item);
  }
}
