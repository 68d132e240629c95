/*
 * Declares the binding for the order_details_act screen: a toolbar and a content frame, with no
 * bindable variables. The static inflate and bind overloads create or attach an instance for
 * order_details_act through DataBindingUtil, and the overloads without a DataBindingComponent
 * forward with the default component.
 */
package cn.jalvotia.app.hbmuying.databinding;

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

@SuppressWarnings("unchecked")
public abstract class OrderDetailsActBinding extends ViewDataBinding {

  /**
   * The container for the screen's body content.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two views are kept in final fields as given by the subclass, which finds them by view id.
   */
  protected OrderDetailsActBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for order_details_act, and attachToRoot decides whether the result is
    // added to root at once.
    return (OrderDetailsActBinding)DataBindingUtil.inflate(inflater, R.layout.order_details_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the root view comes back detached.
    return (OrderDetailsActBinding)DataBindingUtil.inflate(inflater, R.layout.order_details_act, null, false, bindingComponent);
  }

  public static OrderDetailsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from order_details_act instead of inflating a new one.
    return (OrderDetailsActBinding)bind(bindingComponent, view, R.layout.order_details_act);
  }
}
