/*
 * Holds typed references to the two views of the add_tag_act layout, a content frame and a
 * toolbar, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in DataBindingUtil, which builds the concrete binding for
 * the layout id, and the result is cast to this type. Overloads without a component argument pass
 * whatever DataBindingUtil holds as its default component.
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
 * Declares no bindable variables, so its only use is direct access to the layout's views.
 */
public abstract class AddTagActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  protected AddTagActBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      FrameLayout contentFrame, Toolbar toolbar) {
    super(bindingComponent, root_, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AddTagActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTagActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing root with attachToRoot false still lets the inflated root take root's layout params,
    // but leaves it unattached.
    return (AddTagActBinding)DataBindingUtil.inflate(inflater, R.layout.add_tag_act, root, attachToRoot, bindingComponent);
}

  @NonNull
  public static AddTagActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTagActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AddTagActBinding)DataBindingUtil.inflate(inflater, R.layout.add_tag_act, null, false, bindingComponent);
  }

  public static AddTagActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddTagActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AddTagActBinding)bind(bindingComponent, view, R.layout.add_tag_act);
  }
}
