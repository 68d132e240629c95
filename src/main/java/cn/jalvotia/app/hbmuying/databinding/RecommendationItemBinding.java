/*
 * Gives typed access to one recommendation item: an ImageView and two TextViews held as public
 * final fields, plus a bindable RecommendationBean. The concrete subclass supplies the views from
 * the inflated R.layout.recommendation_item. It also implements setRecommendation so that a change
 * marks the binding dirty and requests a rebind, while getRecommendation just returns the stored
 * field. The static inflate and bind overloads obtain the binding from DataBindingUtil, and the
 * shorter ones use the default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.RecommendationBean;

public abstract class RecommendationItemBinding extends ViewDataBinding {
  /**
   * Written only through setRecommendation so the subclass can flag the change. Null is allowed
   * and results in null being passed for the image URL and for both texts.
   */
  @Bindable
  protected RecommendationBean recommendation;

  /**
   * The three views are assigned once in the constructor and updated only by the subclass's
   * binding pass.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected RecommendationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.price = price;
  }

  @Nullable
  public RecommendationBean getRecommendation() {
    return recommendation;
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding registered for this layout.
    return (RecommendationItemBinding)DataBindingUtil.inflate(inflater, R.layout.recommendation_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent to supply layout params.
    return (RecommendationItemBinding)DataBindingUtil.inflate(inflater, R.layout.recommendation_item, null, false, bindingComponent);
  }

  public static RecommendationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from R.layout.recommendation_item.
    return (RecommendationItemBinding)bind(bindingComponent, view, R.layout.recommendation_item);
  }

  /**
   * Implementations must request a rebind; the views change only on the next executeBindings pass.
   */
  public abstract void setRecommendation(@Nullable RecommendationBean recommendation);
}
