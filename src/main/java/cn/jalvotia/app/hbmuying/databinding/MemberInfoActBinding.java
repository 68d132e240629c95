/*
 * Declares the binding for member_info_act, exposing its Toolbar and its FrameLayout content
 * frame, with no bindable variables. The static inflate overloads create a new view hierarchy from
 * this layout, and the bind overloads wrap an existing one. Every overload goes through
 * DataBindingUtil or ViewDataBinding with this layout id, using the default DataBindingComponent
 * unless one is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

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

import cn.jalvotia.app.hbmuying.R;

public abstract class MemberInfoActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass finds both views by id and passes 0 as _localFieldCount.
   */
  protected MemberInfoActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MemberInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to root.
    return (MemberInfoActBinding)DataBindingUtil.inflate(inflater, R.layout.member_info_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MemberInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false for attachToRoot, the caller must attach the returned root
    // itself.
    return (MemberInfoActBinding)DataBindingUtil.inflate(inflater, R.layout.member_info_act, null, false, bindingComponent);
  }

  public static MemberInfoActBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from member_info_act.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberInfoActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets ViewDataBinding build the binding type that matches the view.
    return (MemberInfoActBinding)bind(bindingComponent, view, R.layout.member_info_act);
  }
}
