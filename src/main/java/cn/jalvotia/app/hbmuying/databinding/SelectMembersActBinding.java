/*
 * Wraps the select_members_act layout, whose two views are a content frame and a toolbar, in a
 * binding object with final fields for each. The static inflate and bind methods are the way to
 * get an instance. Each passes the layout id to DataBindingUtil, which builds the matching
 * concrete binding, and casts what it returns. Methods without a component parameter substitute
 * DataBindingUtil's default component.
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
 * Carries no variables, so callers only read its view fields.
 */
public abstract class SelectMembersActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  protected SelectMembersActBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(bindingComponent, root_, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectMembersActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectMembersActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root still shapes the inflated view's layout params, but the
    // view is not added to it.
    return (SelectMembersActBinding)DataBindingUtil.inflate(inflater, R.layout.select_members_act, root, attachToRoot, bindingComponent);
}

  @NonNull
  public static SelectMembersActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectMembersActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent yields a detached root with no layout params from a container.
    return (SelectMembersActBinding)DataBindingUtil.inflate(inflater, R.layout.select_members_act, null, false, bindingComponent);
  }

  public static SelectMembersActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectMembersActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SelectMembersActBinding)bind(bindingComponent, view, R.layout.select_members_act);
  }
}
