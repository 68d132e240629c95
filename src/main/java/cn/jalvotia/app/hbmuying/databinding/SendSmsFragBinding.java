/*
 * Declares typed handles for the send_sms_frag layout's input, buttons and text views, plus the
 * view model the layout reads. The bindable viewModel field is exposed here only through a getter;
 * setViewModel is abstract, and SendSmsFragBindingImpl stores the value, marks its dirty bit and
 * schedules a rebind. Instances come from the inflate overloads, which all reach
 * DataBindingUtil.inflate with R.layout.send_sms_frag, or from bind on an already inflated view.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.SendSmsViewModel;

public abstract class SendSmsFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView resultText;

  /**
   * Protected so the implementing subclass can read it in executeBindings and in its click and
   * text callbacks; when null, no field data is shown and the callbacks do nothing.
   */
  @Bindable
  protected SendSmsViewModel viewModel;

  /**
   * Each view argument is assigned once to a final field; the subclass chooses which mapped slot
   * supplies each one and passes 3 as localFieldCount for its three observed fields.
   */
  protected SendSmsFragBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText codeInput, Button sendCodeButton, TextView phoneText,
      Button submitButton, TextView hintText, TextView resultText) {
    super(bindingComponent, root, localFieldCount);
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.phoneText = phoneText;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.resultText = resultText;
  }

  @Nullable
  public SendSmsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Callers must go through this setter rather than the field so that the change triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SendSmsViewModel viewModel);

  @NonNull
  public static SendSmsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendSmsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SendSmsFragBinding)DataBindingUtil.inflate(inflater, R.layout.send_sms_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendSmsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendSmsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached view: the parent is null and attachToRoot is false.
    return (SendSmsFragBinding)DataBindingUtil.inflate(inflater, R.layout.send_sms_frag, null, false, bindingComponent);
  }

  public static SendSmsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SendSmsFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SendSmsFragBinding)bind(bindingComponent, view, R.layout.send_sms_frag);
  }
}
