/*
 * Declares the binding for the information_video_item layout. It holds four views from that
 * layout: an image, the binding of an included footer, the container and a title. It also holds
 * two bindable variables, a click handler and an information bean. Callers get an instance from
 * the static inflate or bind factories, which go through DataBindingUtil and cast the result to
 * this type. They then supply data through setPresenter and setInformation, whose bodies are in
 * the subclass.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;

public abstract class InformationVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * This is the binding of the included information_foot layout, not a plain view. The constructor
   * registers it as contained, so a rebind requested by the footer runs through this binding.
   */
  @NonNull
  public final InformationFootBinding footer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this only when a click arrives, not while binding views.
   */
  @Bindable
  protected InformationClickHandler presenter;

  /**
   * The subclass uses this bean for the image URL, the title and the footer's own information.
   */
  @Bindable
  protected InformationBean information;

  protected InformationVideoItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, InformationFootBinding footer,
      ConstraintLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.footer = footer;
    setContainedBinding(this.footer);
    this.container = container;
    this.title = title;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable InformationClickHandler presenter);

  @Nullable
  public InformationClickHandler getPresenter() {
    return presenter;
  }

  public abstract void setInformation(@Nullable InformationBean information);

  @Nullable
  public InformationBean getInformation() {
    return information;
  }

  @NonNull
  public static InformationVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (InformationVideoItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.information_video_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InformationVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent here, so the inflated view stays detached and gets no layout params from
    // a container.
    return (InformationVideoItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.information_video_item, null, false, bindingComponent);
  }

  public static InformationVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InformationVideoItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from information_video_item.
    return (InformationVideoItemBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.information_video_item);
  }
}
