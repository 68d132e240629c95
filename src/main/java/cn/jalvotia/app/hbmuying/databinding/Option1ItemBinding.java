/*
 * Declares the binding for the option_1_item row, which has no public view fields and exposes
 * three bindable values: a title, a subtitle and a click listener. Subclasses implement the three
 * setters, and the getters here only return the protected fields those setters write. The static
 * inflate and bind overloads create or attach an instance for option_1_item through
 * DataBindingUtil, forwarding to the default DataBindingComponent when none is given.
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

import cn.jalvotia.app.hbmuying.R;

@SuppressWarnings("unchecked")
public abstract class Option1ItemBinding extends ViewDataBinding {

  /**
   * Null until setTitle runs; the implementation passes it to the title text view unchanged.
   */
  @Bindable
  protected String title;

  /**
   * Null until setSubtitle runs; the implementation turns a null subtitle into an empty string
   * before showing it.
   */
  @Bindable
  protected String subtitle;

  /**
   * Applied by the implementation to the row's root container, so a click anywhere on the row
   * reaches it.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  protected Option1ItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static Option1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Option1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (Option1ItemBinding)DataBindingUtil.inflate(inflater, R.layout.option_1_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static Option1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Option1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, which suits list rows whose parent is chosen later.
    return (Option1ItemBinding)DataBindingUtil.inflate(inflater, R.layout.option_1_item, null, false, bindingComponent);
  }

  public static Option1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static Option1ItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from option_1_item.
    return (Option1ItemBinding)bind(bindingComponent, view, R.layout.option_1_item);
  }
}
