/*
 * Gives typed access to the send_sms_act layout, which holds a toolbar and a content frame, and
 * offers the standard ways to obtain that binding. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.send_sms_act, and both bind overloads end in the base
 * class bind for the same layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Rebinding behaviour lives in SendSmsActBindingImpl; this type only carries the two view
 * references fixed at construction.
 */
public abstract class SendSmsActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * localFieldCount is the number of observable slots the base class tracks; SendSmsActBindingImpl
   * passes 0.
   */
  protected SendSmsActBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SendSmsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendSmsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the cast relies on the layout
    // resource being mapped to this binding type.
    return (SendSmsActBinding)DataBindingUtil.inflate(inflater, R.layout.send_sms_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendSmsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendSmsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false returns the view detached, so no parent layout params are
    // applied.
    return (SendSmsActBinding)DataBindingUtil.inflate(inflater, R.layout.send_sms_act, null, false, bindingComponent);
  }

  public static SendSmsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SendSmsActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SendSmsActBinding)bind(bindingComponent, view, R.layout.send_sms_act);
  }
}
