/*
 * Typed binding for the promotion_details_act layout: it exposes the content frame and toolbar as
 * public fields and holds one bindable PromotionDetailsViewModel. The subclass supplies both views
 * through the constructor and implements setViewModel. The static factories inflate that layout or
 * attach to an existing view of it, and cast the result to this type. They use DataBindingUtil's
 * default component when none is passed.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel;

public abstract class PromotionDetailsActBinding extends ViewDataBinding {
  /**
   * Container found by id in the layout; no view model value is bound to it.
   */
  @NonNull
  public final FrameLayout contentFrame;
  /**
   * Toolbar whose title the subclass builds from the view model's promotion.
   */
  @NonNull
  public final Toolbar toolbar;
  /**
   * View model last passed to setViewModel; the subclass also observes its promotion field.
   */
  @Bindable
  protected PromotionDetailsViewModel mViewModel;

  protected PromotionDetailsActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PromotionDetailsViewModel viewModel);

  @Nullable
  public PromotionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PromotionDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return (PromotionDetailsActBinding)DataBindingUtil.inflate(inflater, R.layout.promotion_details_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PromotionDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (PromotionDetailsActBinding)DataBindingUtil.inflate(inflater, R.layout.promotion_details_act, null, false, bindingComponent);
  }

  public static PromotionDetailsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PromotionDetailsActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from promotion_details_act and returns the binding as
    // this type.
    return (PromotionDetailsActBinding)bind(bindingComponent, view, R.layout.promotion_details_act);
  }
}
