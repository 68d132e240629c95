/*
 * Exposes the three views of the view_error layout, a message TextView, a reload Button and the
 * ConstraintLayout root, and creates or attaches the binding for that layout. The inflate
 * overloads build a new tree from R.layout.view_error, the bind overloads wrap an existing one,
 * and the versions without a component fall back to DataBindingUtil.getDefaultComponent(). No
 * variable is declared, so callers fill in the message and attach the reload listener themselves
 * through the public fields.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public abstract class ViewErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes the views in the order the subclass reads them from its bindings array: slot 1, then
   * slot 2, then slot 0 for the root.
   */
  protected ViewErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView errorMessage, Button reloadButton, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.errorMessage = errorMessage;
    this.reloadButton = reloadButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable DataBindingComponent dataBindingComponent) {
    // Builds a detached tree; the caller must add getRoot() to a parent itself.
    return (ViewErrorBinding)DataBindingUtil.inflate(layoutInflater, R.layout.view_error, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewErrorBinding)DataBindingUtil.inflate(inflater, R.layout.view_error, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ViewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ViewErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ViewErrorBinding)bind(bindingComponent, view, R.layout.view_error);
  }
}
