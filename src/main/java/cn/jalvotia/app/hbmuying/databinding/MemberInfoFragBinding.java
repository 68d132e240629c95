/*
 * Declares the binding for member_info_frag, which holds a MemberInfoViewModel as its only
 * bindable value and exposes no view fields. Callers create it with the static inflate overloads
 * or wrap an existing view with bind. Every overload goes through DataBindingUtil or
 * ViewDataBinding with this layout id. A subclass supplies setViewModel.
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

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel;

public abstract class MemberInfoFragBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field, and only the subclass setter writes it.
   */
  @Bindable
  protected MemberInfoViewModel mViewModel;

  /**
   * No views are passed in, because this layout exposes none as fields.
   */
  protected MemberInfoFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass is expected to store the model and schedule a rebind so the layout reflects it.
   */
  public abstract void setViewModel(@Nullable MemberInfoViewModel viewModel);

  @Nullable
  public MemberInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MemberInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return (MemberInfoFragBinding)DataBindingUtil.inflate(inflater, R.layout.member_info_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MemberInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false for attachToRoot, the returned root is unattached and gets no
    // parent layout params.
    return (MemberInfoFragBinding)DataBindingUtil.inflate(inflater, R.layout.member_info_frag, null, false, bindingComponent);
  }

  public static MemberInfoFragBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from member_info_frag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberInfoFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets ViewDataBinding build the binding type that matches the view.
    return (MemberInfoFragBinding)bind(bindingComponent, view, R.layout.member_info_frag);
  }
}
