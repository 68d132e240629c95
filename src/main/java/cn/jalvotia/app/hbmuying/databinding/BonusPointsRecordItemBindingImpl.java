/*
 * Fills one bonus-point record row from a BonusPointRecordBean using a two-bit dirty mask. Bit 0
 * is raised by setBonusPointRecord and bit 1 by invalidateAll; each setter ORs its bit and
 * requests a rebind. executeBindings then takes and clears the mask under a lock. If either bit
 * was set, it reads balance, fluctuation and operate time from the bean and writes all four text
 * views. A null bean gives null texts and a fluctuation of 0.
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

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.BonusPointRecordBean;

public class BonusPointsRecordItemBindingImpl extends BonusPointsRecordItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are registered, so mapBindings finds the five views through their tags alone.
    sViewsWithIds = null;
  }

  /**
   * Root ConstraintLayout of the row; it is held only so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with the
   * invalidate bit.
   */
  private long dirtyFlags = -1L;

  public BonusPointsRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BonusPointsRecordItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is root 0, record 1, operate time 2, fluctuation 3, balance 4, so the arguments
    // go in reverse to match the base constructor's order.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1]);
    this.balanceText.setTag(null);
    this.fluctuationText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.operateTimeText.setTag(null);
    this.recordText.setTag(null);
    // Each tag is cleared after lookup, and setRootTag then records this binding on root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1, value 2, means everything needs rebinding; it sits next to the record bit so one
      // 0x3 mask covers both.
      dirtyFlags = 2;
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
    // Id 9 is the one this class routes to setBonusPointRecord; any other id returns false and the
    // call has no effect.
    if (9 == variableId) {
      setBonusPointRecord((BonusPointRecordBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBonusPointRecord(@Nullable BonusPointRecordBean bonusPointRecord) {
    // The field is stored before the bit is raised, so a rebind that sees the bit also sees the
    // new record.
    this.bonusPointRecord = bonusPointRecord;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    // Tells property listeners that id 9 changed, then asks the base class to schedule a rebind.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long jDirtyFlags = 0;
    synchronized (this) {
      jDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    BonusPointRecordBean bonusPointRecord = this.bonusPointRecord;
    java.lang.String balanceText__balance = null;
    int bonusPointRecordFluctuation = 0;
    java.lang.String balanceTextAndroidStringBonusPointBalanceFormatBalance = null;
    java.lang.String bonusPointRecordBalance = null;
    java.lang.String bonusPointRecordOperateTime = null;

    // Example: after only setBonusPointRecord the mask is 1, and 1 & 0x3 = 1, so the texts are
    // recomputed; a mask of 0 skips all work.
    if ((jDirtyFlags & 0x3L) != 0) {

      if (bonusPointRecord != null) {
        // read bonusPointRecord.fluctuation
        bonusPointRecordFluctuation = bonusPointRecord.getFluctuation();
        // read bonusPointRecord.balance
        bonusPointRecordBalance = bonusPointRecord.getBalance();
        // read bonusPointRecord.operateTime
        bonusPointRecordOperateTime = bonusPointRecord.getOperateTime();
      }

      // read balanceText.getResources().getString(R.string.bonus_point_balance_format, balanceText__balance)
      balanceText__balance = bonusPointRecordBalance;
      // Formats the balance into the bonus_point_balance_format string; with a null bean the
      // balance argument is null.
      balanceTextAndroidStringBonusPointBalanceFormatBalance = this.balanceText.getResources()
          .getString(R.string.bonus_point_balance_format, balanceText__balance);
    }

    if ((jDirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter
          .setText(this.balanceText, balanceTextAndroidStringBonusPointBalanceFormatBalance);
      // The project adapter receives the raw int fluctuation, which is 0 when the record is null.
      cn.jalvotia.app.hbmuying.member.bonuspoints.BonusPointBindingAdapters
          .setBonusPointsFluctuation(this.fluctuationText, bonusPointRecordFluctuation);
      android.databinding.adapters.TextViewBindingAdapter
          .setText(this.operateTimeText, bonusPointRecordOperateTime);
      // Passes the whole record, which may be null, so the adapter decides the record text.
      cn.jalvotia.app.hbmuying.member.bonuspoints.BonusPointBindingAdapters
          .setBonusPointsTypeInfo(this.recordText, bonusPointRecord);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
