/*
 * Declares the binding for the order_details_frag layout: a goods RecyclerView, a StatusLayout,
 * and a bindable OrderDetailsViewModel slot. The subclass implements setViewModel and, from that
 * model, feeds an included order details view. getViewModel returns whatever was last set. The
 * static inflate and bind overloads create or attach an instance for order_details_frag,
 * forwarding to the default DataBindingComponent when none is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.viewmodel.OrderDetailsViewModel;

@SuppressWarnings("unchecked")
public abstract class OrderDetailsFragBinding extends ViewDataBinding {

  /**
   * Only referenced here; nothing in this binding fills or configures the list.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Written by the subclass's setViewModel; null until then, and a null model leads the subclass
   * to pass null order info to the included view.
   */
  @Bindable
  protected OrderDetailsViewModel viewModel;

  /**
   * localFieldCount is 1 in the subclass, reserving one observable slot for the model's info
   * field.
   */
  protected OrderDetailsFragBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView goodsList, StatusLayout statusLayout) {
    super(bindingComponent, root, localFieldCount);
    this.goodsList = goodsList;
    this.statusLayout = statusLayout;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OrderDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for order_details_frag, and attachToRoot decides whether the result is
    // added to root at once.
    return (OrderDetailsFragBinding)DataBindingUtil.inflate(inflater, R.layout.order_details_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDetailsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the root comes back detached.
    return (OrderDetailsFragBinding)DataBindingUtil.inflate(inflater, R.layout.order_details_frag, null, false, bindingComponent);
  }

  public static OrderDetailsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from order_details_frag instead of inflating a new one.
    return (OrderDetailsFragBinding)bind(bindingComponent, view, R.layout.order_details_frag);
  }
}
