/*
 * Serves as the abstract binding base for the records_filter_act layout and exposes its toolbar
 * and content frame as public final fields. The static inflate overloads inflate that layout
 * through DataBindingUtil, with or without a parent, and the bind overloads wrap an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class RecordsFilterActBindingBase extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views they resolved from the layout; localFieldCount is the number of
   * observables they will register.
   */
  protected RecordsFilterActBindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RecordsFilterActBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordsFilterActBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type; root may be null, and attachToRoot decides whether the view
    // is added to it.
    return (RecordsFilterActBindingBase) DataBindingUtil.inflate(inflater, R.layout.records_filter_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordsFilterActBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordsFilterActBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and does not attach, so the caller places the view itself.
    return (RecordsFilterActBindingBase)DataBindingUtil.inflate(inflater, R.layout.records_filter_act, null, false, bindingComponent);
  }

  public static RecordsFilterActBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordsFilterActBindingBase bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RecordsFilterActBindingBase)bind(bindingComponent, view, R.layout.records_filter_act);
  }
}
