/*
 * Declares the typed binding for the order_details_view layout. It holds one bindable
 * OrderInfoBean and offers static factories that either inflate that layout or attach to an
 * existing view of it. Each factory without a DataBindingComponent forwards to its twin with
 * DataBindingUtil's default component. All of them cast the library's result to this type, and the
 * subclass supplies setOrderInfo and the actual view updates.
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
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;

public abstract class OrderDetailsViewBinding extends ViewDataBinding {
  /**
   * Last order passed to setOrderInfo; it is read by getOrderInfo and by the subclass on each
   * rebind, and stays null until set.
   */
  @Bindable
  protected OrderInfoBean mOrderInfo;

  protected OrderDetailsViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderInfo(@Nullable OrderInfoBean orderInfo);

  @Nullable
  public OrderInfoBean getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached view; with a root and true, the
    // inflated layout is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (OrderDetailsViewBinding)DataBindingUtil.inflate(inflater, R.layout.order_details_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return (OrderDetailsViewBinding)DataBindingUtil.inflate(inflater, R.layout.order_details_view, null, false, bindingComponent);
  }

  public static OrderDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (OrderDetailsViewBinding)bind(bindingComponent, view, R.layout.order_details_view);
  }
}
