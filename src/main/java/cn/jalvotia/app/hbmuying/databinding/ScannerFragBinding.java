/*
 * Exposes the scanner fragment layout's views and holds the ScannerViewModel bound to them. The
 * views include a camera preview surface and its container, a viewfinder, a goods list, a check
 * box and two image buttons. A subclass implements setViewModel, which stores the model, marks it
 * dirty and schedules a rebind. getViewModel returns the model last stored, which may be null. The
 * static factories inflate R.layout.scanner_frag or bind an inflated view through DataBindingUtil,
 * and use the default component when none is passed.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.store.inventory.scanner.camera.ViewfinderView2;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.ScannerViewModel;

public abstract class ScannerFragBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final ViewfinderView2 finderView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageButton primaryButton;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ImageButton secondaryButton;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Read by the subclass during rebinds, in the check box's inverse listener and in button clicks;
   * each of these paths checks it for null.
   */
  @Bindable
  protected ScannerViewModel viewModel;

  /**
   * The check box is the last parameter even though it is declared first; subclasses pass views in
   * this parameter order, not in field order.
   */
  protected ScannerFragBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ViewAnimator viewAnimator,
      ViewfinderView2 finderView, RecyclerView goodsList, ImageButton primaryButton,
      ConstraintLayout previewLayout, SurfaceView previewView, ImageButton secondaryButton,
      RelativeLayout toolbar, CheckBox checkBox) {
    // Each view is stored once and stays fixed for the binding's life.
    super(bindingComponent, root, localFieldCount);
    this.viewAnimator = viewAnimator;
    this.finderView = finderView;
    this.goodsList = goodsList;
    this.primaryButton = primaryButton;
    this.previewLayout = previewLayout;
    this.previewView = previewView;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.checkBox = checkBox;
  }

  /**
   * Implementations must store the model and request a rebind; null is allowed, and clicks and
   * check box writes then do nothing.
   */
  public abstract void setViewModel(@Nullable ScannerViewModel viewModel);

  @Nullable
  public ScannerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ScannerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScannerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ScannerFragBinding)DataBindingUtil.inflate(inflater, R.layout.scanner_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScannerFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScannerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller attaches the root view.
    return (ScannerFragBinding)DataBindingUtil.inflate(inflater, R.layout.scanner_frag, null, false, bindingComponent);
  }

  public static ScannerFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ScannerFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from scanner_frag for the cast to hold.
    return (ScannerFragBinding)bind(bindingComponent, view, R.layout.scanner_frag);
  }
}
