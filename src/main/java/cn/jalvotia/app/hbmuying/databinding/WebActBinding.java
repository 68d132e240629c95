/*
 * Exposes the content FrameLayout and the Toolbar of the web_act layout together with a
 * WebViewModel variable, and creates or attaches the binding for that layout. The inflate
 * overloads build a new tree from R.layout.web_act, the bind overloads wrap an existing one, and
 * those without a component use DataBindingUtil.getDefaultComponent(). The subclass writes the
 * shared viewModel field in setViewModel and drives the toolbar title from it.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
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
import cn.jalvotia.app.hbmuying.viewmodel.WebViewModel;

public abstract class WebActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The model last passed to setViewModel, read by getViewModel and by the subclass when it binds;
   * it is null until one is set.
   */
  @Bindable
  protected WebViewModel viewModel;

  protected WebActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout contentFrame, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable DataBindingComponent dataBindingComponent) {
    // Passes no parent, so the new tree is returned detached.
    return (WebActBinding)DataBindingUtil.inflate(layoutInflater, R.layout.web_act, null, false, dataBindingComponent);
  }

  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (WebActBinding)DataBindingUtil.inflate(inflater, R.layout.web_act, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static WebActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static WebActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (WebActBinding)bind(bindingComponent, view, R.layout.web_act);
  }

  /**
   * Implementations store the model in viewModel and schedule a rebind. Passing null is allowed
   * and clears the bound toolbar title.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return viewModel;
  }
}
