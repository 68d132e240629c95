/*
 * Exposes the web FrameLayout and the ContentLoadingProgressBar of the web_frag layout together
 * with a WebViewModel variable, and creates or attaches the binding for that layout. The inflate
 * overloads build a new tree from R.layout.web_frag, the bind overloads wrap an existing one, and
 * the forms without a component use DataBindingUtil.getDefaultComponent(). The subclass stores the
 * model in the shared viewModel field and drives the progress bar from it.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.WebViewModel;

public abstract class WebFragBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webFrame;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * The model last given to setViewModel. getViewModel returns it, and the subclass reads its
   * progress field when binding.
   */
  @Bindable
  protected WebViewModel viewModel;

  /**
   * Receives webFrame and progressBar in the order the subclass reads them: slot 2, then slot 1.
   */
  protected WebFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout webFrame, ContentLoadingProgressBar progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.webFrame = webFrame;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WebFragBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable DataBindingComponent dataBindingComponent) {
    return (WebFragBinding)DataBindingUtil.inflate(layoutInflater, R.layout.web_frag, null, false, dataBindingComponent);
  }

  @NonNull
  public static WebFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (WebFragBinding)DataBindingUtil.inflate(inflater, R.layout.web_frag, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static WebFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static WebFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (WebFragBinding)bind(bindingComponent, view, R.layout.web_frag);
  }

  /**
   * Implementations store the model and schedule a rebind; a null model resets the progress bar to
   * 0.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return viewModel;
  }
}
