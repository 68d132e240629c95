/*
 * Typed binding for inventory_statistics_item with an icon, a label text view and a count text
 * view, plus two bindable values, label and count. Getters read the protected fields directly. The
 * setters are abstract so the implementation can mark the matching dirty bit and schedule a rebind
 * that refreshes the texts. Instances come from the inflate overloads or from bind on an existing
 * view, each keyed on R.layout.inventory_statistics_item.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public abstract class InventoryStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView countText;

  /**
   * Written by setLabel in the implementation. Assigning it directly from a subclass skips the
   * dirty flag, so labelText keeps its old text until setLabel or invalidateAll triggers a rebind.
   */
  @Bindable
  protected String label;

  /**
   * Primitive, so it starts at 0, and the first binding pass formats the count text with 0 unless
   * setCount runs first.
   */
  @Bindable
  protected int count;

  protected InventoryStatisticsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView labelText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
    this.countText = countText;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setLabel(@Nullable String label);

  /**
   * Returns the stored number, not the text shown; countText holds the formatted string.
   */
  public int getCount() {
    return count;
  }

  public abstract void setCount(int count);

  @NonNull
  public static InventoryStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (InventoryStatisticsItemBinding)DataBindingUtil.inflate(inflater, R.layout.inventory_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (InventoryStatisticsItemBinding)DataBindingUtil.inflate(inflater, R.layout.inventory_statistics_item, null, false, component);
  }

  public static InventoryStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InventoryStatisticsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (InventoryStatisticsItemBinding)bind(component, view, R.layout.inventory_statistics_item);
  }
}
