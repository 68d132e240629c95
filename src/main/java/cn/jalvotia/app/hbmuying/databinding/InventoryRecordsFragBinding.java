/*
 * Typed binding for the inventory_records_frag layout, holding the RecyclerView, StatusLayout and
 * TabLayout found in it. Callers get it through inflate, which hands
 * R.layout.inventory_records_frag to DataBindingUtil, or through bind on a view inflated
 * elsewhere. The cast in each method assumes the library returns a binding of this class for that
 * layout id. The three view fields are filled once by the protected constructor, which the
 * implementation class calls after resolving the views.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

public abstract class InventoryRecordsFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordsList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TabLayout tabLayout;

  protected InventoryRecordsFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordsList, StatusLayout statusLayout,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordsList = recordsList;
    this.statusLayout = statusLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Parent-aware inflation: root supplies layout parameters and attachToRoot decides whether the
   * view is added to it. The default binding component is used.
   */
  @NonNull
  public static InventoryRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (InventoryRecordsFragBinding)DataBindingUtil.inflate(inflater, R.layout.inventory_records_frag, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryRecordsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (InventoryRecordsFragBinding)DataBindingUtil.inflate(inflater, R.layout.inventory_records_frag, null, false, component);
  }

  /**
   * Binds a view from inventory_records_frag that was inflated without data binding, using the
   * default component.
   */
  public static InventoryRecordsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InventoryRecordsFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (InventoryRecordsFragBinding)bind(component, view, R.layout.inventory_records_frag);
  }
}
