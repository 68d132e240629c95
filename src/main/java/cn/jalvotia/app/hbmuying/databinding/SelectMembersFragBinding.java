/*
 * Gives typed access to the views of the select_members_frag layout: two RecyclerViews, one for
 * members and one for indexes, a SmartRefreshLayout and a StatusLayout. It has no bindable
 * variables. Every inflate and bind overload passes the select_members_frag layout id to
 * DataBindingUtil, which creates the concrete binding, and casts the result to this type.
 * Overloads lacking a component argument pass the default component from DataBindingUtil.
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

public abstract class SelectMembersFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indexesList;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass takes this from bindings[0], so it is the root of the inflated tree.
   */
  @NonNull
  public final StatusLayout statusLayout;

  protected SelectMembersFragBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, RecyclerView indexesList, RecyclerView membersList,
      SmartRefreshLayout refreshLayout, StatusLayout statusLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.indexesList = indexesList;
    this.membersList = membersList;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static SelectMembersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectMembersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root immediately; false leaves it detached but with
    // root's layout params.
    return (SelectMembersFragBinding)DataBindingUtil.inflate(inflater, R.layout.select_members_frag, root, attachToRoot, bindingComponent);
}

  @NonNull
  public static SelectMembersFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectMembersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SelectMembersFragBinding)DataBindingUtil.inflate(inflater, R.layout.select_members_frag, null, false, bindingComponent);
  }

  public static SelectMembersFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectMembersFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil builds for the view.
    return (SelectMembersFragBinding)bind(bindingComponent, view, R.layout.select_members_frag);
  }
}
