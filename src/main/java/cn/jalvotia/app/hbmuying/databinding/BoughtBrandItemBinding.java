/*
 * Describes one bought-brand row: four text views plus two bound inputs, a nullable Integer count
 * and a BrandBean. Subclasses implement the two setters, and the getters return the stored
 * protected fields. A row comes from DataBindingUtil.inflate on bought_brand_item or from
 * ViewDataBinding.bind on an existing view. When no binding component is given, the default one is
 * used.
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
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean.BrandBean;

/**
 * Abstract; storing the inputs and writing the views are left to the subclass.
 */
public abstract class BoughtBrandItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView quantityText;

  /**
   * A boxed Integer, so it may be null; it is separate from the brand and can change on its own.
   */
  @Bindable
  protected Integer count;

  /**
   * The brand whose name, total amount and quantity the row shows; null is allowed.
   */
  @Bindable
  protected BrandBean brand;

  /**
   * The views are stored once, in the order countText, nameText, totalAmountText, quantityText.
   */
  protected BoughtBrandItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView countText, TextView nameText, TextView totalAmountText,
      TextView quantityText) {
    super(bindingComponent, root, localFieldCount);
    this.countText = countText;
    this.nameText = nameText;
    this.totalAmountText = totalAmountText;
    this.quantityText = quantityText;
  }

  /**
   * An implementation must store into count, since getCount reads that field.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  /**
   * An implementation must store into brand, since getBrand reads that field.
   */
  public abstract void setBrand(@Nullable BrandBean brand);

  @Nullable
  public BrandBean getBrand() {
    return brand;
  }

  @NonNull
  public static BoughtBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoughtBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Relies on DataBindingUtil producing this type for bought_brand_item.
    return (BoughtBrandItemBinding) DataBindingUtil
        .inflate(inflater, R.layout.bought_brand_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BoughtBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoughtBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation; the caller attaches the root view itself.
    return (BoughtBrandItemBinding) DataBindingUtil
        .inflate(inflater, R.layout.bought_brand_item, null, false, bindingComponent);
  }

  public static BoughtBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BoughtBrandItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a bought_brand_item layout for the cast to succeed.
    return (BoughtBrandItemBinding)bind(bindingComponent, view, R.layout.bought_brand_item);
  }
}
