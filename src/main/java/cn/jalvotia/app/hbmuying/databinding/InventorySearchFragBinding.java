/*
 * Typed binding for inventory_search_frag carrying a RecyclerView for results and a StatusLayout.
 * Inflation and binding all go through the layout id R.layout.inventory_search_frag.
 * DataBindingUtil.getDefaultComponent() is used when the caller supplies no component. The
 * implementation class resolves both views and hands them to the protected constructor, after
 * which the public final fields stay fixed for the binding's lifetime.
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

public abstract class InventorySearchFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Argument order matters: the implementation passes the result list before the status layout,
   * matching resultList then statusLayout here.
   */
  protected InventorySearchFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView resultList, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static InventorySearchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes DataBindingUtil returns this binding type for the layout id. root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static InventorySearchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (InventorySearchFragBinding)DataBindingUtil.inflate(inflater, R.layout.inventory_search_frag, root, attachToRoot, component);
  }

  @NonNull
  public static InventorySearchFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventorySearchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (InventorySearchFragBinding)DataBindingUtil.inflate(inflater, R.layout.inventory_search_frag, null, false, component);
  }

  /**
   * Wraps a view that was inflated from inventory_search_frag elsewhere, applying the default
   * component.
   */
  public static InventorySearchFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InventorySearchFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (InventorySearchFragBinding)bind(component, view, R.layout.inventory_search_frag);
  }
}
