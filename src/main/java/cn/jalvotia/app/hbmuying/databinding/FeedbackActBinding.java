/*
 * Declares the binding for the feedback_act layout, which exposes a toolbar and a content frame
 * and declares no variables to bind. The static inflate and bind overloads obtain the concrete
 * binding through DataBindingUtil, using the default binding component when none is passed.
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

public abstract class FeedbackActBinding extends ViewDataBinding {

  /**
   * These views are located by id in the layout and exposed so callers can reach them without
   * findViewById.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  protected FeedbackActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of DataBindingUtil.inflate; the feedback_act layout id decides which concrete
   * binding is created.
   */
  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FeedbackActBinding)DataBindingUtil.inflate(inflater, R.layout.feedback_act, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so no parent layout params are
   * applied and the caller must add the root view.
   */
  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FeedbackActBinding)DataBindingUtil.inflate(inflater, R.layout.feedback_act, null, false, component);
  }

  public static FeedbackActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated from feedback_act; the cast assumes it came from
   * that layout.
   */
  public static FeedbackActBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FeedbackActBinding)bind(component, view, R.layout.feedback_act);
  }
}
