/*
 * Exposes the views of the select_coupon_frag layout as typed fields: a coupon RecyclerView, the
 * SmartRefreshLayout around it and a StatusLayout. It declares no bindable variables, so its whole
 * job is view lookup. Each inflate and bind overload hands the select_coupon_frag layout id to
 * DataBindingUtil, which chooses the concrete binding, and casts the result to this type.
 * Overloads without a component argument use DataBindingUtil's default one.
 */
package cn.jalvotia.app.hbmuying.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SelectCouponFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass fills this from bindings[0], which makes it the layout's root view.
   */
  @NonNull
  public final StatusLayout statusLayout;

  protected SelectCouponFragBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, RecyclerView couponsList, SmartRefreshLayout refreshLayout,
      StatusLayout statusLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.couponsList = couponsList;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static SelectCouponFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCouponFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated tree to root at once; false only borrows root's layout
    // params.
    return (SelectCouponFragBinding)DataBindingUtil.inflate(inflater, R.layout.select_coupon_frag, root, attachToRoot, bindingComponent);
}

  @NonNull
  public static SelectCouponFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCouponFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SelectCouponFragBinding)DataBindingUtil.inflate(inflater, R.layout.select_coupon_frag, null, false, bindingComponent);
  }

  public static SelectCouponFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectCouponFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for the given view.
    return (SelectCouponFragBinding)bind(bindingComponent, view, R.layout.select_coupon_frag);
  }
}
