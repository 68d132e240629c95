/*
 * Holds typed references to the four text views of the savings record item layout together with
 * the bound SavingsRecordBean. Its static factories inflate or bind that layout through
 * DataBindingUtil. A subclass supplies setSavingsRecord, and getSavingsRecord returns whatever was
 * last stored there, which may be null. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.savings_record_item, and the overloads that take no component pass the default one.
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
import cn.jalvotia.app.hbmuying.bean.SavingsRecordBean;

public abstract class SavingsRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView fluctuationView;

  @NonNull
  public final TextView operateTimeView;

  @NonNull
  public final TextView typeNameView;

  /**
   * Written only through the subclass setter, which then reports the change by property id so
   * Bindable observers hear about it.
   */
  @Bindable
  protected SavingsRecordBean savingsRecord;

  protected SavingsRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView balanceView, TextView fluctuationView, TextView operateTimeView,
      TextView typeNameView) {
    super(bindingComponent, root, localFieldCount);
    this.balanceView = balanceView;
    this.fluctuationView = fluctuationView;
    this.operateTimeView = operateTimeView;
    this.typeNameView = typeNameView;
  }

  /**
   * Implementations must store the record, mark it dirty and request a rebind so the text views
   * refresh; null is accepted and still causes a pass.
   */
  public abstract void setSavingsRecord(@Nullable SavingsRecordBean savingsRecord);

  @Nullable
  public SavingsRecordBean getSavingsRecord() {
    return savingsRecord;
  }

  @NonNull
  public static SavingsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return (SavingsRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.savings_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SavingsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view comes back detached and without layout parameters from
    // a container.
    return (SavingsRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.savings_record_item, null, false, bindingComponent);
  }

  public static SavingsRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SavingsRecordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated; that view must come from savings_record_item for the
    // cast to hold.
    return (SavingsRecordItemBinding)bind(bindingComponent, view, R.layout.savings_record_item);
  }
}
