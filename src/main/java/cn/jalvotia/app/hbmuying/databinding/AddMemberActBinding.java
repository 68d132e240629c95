/*
 * Exposes the add_member_act layout as a typed binding with direct references to its FrameLayout
 * container and Toolbar. Every inflate and bind overload ends in a DataBindingUtil or
 * ViewDataBinding call with R.layout.add_member_act. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the two view references through the
 * protected constructor, so the public fields are set once and never reassigned.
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

public abstract class AddMemberActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The view arguments must already be resolved from the inflated hierarchy.
   */
  protected AddMemberActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AddMemberActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddMemberActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AddMemberActBinding)DataBindingUtil.inflate(inflater, R.layout.add_member_act, root, attachToRoot, component);
  }

  @NonNull
  public static AddMemberActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, passing null and false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static AddMemberActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AddMemberActBinding)DataBindingUtil.inflate(inflater, R.layout.add_member_act, null, false, component);
  }

  public static AddMemberActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view rather than building a new hierarchy. The layout id passed
   * along lets ViewDataBinding match the view to this layout.
   */
  public static AddMemberActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AddMemberActBinding)bind(component, view, R.layout.add_member_act);
  }
}
