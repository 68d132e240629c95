/*
 * Serves as the abstract binding base for the records_filter_frag layout. It holds the layout's
 * date picker, inputs, groups, check box, clear button and result text as public final fields,
 * plus a bindable RecordsFilterViewModel that a subclass sets through setViewModel. The static
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no component is
 * given and cast the library's result to this type.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

public abstract class FilterBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageButton clearButton;
  @NonNull
  public final WheelDatePicker datePicker;
  @NonNull
  public final EditText endDateInput;
  @NonNull
  public final Group monthGroup;
  @NonNull
  public final CheckBox monthModeCheck;
  @NonNull
  public final EditText monthInput;
  @NonNull
  public final Group rangeGroup;
  @NonNull
  public final TextView rangeResult;
  @NonNull
  public final EditText startDateInput;
  @Bindable
  protected RecordsFilterViewModel viewModel;

  /**
   * Parameters arrive in a different order from the field declarations (monthGroup, rangeGroup,
   * monthInput, monthModeCheck, startDateInput, rangeResult), so a subclass must pass views by
   * parameter position. Swapping two Groups or two EditTexts would still compile.
   */
  protected FilterBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageButton clearButton, WheelDatePicker datePicker, EditText endDateInput, Group monthGroup,
      Group rangeGroup, EditText monthInput, CheckBox monthModeCheck, EditText startDateInput,
      TextView rangeResult) {
    super(bindingComponent, root, localFieldCount);
    this.clearButton = clearButton;
    this.datePicker = datePicker;
    this.endDateInput = endDateInput;
    this.monthGroup = monthGroup;
    this.monthModeCheck = monthModeCheck;
    this.monthInput = monthInput;
    this.rangeGroup = rangeGroup;
    this.rangeResult = rangeResult;
    this.startDateInput = startDateInput;
  }

  public abstract void setViewModel(@Nullable RecordsFilterViewModel viewModel);

  /**
   * Returns null until a subclass stores a view model in the protected field.
   */
  @Nullable
  public RecordsFilterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FilterBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return (FilterBindingBase) DataBindingUtil.inflate(inflater, R.layout.records_filter_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilterBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, leaving the caller to place the view.
    return (FilterBindingBase)DataBindingUtil.inflate(inflater, R.layout.records_filter_frag, null, false, bindingComponent);
  }

  public static FilterBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FilterBindingBase bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from records_filter_frag instead of inflating a new one.
    return (FilterBindingBase)bind(bindingComponent, view, R.layout.records_filter_frag);
  }
}
