/*
 * Declares the binding for one promotion row, with two bindable variables: the PromotionBean to
 * show and the PromotionClickListener that receives taps. The setters are abstract so the concrete
 * class can set its dirty bits and request a rebind on every change; the getters just return the
 * stored fields. The static inflate and bind overloads resolve R.layout.promotion_item through
 * DataBindingUtil, and the shorter forms supply the default component.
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

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.store.marketing.PromotionClickListener;

public abstract class PromotionItemBinding extends ViewDataBinding {
  /**
   * These fields are written only through the abstract setters, so the subclass sees every change;
   * both may be null.
   */
  @Bindable
  protected PromotionBean promotion;

  @Bindable
  protected PromotionClickListener presenter;

  /**
   * No views are exposed as public fields; the row's views stay private in the subclass.
   */
  protected PromotionItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PromotionBean getPromotion() {
    return promotion;
  }

  @Nullable
  public PromotionClickListener getPresenter() {
    return presenter;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding registered for
    // R.layout.promotion_item.
    return (PromotionItemBinding)DataBindingUtil.inflate(inflater, R.layout.promotion_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row is detached and container layout params are not applied.
    return (PromotionItemBinding)DataBindingUtil.inflate(inflater, R.layout.promotion_item, null, false, bindingComponent);
  }

  public static PromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PromotionItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from R.layout.promotion_item.
    return (PromotionItemBinding)bind(bindingComponent, view, R.layout.promotion_item);
  }

  /**
   * Implementations must record the change and request a rebind; storing the field alone would
   * leave the row showing old text.
   */
  public abstract void setPromotion(@Nullable PromotionBean promotion);

  public abstract void setPresenter(@Nullable PromotionClickListener presenter);
}
