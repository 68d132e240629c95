/*
 * Fills one bought-goods row from a count and a GoodsBean using a three-bit dirty mask. setCount
 * raises 0x1, setGoods raises 0x2 and invalidateAll raises 0x4. executeBindings takes and clears
 * the mask under a lock. It rewrites the count text when 0x1 or 0x4 is set, and the goods texts
 * when 0x2 or 0x4 is set. Each input therefore refreshes only its own views.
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

import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean.GoodsBean;

public class BoughtGoodsItemBindingImpl extends BoughtGoodsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are registered, so the five views are found only by their tags.
    sViewsWithIds = null;
  }

  /**
   * Root ConstraintLayout of the row; it is held only to clear its tag.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set until the constructor's invalidateAll sets the value to 0x4.
   */
  private long dirtyFlags = -1L;

  public BoughtGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BoughtGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are root 0, count 1, name 2, quantity 3, total amount 4; slots 4 and 3 are swapped to
    // fit the base constructor's order.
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
      // 0x4 is part of both the 0x5 and 0x6 masks, so a full invalidate refreshes every view.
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
    // Id 24 goes to setCount and id 4 to setGoods; any other id returns false. A value of the
    // wrong type throws ClassCastException.
    if (24 == variableId) {
      setCount((Integer) variable);
    } else if (4 == variableId) {
      setGoods((GoodsBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized (this) {
      // Only the count bit is raised, so the goods texts are skipped on the next pass.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setGoods(@Nullable GoodsBean goods) {
    this.goods = goods;
    synchronized (this) {
      // Only the goods bit is raised.
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(4);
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
    GoodsBean goods = this.goods;
    java.lang.String countJavaLangObjectNull = null;
    java.lang.String goodsQuantity = null;
    java.lang.String countText = null;
    java.lang.String goodsName = null;
    java.lang.String goodsTotalAmount = null;

    // Example: after setCount alone the mask is 1; 1 & 0x5 = 1 rebinds the count, and 1 & 0x6 = 0
    // leaves the goods texts untouched.
    if ((jDirtyFlags & 0x5L) != 0) {

      // read String.valueOf(android.databinding.ViewDataBinding.safeUnbox(count))
      countJavaLangObjectNull = String.valueOf(android.databinding.ViewDataBinding.safeUnbox(count));


      // read String.valueOf(android.databinding.ViewDataBinding.safeUnbox(count))
      countText = countJavaLangObjectNull;
    }
    if ((jDirtyFlags & 0x6L) != 0) {

      // A null goods leaves all three strings null, and they are still written, which blanks the
      // views.
      if (goods != null) {
        // read goods.quantity
        goodsQuantity = goods.getQuantity();
        // read goods.name
        goodsName = goods.getName();
        // read goods.totalAmount
        goodsTotalAmount = goods.getTotalAmount();
      }
    }

    if ((jDirtyFlags & 0x5L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter
          .setText(this.countText, countText);
    }
    if ((jDirtyFlags & 0x6L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter
          .setText(this.nameText, goodsName);
      // Amount and quantity pass through project adapters, which own their display format.
      cn.jalvotia.app.hbmuying.member.analysis.ConsumptionAnalysisBindingAdapters
          .setTotalAmountInfo(this.totalAmountText, goodsTotalAmount);
      cn.jalvotia.app.hbmuying.member.analysis.ConsumptionAnalysisBindingAdapters
          .setQuantityInfo(this.quantityText, goodsQuantity);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
