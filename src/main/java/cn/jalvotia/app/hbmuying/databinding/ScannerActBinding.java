/*
 * Wraps the scanner screen layout, whose only exposed view is a FrameLayout container. The binding
 * is made by inflating R.layout.scanner_act or by binding an already inflated view. There are no
 * variables, so the binding is a typed handle on the container. Overloads that take no component
 * delegate with DataBindingUtil's default.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;

public abstract class ScannerActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ScannerActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    // The container is fixed at construction.
    this.container = container;
  }

  @NonNull
  public static ScannerActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScannerActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the layout is added to root immediately.
    return (ScannerActBinding)DataBindingUtil.inflate(inflater, R.layout.scanner_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScannerActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScannerActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, leaving the caller to attach the root view.
    return (ScannerActBinding)DataBindingUtil.inflate(inflater, R.layout.scanner_act, null, false, bindingComponent);
  }

  public static ScannerActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ScannerActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from scanner_act for the cast to hold.
    return (ScannerActBinding)bind(bindingComponent, view, R.layout.scanner_act);
  }
}
