/*
 * Holds the recommendations activity layout's toolbar and content frame as public final fields,
 * with no bindable variables. The static inflate overloads build the binding from
 * R.layout.recommendations_act through DataBindingUtil. The bind overloads attach it to a view
 * already inflated from that layout. The overloads without a component delegate using
 * DataBindingUtil's default one.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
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

public abstract class RecommendationsActBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once in the constructor from the views mapped by the
   * subclass.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected RecommendationsActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RecommendationsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast works because DataBindingUtil returns the binding class registered for this layout.
    return (RecommendationsActBinding)DataBindingUtil.inflate(inflater, R.layout.recommendations_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is detached and has no container layout params.
    return (RecommendationsActBinding)DataBindingUtil.inflate(inflater, R.layout.recommendations_act, null, false, bindingComponent);
  }

  public static RecommendationsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendationsActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from the same layout instead of creating a new one.
    return (RecommendationsActBinding)bind(bindingComponent, view, R.layout.recommendations_act);
  }
}
