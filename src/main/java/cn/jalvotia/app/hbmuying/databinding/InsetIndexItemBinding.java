/*
 * Declares the binding for the inset_index_item layout, which exposes one TextView and one
 * bindable String. The static inflate and bind factories create or attach the binding through
 * DataBindingUtil and cast it to this type. setText is implemented by the subclass, which writes
 * the string into textView on the next rebind.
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

public abstract class InsetIndexItemBinding extends ViewDataBinding {
  /**
   * This is also the layout root; the subclass takes it from slot 0.
   */
  @NonNull
  public final TextView textView;

  /**
   * This may be null, and null is passed through to the TextView unchanged.
   */
  @Bindable
  protected String text;

  protected InsetIndexItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The subclass stores the value, sets bit 0x1 and requests a rebind.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static InsetIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsetIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (InsetIndexItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.inset_index_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InsetIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsetIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the view is returned detached.
    return (InsetIndexItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.inset_index_item, null, false, bindingComponent);
  }

  public static InsetIndexItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InsetIndexItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from inset_index_item.
    return (InsetIndexItemBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.inset_index_item);
  }
}
