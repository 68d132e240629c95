/*
 * Declares the binding for the information_web_frag layout. It exposes two frames, a status layout
 * and a toolbar, plus one bindable InformationDetailsViewModel. The static inflate and bind
 * factories go through DataBindingUtil and cast the result to this type. setViewModel is
 * implemented by the subclass, which watches the view model's details field and passes it to an
 * included title bar binding.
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

import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;

public abstract class InformationWebFragBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 6, the slot mapped to R.id.relatedFrame. webFrame comes from
   * slot 5, mapped to R.id.webFrame.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout webFrame;

  /**
   * The subclass reads detailsBinding from this during each binding pass.
   */
  @Bindable
  protected InformationDetailsViewModel viewModel;

  protected InformationWebFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, StatusLayout statusLayout, Toolbar toolbar,
      FrameLayout webFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.webFrame = webFrame;
  }

  /**
   * The subclass stores the model, sets bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable InformationDetailsViewModel viewModel);

  @Nullable
  public InformationDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static InformationWebFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationWebFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (InformationWebFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.information_web_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InformationWebFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationWebFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the view is returned detached with no container layout params.
    return (InformationWebFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.information_web_frag, null, false, bindingComponent);
  }

  public static InformationWebFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InformationWebFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from information_web_frag.
    return (InformationWebFragBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.information_web_frag);
  }
}
