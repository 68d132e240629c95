/*
 * Gives typed access to the consumption_analysis_frag layout: three recycler views plus a
 * ConsumptionAnalysisViewModel variable. All inflate and bind overloads pass that layout id and
 * fall back to the default binding component when none is given. The concrete subclass supplies
 * the lists and implements setViewModel.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionAnalysisViewModel;

/**
 * The view-model lives in this protected field so the subclass's setViewModel and its binding pass
 * share it; getViewModel returns null until it is set.
 */
public abstract class ConsumptionAnalysisFragBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView cateList;
  @NonNull
  public final RecyclerView brandList;
  @NonNull
  public final RecyclerView goodsList;
  // variables
  @Bindable
  protected ConsumptionAnalysisViewModel viewModel;

  protected ConsumptionAnalysisFragBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , RecyclerView cateList
    , RecyclerView brandList
    , RecyclerView goodsList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateList = cateList;
    this.brandList = brandList;
    this.goodsList = goodsList;
  }

  /**
   * The implementation below stores the value, marks the view-model bit dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ConsumptionAnalysisViewModel viewModel);

  @Nullable
  public ConsumptionAnalysisViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ConsumptionAnalysisFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ConsumptionAnalysisFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.consumption_analysis_frag, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ConsumptionAnalysisFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ConsumptionAnalysisFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.consumption_analysis_frag, null, false, bindingComponent);
  }
  public static ConsumptionAnalysisFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of an inflated consumption_analysis_frag; the cast assumes the
   * binding found for it is of this type.
   */
  public static ConsumptionAnalysisFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ConsumptionAnalysisFragBinding)bind(bindingComponent, view, R.layout.consumption_analysis_frag);
  }
}
