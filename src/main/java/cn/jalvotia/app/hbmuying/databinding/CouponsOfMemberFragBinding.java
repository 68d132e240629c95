/*
 * Declares the typed binding for the coupons_of_member_frag layout. It exposes a list RecyclerView
 * and a StatusLayout as final fields and has no bindable variables. The static inflate and bind
 * factories pass through to DataBindingUtil. Overloads without a component argument use
 * DataBindingUtil's default component, and overloads without a parent inflate detached.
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

public abstract class CouponsOfMemberFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Stores the views that the subclass resolved; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected CouponsOfMemberFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView couponsList, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsList = couponsList;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static CouponsOfMemberFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return CouponsOfMemberFragBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsOfMemberFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned root and no parent layout
    // parameters apply.
    return DataBindingUtil.<CouponsOfMemberFragBinding>inflate(inflater, R.layout.coupons_of_member_frag, null, false, bindingComponent);
  }

  @NonNull
  public static CouponsOfMemberFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach flag.
    return CouponsOfMemberFragBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsOfMemberFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<CouponsOfMemberFragBinding>inflate(inflater, R.layout.coupons_of_member_frag, root, attachToRoot, bindingComponent);
  }

  public static CouponsOfMemberFragBinding bind(@NonNull View view) {
    return CouponsOfMemberFragBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponsOfMemberFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects a view inflated from coupons_of_member_frag.
    return (CouponsOfMemberFragBinding)bind(bindingComponent, view, R.layout.coupons_of_member_frag);
  }
}
