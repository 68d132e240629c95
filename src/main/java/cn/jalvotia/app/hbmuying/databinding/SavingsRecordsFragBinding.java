/*
 * Exposes the records list fragment's RecyclerView, SmartRefreshLayout and StatusLayout. The
 * binding is built from R.layout.savings_records_frag, either by inflating it or by binding a view
 * already inflated from it. No variables are declared, so callers set up these views directly.
 * Each inflate path ends in DataBindingUtil.inflate and uses the default component unless one is
 * passed.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SavingsRecordsFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  protected SavingsRecordsFragBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StatusLayout statusLayout) {
    // The three views are assigned once and remain the same objects for the binding's lifetime.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static SavingsRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment, pass the container as root with attachToRoot false; the view then takes
    // layout parameters from the container without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingsRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SavingsRecordsFragBinding)DataBindingUtil.inflate(inflater, R.layout.savings_records_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SavingsRecordsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingsRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the root view gets no layout parameters from a container.
    return (SavingsRecordsFragBinding)DataBindingUtil.inflate(inflater, R.layout.savings_records_frag, null, false, bindingComponent);
  }

  public static SavingsRecordsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SavingsRecordsFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from savings_records_frag for the result to be this binding type.
    return (SavingsRecordsFragBinding)bind(bindingComponent, view, R.layout.savings_records_frag);
  }
}
