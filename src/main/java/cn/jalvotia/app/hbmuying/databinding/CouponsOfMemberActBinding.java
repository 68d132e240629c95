/*
 * Declares the typed binding for the coupons_of_member_act layout. It exposes only a FrameLayout
 * content container and a Toolbar as final fields. There are no bindable variables, so the binding
 * serves purely as typed view lookup. The static inflate and bind factories call DataBindingUtil,
 * and overloads that take no component argument pass its default component.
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

public abstract class CouponsOfMemberActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the two views that the subclass resolved; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected CouponsOfMemberActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CouponsOfMemberActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return CouponsOfMemberActBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsOfMemberActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return DataBindingUtil.<CouponsOfMemberActBinding>inflate(inflater, R.layout.coupons_of_member_act, null, false, bindingComponent);
  }

  @NonNull
  public static CouponsOfMemberActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return CouponsOfMemberActBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsOfMemberActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the views are added to root; otherwise root only provides layout
    // parameters.
    return DataBindingUtil.<CouponsOfMemberActBinding>inflate(inflater, R.layout.coupons_of_member_act, root, attachToRoot, bindingComponent);
  }

  public static CouponsOfMemberActBinding bind(@NonNull View view) {
    return CouponsOfMemberActBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponsOfMemberActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects a view inflated from coupons_of_member_act.
    return (CouponsOfMemberActBinding)bind(bindingComponent, view, R.layout.coupons_of_member_act);
  }
}
