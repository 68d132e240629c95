/*
 * Declares the typed binding for the deposit_item layout. It exposes a deposit row's button, text
 * and image views as final fields, and holds two bindable variables: the deposit and a
 * DepositItemListener. The setters are abstract, so the concrete class can flag the change and
 * schedule a rebind, while the getters read the protected fields. The static inflate and bind
 * factories delegate to DataBindingUtil and use its default component when none is given.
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
import android.widget.ImageButton;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.deposit.DepositItemListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DepositItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton takeButton;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView nextTakeTimeText;

  @NonNull
  public final TextView remainingCountText;

  @NonNull
  public final CircleImageView goodsImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected DepositItemListener mDepositHandler;

  @Bindable
  protected DepositBean mDeposit;

  /**
   * Receives the eight views that the subclass resolved, in the order listed; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected DepositItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton takeButton, TextView totalCountText,
      TextView goodsNameText, TextView nextTakeTimeText, TextView remainingCountText,
      CircleImageView goodsImage, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takeButton = takeButton;
    this.totalCountText = totalCountText;
    this.goodsNameText = goodsNameText;
    this.nextTakeTimeText = nextTakeTimeText;
    this.remainingCountText = remainingCountText;
    this.goodsImage = goodsImage;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * Abstract so the implementation can also set its dirty bit and request a rebind;
   * getDepositHandler returns the stored value.
   */
  public abstract void setDepositHandler(@Nullable DepositItemListener depositHandler);

  @Nullable
  public DepositItemListener getDepositHandler() {
    return this.mDepositHandler;
  }

  /**
   * Abstract for the same reason; getDeposit may return null if nothing was set.
   */
  public abstract void setDeposit(@Nullable DepositBean deposit);

  @Nullable
  public DepositBean getDeposit() {
    return this.mDeposit;
  }

  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return DepositItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, so the caller must add the root itself, for example
    // as a list row.
    return DataBindingUtil.<DepositItemBinding>inflate(inflater, R.layout.deposit_item, null, false, bindingComponent);
  }

  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DepositItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the row is added to root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<DepositItemBinding>inflate(inflater, R.layout.deposit_item, root, attachToRoot, bindingComponent);
  }

  public static DepositItemBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return DepositItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DepositItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects a view inflated from deposit_item.
    return (DepositItemBinding)bind(bindingComponent, view, R.layout.deposit_item);
  }
}
