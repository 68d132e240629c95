/*
 * Gives typed access to the toolbar and content frame of the savings records screen layout. The
 * binding is made by inflating R.layout.savings_records_act or by binding an existing view. The
 * layout has no variables, so the binding only hands out view references. Overloads that take no
 * component fall back to DataBindingUtil's default component.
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

public abstract class SavingsRecordsActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  protected SavingsRecordsActBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    // The views are final and assigned once, so they stay the same for the life of the binding.
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SavingsRecordsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingsRecordsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SavingsRecordsActBinding)DataBindingUtil.inflate(inflater, R.layout.savings_records_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SavingsRecordsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingsRecordsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller attaches the root view itself.
    return (SavingsRecordsActBinding)DataBindingUtil.inflate(inflater, R.layout.savings_records_act, null, false, bindingComponent);
  }

  public static SavingsRecordsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SavingsRecordsActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from savings_records_act for the cast to hold.
    return (SavingsRecordsActBinding)bind(bindingComponent, view, R.layout.savings_records_act);
  }
}
