/*
 * Declares the binding for member_in_promotion_item, a row that shows a member's portrait, rank,
 * real name, assets description, module time and mobile, with a click listener and a
 * MemberInPromotionBean as bindable values. Callers obtain it through the static inflate
 * overloads, which suit adapters that create rows under a parent. They can also use the bind
 * overloads on an existing view. Every overload resolves to DataBindingUtil or ViewDataBinding
 * with this layout id. MemberInPromotionItemBindingImpl supplies the setters that store values and
 * schedule rebinding.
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
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;
import cn.jalvotia.app.hbmuying.store.promotion.MemberInPromotionClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberInPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsDescriptionView;
  /**
   * This is the row's root view, and the whole row is the click target.
   */
  @NonNull
  public final ConstraintLayout itemLayout;
  @NonNull
  public final TextView mobileView;
  @NonNull
  public final TextView realNameView;
  /**
   * The portrait is shown in a CircleImageView, and the image is loaded from a URL by a binding
   * adapter.
   */
  @NonNull
  public final CircleImageView portraitView;
  @NonNull
  public final TextView rankView;
  @NonNull
  public final TextView moduleTimeView;
  /**
   * onItemClick reads this at click time. If it is null, taps on the row are ignored.
   */
  @Bindable
  protected MemberInPromotionClickListener mPresenter;
  /**
   * This is the bean whose getters fill every text and image view. The same bean is passed to the
   * listener when the row is tapped.
   */
  @Bindable
  protected MemberInPromotionBean mMemberInPromotion;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are tracked. The views come
   * from its mapBindings array.
   */
  protected MemberInPromotionItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView assetsDescriptionView, ConstraintLayout itemLayout,
      TextView mobileView, TextView realNameView, CircleImageView portraitView, TextView rankView,
      TextView moduleTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsDescriptionView = assetsDescriptionView;
    this.itemLayout = itemLayout;
    this.mobileView = mobileView;
    this.realNameView = realNameView;
    this.portraitView = portraitView;
    this.rankView = rankView;
    this.moduleTimeView = moduleTimeView;
  }

  /**
   * The implementation stores the listener and notifies property id 2. No view is redrawn, because
   * the listener is only used when the row is tapped.
   */
  public abstract void setPresenter(@Nullable MemberInPromotionClickListener presenter);

  @Nullable
  public MemberInPromotionClickListener getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation stores the bean, notifies property id 44 and schedules a rebind that
   * refreshes all six content views.
   */
  public abstract void setMemberInPromotion(@Nullable MemberInPromotionBean memberInPromotion);

  @Nullable
  public MemberInPromotionBean getMemberInPromotion() {
    return mMemberInPromotion;
  }

  @NonNull
  public static MemberInPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberInPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, the row takes its layout params from the parent
    // but is not added to it, which is the usual pattern for list items.
    return (MemberInPromotionItemBinding)DataBindingUtil.inflate(inflater, R.layout.member_in_promotion_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MemberInPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberInPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no layout params are applied and the view is left unattached.
    return (MemberInPromotionItemBinding)DataBindingUtil.inflate(inflater, R.layout.member_in_promotion_item, null, false, bindingComponent);
  }

  public static MemberInPromotionItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from member_in_promotion_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberInPromotionItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets ViewDataBinding build the binding type that matches the view.
    return (MemberInPromotionItemBinding)bind(bindingComponent, view, R.layout.member_in_promotion_item);
  }
}
