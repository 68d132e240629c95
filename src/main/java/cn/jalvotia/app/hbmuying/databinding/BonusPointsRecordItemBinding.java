/*
 * Describes one bonus-point record row: four text views plus the bound BonusPointRecordBean that
 * fills them. A subclass implements setBonusPointRecord, and getBonusPointRecord returns whatever
 * was last stored in the protected field. The row is made with DataBindingUtil.inflate on
 * bonus_points_record_item, or with ViewDataBinding.bind on an existing view. When no binding
 * component is given, DataBindingUtil's default is used.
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
import cn.jalvotia.app.hbmuying.bean.BonusPointRecordBean;

/**
 * Abstract; binding a record and refreshing the text views are left to the subclass.
 */
public abstract class BonusPointsRecordItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView fluctuationText;

  @NonNull
  public final TextView operateTimeText;

  @NonNull
  public final TextView recordText;

  @Bindable
  protected BonusPointRecordBean bonusPointRecord;

  /**
   * The four text views are stored once and are annotated non-null.
   */
  protected BonusPointsRecordItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView balanceText, TextView fluctuationText, TextView operateTimeText,
      TextView recordText) {
    super(bindingComponent, root, localFieldCount);
    this.balanceText = balanceText;
    this.fluctuationText = fluctuationText;
    this.operateTimeText = operateTimeText;
    this.recordText = recordText;
  }

  /**
   * An implementation must store the record in bonusPointRecord, or the getter below will not see
   * it.
   */
  public abstract void setBonusPointRecord(@Nullable BonusPointRecordBean bonusPointRecord);

  @Nullable
  public BonusPointRecordBean getBonusPointRecord() {
    // Returns the stored reference, which is null until a record has been set.
    return bonusPointRecord;
  }

  @NonNull
  public static BonusPointsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, as in a list adapter, root only sizes the row and the row is not
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BonusPointsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil returns this type for bonus_points_record_item.
    return (BonusPointsRecordItemBinding) DataBindingUtil
        .inflate(inflater, R.layout.bonus_points_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BonusPointsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BonusPointsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the row with no parent, so it gets no parent layout parameters.
    return (BonusPointsRecordItemBinding) DataBindingUtil
        .inflate(inflater, R.layout.bonus_points_record_item, null, false, bindingComponent);
  }

  public static BonusPointsRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BonusPointsRecordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a bonus_points_record_item layout for the cast to hold.
    return (BonusPointsRecordItemBinding) bind(bindingComponent, view,
        R.layout.bonus_points_record_item);
  }
}
