/*
 * Declares the typed binding for the coupon_to_issue_item layout. It exposes the coupon name text
 * and the selection icon as final view fields. It also holds three bindable variables: the
 * selected flag, the coupon and the click listener. The setters are abstract, so the concrete
 * subclass can store the value, mark what changed and schedule a rebind, while the getters only
 * read the protected fields. The static inflate and bind factories delegate to DataBindingUtil and
 * use its default component whenever none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.coupon.select.CouponClickListener;

public abstract class CouponToIssueItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView selectedIcon;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected CouponBean mCoupon;

  @Bindable
  protected CouponClickListener mSelectHandler;

  /**
   * Takes view references that the subclass has already resolved from the layout, and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected CouponToIssueItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView couponName, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.selectedIcon = selectedIcon;
  }

  /**
   * Abstract because the implementation must also set its dirty bit and request a rebind, not just
   * store the flag; getSelected reads the stored value back.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return this.mSelected;
  }

  public abstract void setCoupon(@Nullable CouponBean coupon);

  @Nullable
  public CouponBean getCoupon() {
    return this.mCoupon;
  }

  public abstract void setSelectHandler(@Nullable CouponClickListener selectHandler);

  @Nullable
  public CouponClickListener getSelectHandler() {
    return this.mSelectHandler;
  }

  @NonNull
  public static CouponToIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component, so both
    // overloads inflate the same layout.
    return CouponToIssueItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponToIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return DataBindingUtil.<CouponToIssueItemBinding>inflate(inflater, R.layout.coupon_to_issue_item, null, false, bindingComponent);
  }

  @NonNull
  public static CouponToIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return CouponToIssueItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponToIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<CouponToIssueItemBinding>inflate(inflater, R.layout.coupon_to_issue_item, root, attachToRoot, bindingComponent);
  }

  public static CouponToIssueItemBinding bind(@NonNull View view) {
    return CouponToIssueItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponToIssueItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that has already been inflated; the cast assumes the view came from
    // coupon_to_issue_item.
    return (CouponToIssueItemBinding)bind(bindingComponent, view, R.layout.coupon_to_issue_item);
  }
}
