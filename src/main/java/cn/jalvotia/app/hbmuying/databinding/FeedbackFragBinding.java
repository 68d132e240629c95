/*
 * Declares the binding for the feedback_frag layout, which binds two view models: a
 * FeedbackViewModel for the feedback form and a StoreInfoViewModel for customer service details.
 * No views are exposed as fields, so callers work only through the two variables and the root
 * view. The setters are abstract. The static inflate and bind overloads create the concrete
 * binding through DataBindingUtil, using the default component when none is given.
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
import cn.jalvotia.app.hbmuying.viewmodel.FeedbackViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;

public abstract class FeedbackFragBinding extends ViewDataBinding {

  /**
   * Backing fields written by the concrete setters. Either may be null, and the concrete binding
   * then skips the click actions that need it.
   */
  @Bindable
  protected FeedbackViewModel mFeedback;
  @Bindable
  protected StoreInfoViewModel mStoreInfo;

  /**
   * There are no view fields, so the constructor only passes on the root view and the number of
   * observable fields the subclass will track.
   */
  protected FeedbackFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedback(@Nullable FeedbackViewModel feedback);

  @Nullable
  public FeedbackViewModel getFeedback() {
    return mFeedback;
  }

  public abstract void setStoreInfo(@Nullable StoreInfoViewModel storeInfo);

  @Nullable
  public StoreInfoViewModel getStoreInfo() {
    return mStoreInfo;
  }

  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here or in the parentless overload below, casting the binding that
   * DataBindingUtil builds for feedback_frag.
   */
  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FeedbackFragBinding)DataBindingUtil.inflate(inflater, R.layout.feedback_frag, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FeedbackFragBinding)DataBindingUtil.inflate(inflater, R.layout.feedback_frag, null, false, component);
  }

  public static FeedbackFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackFragBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FeedbackFragBinding)bind(component, view, R.layout.feedback_frag);
  }
}
