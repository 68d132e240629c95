/*
 * Exposes the recommendations fragment layout's RecyclerView and its root StatusLayout as public
 * final fields, with no bindable variables. Callers create it by inflating
 * R.layout.recommendations_frag through DataBindingUtil, or bind it to a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default one.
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

public abstract class RecommendationsFragBinding extends ViewDataBinding {
  /**
   * Both references are fixed in the constructor from the views mapped by the subclass.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected RecommendationsFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static RecommendationsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding registered for
    // R.layout.recommendations_frag.
    return (RecommendationsFragBinding)DataBindingUtil.inflate(inflater, R.layout.recommendations_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is detached and has no container layout params.
    return (RecommendationsFragBinding)DataBindingUtil.inflate(inflater, R.layout.recommendations_frag, null, false, bindingComponent);
  }

  public static RecommendationsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendationsFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (RecommendationsFragBinding)bind(bindingComponent, view, R.layout.recommendations_frag);
  }
}
