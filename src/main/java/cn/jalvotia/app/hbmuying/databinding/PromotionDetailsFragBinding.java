/*
 * Holds typed references to the promotion details layout's RecyclerView, SmartRefreshLayout and
 * StatusLayout as public final fields, with no bindable variables. Callers get an instance in one
 * of two ways: by inflating R.layout.promotion_details_frag through DataBindingUtil, or by binding
 * a view that was already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default one, and the concrete subclass fills the three fields from the views
 * it maps.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PromotionDetailsFragBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped views and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes 0.
   */
  protected PromotionDetailsFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout,
      StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static PromotionDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class registered for
    // R.layout.promotion_details_frag.
    return (PromotionDetailsFragBinding)DataBindingUtil.inflate(inflater, R.layout.promotion_details_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PromotionDetailsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return (PromotionDetailsFragBinding)DataBindingUtil.inflate(inflater, R.layout.promotion_details_frag, null, false, bindingComponent);
  }

  public static PromotionDetailsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PromotionDetailsFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from R.layout.promotion_details_frag instead of creating a new
    // one.
    return (PromotionDetailsFragBinding)bind(bindingComponent, view, R.layout.promotion_details_frag);
  }
}
