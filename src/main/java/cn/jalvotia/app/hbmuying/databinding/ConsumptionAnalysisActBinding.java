/*
 * Gives typed access to the frame and toolbar of the consumption_analysis_act layout, which has no
 * variables. Every inflate and bind overload resolves to that layout id, using either the given
 * binding component or the default one.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;

/**
 * Both view fields are final and are set once in the constructor from views the concrete subclass
 * has already located, so they stay fixed for the binding's lifetime.
 */
public abstract class ConsumptionAnalysisActBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final Toolbar toolbar;

  protected ConsumptionAnalysisActBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , FrameLayout frameLayout
    , Toolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ConsumptionAnalysisActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ConsumptionAnalysisActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.consumption_analysis_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ConsumptionAnalysisActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With no parent, the root is not attached and gets no parent layout parameters; the caller must
   * add it to a container.
   */
  @NonNull
  public static ConsumptionAnalysisActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.consumption_analysis_act, null, false, bindingComponent);
  }
  public static ConsumptionAnalysisActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of an inflated consumption_analysis_act; the cast assumes the
   * binding found for it is of this type.
   */
  public static ConsumptionAnalysisActBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ConsumptionAnalysisActBinding)bind(bindingComponent, view, R.layout.consumption_analysis_act);
  }
}
