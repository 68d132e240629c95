/*
 * Typed binding for the overview_item layout, carrying two bindable strings: a title and a
 * subtitle. The subclass implements the abstract setters. The static inflate and bind methods
 * build a binding for that layout or attach one to an existing view. They fill in
 * DataBindingUtil's default component when none is given and cast the result to this type.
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

public abstract class OverviewItemBinding extends ViewDataBinding {
  /**
   * Both values start null; the subclass shows a null subtitle as an empty string but passes a
   * null title straight to its TextView.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mSubtitle;

  protected OverviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the item is added to root at once; false only uses root for layout
    // params.
    return (OverviewItemBinding)DataBindingUtil.inflate(inflater, R.layout.overview_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so the caller must add the root to a container itself.
    return (OverviewItemBinding)DataBindingUtil.inflate(inflater, R.layout.overview_item, null, false, bindingComponent);
  }

  public static OverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OverviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from overview_item and returns the binding as this type.
    return (OverviewItemBinding)bind(bindingComponent, view, R.layout.overview_item);
  }
}
