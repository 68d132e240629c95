/*
 * Declares the binding for the introduce_frag layout. It exposes a ViewPager, a button and a
 * CirclePageIndicator, plus one bindable IntroduceViewModel. The static inflate and bind factories
 * go through DataBindingUtil and cast the result to this type. setViewModel is implemented in the
 * subclass, where a button click calls the view model's finish method.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.jalvotia.app.hbmuying.viewmodel.IntroduceViewModel;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class IntroduceFragBinding extends ViewDataBinding {
  /**
   * The subclass finds this by R.id.banner in slot 2; the indicator comes from R.id.indicators in
   * slot 3.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * This is the only view the subclass wires; its click listener is set during the first binding
   * pass.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * The subclass reads this when the button is clicked, not while binding.
   */
  @Bindable
  protected IntroduceViewModel viewModel;

  protected IntroduceFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, Button button, CirclePageIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.button = button;
    this.indicator = indicator;
  }

  public abstract void setViewModel(@Nullable IntroduceViewModel viewModel);

  @Nullable
  public IntroduceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IntroduceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroduceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IntroduceFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.introduce_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntroduceFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroduceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the view is returned detached.
    return (IntroduceFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.introduce_frag, null, false, bindingComponent);
  }

  public static IntroduceFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IntroduceFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from introduce_frag.
    return (IntroduceFragBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.introduce_frag);
  }
}
