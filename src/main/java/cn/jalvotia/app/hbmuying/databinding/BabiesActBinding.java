/*
 * Gives typed access to the two views of the babies_act layout, the content FrameLayout and the
 * Toolbar, and offers the factory calls that produce that access. The inflate overloads build a
 * new view tree from R.layout.babies_act through DataBindingUtil, and the bind overloads wrap a
 * view tree that already exists. Every overload called without a DataBindingComponent falls back
 * to DataBindingUtil.getDefaultComponent().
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

public abstract class BabiesActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass can construct this, after it has located contentFrame and toolbar in the
   * inflated tree; localFieldCount goes unchanged to ViewDataBinding.
   */
  protected BabiesActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout contentFrame, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BabiesActBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BabiesActBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable DataBindingComponent dataBindingComponent) {
    // With a null parent and attachToRoot false the new tree comes back unattached, so the caller
    // must add binding.getRoot() to a parent itself.
    return (BabiesActBinding)DataBindingUtil.inflate(layoutInflater, R.layout.babies_act, null, false, dataBindingComponent);
  }

  @NonNull
  public static BabiesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BabiesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BabiesActBinding)DataBindingUtil.inflate(inflater, R.layout.babies_act, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static BabiesActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static BabiesActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (BabiesActBinding)bind(bindingComponent, view, R.layout.babies_act);
  }
}
