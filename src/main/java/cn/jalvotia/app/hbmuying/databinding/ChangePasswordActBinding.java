/*
 * Gives typed access to the change_password_act layout's container frame and toolbar. It builds
 * that access either by inflating the layout through DataBindingUtil.inflate or by wrapping an
 * inflated view through ViewDataBinding.bind. Overloads without a binding component pass
 * DataBindingUtil's default, and every path returns this abstract type with both fields set.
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
 * Abstract, so an instance only comes from a subclass that passes in the two views.
 */
public abstract class ChangePasswordActBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected ChangePasswordActBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout container, Toolbar toolbar) {
    // localFieldCount goes to ViewDataBinding unchanged; the views are stored once and never
    // replaced.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChangePasswordActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root may be null and only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ChangePasswordActBinding) DataBindingUtil
        .inflate(inflater, R.layout.change_password_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChangePasswordActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout parameters come only once the caller adds the root view
    // to a container.
    return (ChangePasswordActBinding) DataBindingUtil
        .inflate(inflater, R.layout.change_password_act, null, false, bindingComponent);
  }

  public static ChangePasswordActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChangePasswordActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a change_password_act layout, since the result is cast to this
    // type.
    return (ChangePasswordActBinding)bind(bindingComponent, view, R.layout.change_password_act);
  }
}
