/*
 * Declares typed access to the service_content_item layout, a title text and a selection radio
 * button, along with two bindable inputs: the ServiceContentBean shown in the row and a
 * ServiceContentListener that receives its events. Setting either input goes through an abstract
 * setter, which ServiceContentItemBindingImpl implements by storing the value, marking a dirty bit
 * and requesting a rebind. Bindings are created by the inflate overloads or attached to an
 * existing view with bind.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;

public abstract class ServiceContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton selectRadio;

  /**
   * Read by the implementing subclass for the title text and passed, possibly null, to the
   * listener when the radio's checked state changes.
   */
  @Bindable
  protected ServiceContentBean content;

  /**
   * When null, clicks and checked changes on the row are ignored and the radio gets no click
   * listener.
   */
  @Bindable
  protected cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener presenter;

  protected ServiceContentItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView titleText, RadioButton selectRadio) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.selectRadio = selectRadio;
  }

  @Nullable
  public ServiceContentBean getContent() {
    return content;
  }

  /**
   * Use the setter so the title is refreshed; writing the field alone does not schedule a rebind.
   */
  public abstract void setContent(@Nullable ServiceContentBean content);

  @Nullable
  public cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(
      @Nullable cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener presenter);

  @NonNull
  public static ServiceContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServiceContentItemBinding)DataBindingUtil.inflate(inflater, R.layout.service_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the row without a parent, so no parent layout params are applied and the caller must
    // add it.
    return (ServiceContentItemBinding)DataBindingUtil.inflate(inflater, R.layout.service_content_item, null, false, bindingComponent);
  }

  public static ServiceContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceContentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServiceContentItemBinding)bind(bindingComponent, view, R.layout.service_content_item);
  }
}
