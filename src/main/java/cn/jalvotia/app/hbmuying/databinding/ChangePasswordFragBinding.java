/*
 * Gives typed access to the confirm button and the ChangePasswordViewModel of the
 * change_password_frag layout. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with that layout id. Overloads that take no binding component use the
 * process-wide default one, and the concrete subclass for the layout stores the view-model and
 * fills in the button.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.ChangePasswordViewModel;

/**
 * The view-model sits in a protected field so the subclass's setViewModel and its binding pass
 * share it; getViewModel only reads that field and returns null until a view-model has been set.
 */
public abstract class ChangePasswordFragBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button confirmButton;
  // variables
  @Bindable
  protected ChangePasswordViewModel viewModel;

  protected ChangePasswordFragBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , Button confirmButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ChangePasswordFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChangePasswordFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.change_password_frag, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied and
   * the caller must add the root view to a container itself.
   */
  @NonNull
  public static ChangePasswordFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChangePasswordFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.change_password_frag, null, false, bindingComponent);
  }
  public static ChangePasswordFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of an inflated change_password_frag layout; the cast assumes the
   * binding found for it is of this type.
   */
  public static ChangePasswordFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ChangePasswordFragBinding)bind(bindingComponent, view, R.layout.change_password_frag);
  }
}
