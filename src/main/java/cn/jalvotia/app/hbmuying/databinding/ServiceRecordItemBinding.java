/*
 * Declares typed access to the service_record_item layout: time, title, content, status and amount
 * texts, plus a round avatar image of type CircleImageView. Two bindable inputs, a
 * ServiceRecordBean and an OnRecordClickListener, are held in protected fields and exposed through
 * getters, while their setters are abstract so a concrete subclass decides how a new value reaches
 * the views. All inflate overloads end in DataBindingUtil.inflate with
 * R.layout.service_record_item, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ServiceRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  /**
   * Both inputs start null and change only through the subclass setters or direct subclass access.
   */
  @Bindable
  protected ServiceRecordBean record;

  @Bindable
  protected cn.jalvotia.app.hbmuying.store.service.records.OnRecordClickListener presenter;

  /**
   * The six views are stored once in final fields; the caller decides which inflated view fills
   * each argument and how many observed fields the base class tracks.
   */
  protected ServiceRecordItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView timeText, CircleImageView avatar, TextView titleText,
      TextView contentText, TextView statusText, TextView amountText) {
    super(bindingComponent, root, localFieldCount);
    this.timeText = timeText;
    this.avatar = avatar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  @Nullable
  public ServiceRecordBean getRecord() {
    return record;
  }

  /**
   * The getter only returns the field, so refreshing the views when the record changes is left to
   * the subclass's implementation.
   */
  public abstract void setRecord(@Nullable ServiceRecordBean record);

  @Nullable
  public cn.jalvotia.app.hbmuying.store.service.records.OnRecordClickListener getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(
      @Nullable cn.jalvotia.app.hbmuying.store.service.records.OnRecordClickListener presenter);

  @NonNull
  public static ServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; the cast holds when the layout
   * resource is bound to this type.
   */
  @NonNull
  public static ServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServiceRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.service_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServiceRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.service_record_item, null, false, bindingComponent);
  }

  public static ServiceRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from service_record_item; the default-component overload above
   * delegates here.
   */
  public static ServiceRecordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServiceRecordItemBinding)bind(bindingComponent, view, R.layout.service_record_item);
  }
}
