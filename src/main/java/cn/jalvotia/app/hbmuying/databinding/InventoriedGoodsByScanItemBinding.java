/*
 * Declares the binding for the inventoried_goods_by_scan_item layout. It exposes a title and a
 * subtitle TextView plus two bindable variables, an InventoriedGoodsBean and a
 * ScannedGoodsClickListener. The static inflate and bind factories create or attach the binding
 * through DataBindingUtil and cast the result to this type. The abstract setters are left to a
 * concrete subclass; the getters return whatever that subclass last stored.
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

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.store.inventory.scanner.ScannedGoodsClickListener;

public abstract class InventoriedGoodsByScanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The bean is stored for the subclass to bind. The getter returns the last value set, including
   * null.
   */
  @Bindable
  protected InventoriedGoodsBean information;

  /**
   * The click listener is stored the same way and is null until a subclass sets it.
   */
  @Bindable
  protected ScannedGoodsClickListener handler;

  /**
   * The local field count goes straight to ViewDataBinding and fixes how many observable slots the
   * subclass can register.
   */
  protected InventoriedGoodsByScanItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setInformation(@Nullable InventoriedGoodsBean information);

  @Nullable
  public InventoriedGoodsBean getInformation() {
    return information;
  }

  public abstract void setHandler(@Nullable ScannedGoodsClickListener handler);

  @Nullable
  public ScannedGoodsClickListener getHandler() {
    return handler;
  }

  @NonNull
  public static InventoriedGoodsByScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoriedGoodsByScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (InventoriedGoodsByScanItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.inventoried_goods_by_scan_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InventoriedGoodsByScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoriedGoodsByScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the view is returned detached with no container layout params.
    return (InventoriedGoodsByScanItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.inventoried_goods_by_scan_item, null, false, bindingComponent);
  }

  public static InventoriedGoodsByScanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InventoriedGoodsByScanItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from inventoried_goods_by_scan_item.
    return (InventoriedGoodsByScanItemBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.inventoried_goods_by_scan_item);
  }
}
