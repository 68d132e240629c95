/*
 * Fills one bought-brand row from a count and a BrandBean using a three-bit dirty mask. setCount
 * raises 0x1, setBrand raises 0x2 and invalidateAll raises 0x4. executeBindings takes and clears
 * the mask, refreshes the count text when 0x1 or 0x4 is set, and refreshes the brand texts when
 * 0x2 or 0x4 is set. A change to one input therefore does not rewrite the other input's views.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean.BrandBean;

public class BoughtBrandItemBindingImpl extends BoughtBrandItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are registered, so mapBindings locates all five views by tag.
    sViewsWithIds = null;
  }

  /**
   * Root ConstraintLayout of the row; it is kept only to clear its tag.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, then the constructor's invalidateAll replaces them with 0x4.
   */
  private long dirtyFlags = -1L;

  public BoughtBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BoughtBrandItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are root 0, count 1, name 2, quantity 3, total amount 4, so slots 4 and 3 are swapped
    // to match the base constructor's order.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.countText.setTag(null);
    this.nameText.setTag(null);
    this.totalAmountText.setTag(null);
    this.quantityText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The invalidate bit is part of both the 0x5 and 0x6 masks, so it forces both halves of
      // executeBindings to run.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 24 and 14 go to the count and brand setters; any other id returns false. A value of the
    // wrong type throws ClassCastException here.
    if (24 == variableId) {
      setCount((Integer) variable);
    } else if (14 == variableId) {
      setBrand((BrandBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized (this) {
      // Raises only the count bit, so the brand views are left alone on the next pass.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setBrand(@Nullable BrandBean brand) {
    this.brand = brand;
    synchronized (this) {
      // Raises only the brand bit.
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long jDirtyFlags = 0;
    synchronized (this) {
      jDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.Integer count = this.count;
    BrandBean brand = this.brand;
    java.lang.String countJavaLangObjectNull = null;
    java.lang.String brandName = null;
    java.lang.String brandTotalAmount = null;
    java.lang.String brandQuantity = null;
    java.lang.String countText = null;

    // Example: after setBrand alone the mask is 2; 2 & 0x5 = 0 skips the count, and 2 & 0x6 = 2
    // rebinds the brand texts.
    if ((jDirtyFlags & 0x5L) != 0) {

      // read String.valueOf(android.databinding.ViewDataBinding.safeUnbox(count))
      countJavaLangObjectNull = String.valueOf(android.databinding.ViewDataBinding.safeUnbox(count));


      // read String.valueOf(android.databinding.ViewDataBinding.safeUnbox(count))
      countText = countJavaLangObjectNull;
    }
    if ((jDirtyFlags & 0x6L) != 0) {

      // With a null brand the three strings stay null and are still written, which blanks the
      // views.
      if (brand != null) {
        // read brand.name
        brandName = brand.getName();
        // read brand.totalAmount
        brandTotalAmount = brand.getTotalAmount();
        // read brand.quantity
        brandQuantity = brand.getQuantity();
      }
    }

    if ((jDirtyFlags & 0x5L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter
          .setText(this.countText, countText);
    }
    if ((jDirtyFlags & 0x6L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter
          .setText(this.nameText, brandName);
      // Amount and quantity go through project adapters, not plain setText, so their display
      // format is set there.
      cn.jalvotia.app.hbmuying.member.analysis.ConsumptionAnalysisBindingAdapters
          .setTotalAmountInfo(this.totalAmountText, brandTotalAmount);
      cn.jalvotia.app.hbmuying.member.analysis.ConsumptionAnalysisBindingAdapters
          .setQuantityInfo(this.quantityText, brandQuantity);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
