/*
 * Typed binding for issue_coupon_record_item. It holds two constraint Barriers, five TextViews
 * (name, amount, date, status, valid text) and an action Button. Five bindable values feed the
 * layout: the available, used and expired flags, a CouponIssueRecordBean and an OnSmsAlertListener
 * handler. Getters return the protected fields, and the setters are abstract so a subclass can
 * flag the change and schedule a rebind. The inflate and bind overloads all key on
 * R.layout.issue_coupon_record_item and fall back to the default binding component.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.coupon.details.OnSmsAlertListener;

public abstract class IssueCouponRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView validText;

  /**
   * The three flags are independent booleans that default to false. Nothing in this class keeps
   * them mutually exclusive, so each must be set explicitly.
   */
  @Bindable
  protected boolean available;

  @Bindable
  protected boolean used;

  @Bindable
  protected boolean expired;

  @Bindable
  protected CouponIssueRecordBean issueRecord;

  @Bindable
  protected OnSmsAlertListener handler;

  /**
   * Parameter order is the contract with any subclass: the two barriers, then name, amount, date
   * and status, then the button and the valid text.
   */
  protected IssueCouponRecordItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, Barrier barrierBottom, TextView couponName,
      TextView couponAmount, TextView couponDate, TextView couponStatus, Button actionButton,
      TextView validText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.couponName = couponName;
    this.couponAmount = couponAmount;
    this.couponDate = couponDate;
    this.couponStatus = couponStatus;
    this.actionButton = actionButton;
    this.validText = validText;
  }

  public boolean getAvailable() {
    return available;
  }

  public abstract void setAvailable(boolean available);

  public boolean getUsed() {
    return used;
  }

  public abstract void setUsed(boolean used);

  public boolean getExpired() {
    return expired;
  }

  public abstract void setExpired(boolean expired);

  @Nullable
  public CouponIssueRecordBean getIssueRecord() {
    return issueRecord;
  }

  public abstract void setIssueRecord(@Nullable CouponIssueRecordBean issueRecord);

  @Nullable
  public OnSmsAlertListener getHandler() {
    return handler;
  }

  public abstract void setHandler(@Nullable OnSmsAlertListener handler);

  @NonNull
  public static IssueCouponRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IssueCouponRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (IssueCouponRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.issue_coupon_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static IssueCouponRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IssueCouponRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (IssueCouponRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.issue_coupon_record_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component. The bindable values stay
   * at their defaults until their setters run.
   */
  public static IssueCouponRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IssueCouponRecordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (IssueCouponRecordItemBinding)bind(component, view, R.layout.issue_coupon_record_item);
  }
}
