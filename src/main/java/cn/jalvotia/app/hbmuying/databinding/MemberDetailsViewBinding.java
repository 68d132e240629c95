/*
 * Declares the binding for member_details_view, which holds the views for a member's portrait,
 * gender, name, level, telephone, created time and tags, plus two bindable values: a presenter and
 * a details bean. Callers get an instance from one of the static inflate or bind overloads. Each
 * overload either uses the default DataBindingComponent or a given one, and all of them go through
 * DataBindingUtil or ViewDataBinding with this layout id. The abstract setters are implemented by
 * MemberDetailsViewBindingImpl, which stores the value, marks it dirty and requests a rebind.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class MemberDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final TextView createdTimeView;
  @NonNull
  public final ImageView genderView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final ConstraintLayout nameAndGenderLayout;
  @NonNull
  public final ImageView portraitView;
  @NonNull
  public final TextView levelView;
  @NonNull
  public final TagFlowLayout tagLayout;
  @NonNull
  public final TextView telephoneView;
  /**
   * Only the subclass setter writes this field. onItemClick reads it at click time, so a null
   * presenter makes telephone taps do nothing.
   */
  @Bindable
  protected MemberDetailsPresenter mPresenter;
  /**
   * Source of every displayed value. The subclass reads its getters on each rebind that includes
   * the details flag.
   */
  @Bindable
  protected MemberDetailsBean mMemberDetails;

  /**
   * The subclass passes views it already located in the inflated hierarchy, and passes 0 as
   * _localFieldCount, so no observable fields are tracked.
   */
  protected MemberDetailsViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView createdTimeView, ImageView genderView,
      TextView nameView, ConstraintLayout nameAndGenderLayout, ImageView portraitView,
      TextView levelView, TagFlowLayout tagLayout, TextView telephoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.createdTimeView = createdTimeView;
    this.genderView = genderView;
    this.nameView = nameView;
    this.nameAndGenderLayout = nameAndGenderLayout;
    this.portraitView = portraitView;
    this.levelView = levelView;
    this.tagLayout = tagLayout;
    this.telephoneView = telephoneView;
  }

  /**
   * The implementation stores the presenter and notifies property id 2. It does not redraw any
   * view, because the presenter is used only when the telephone is tapped.
   */
  public abstract void setPresenter(@Nullable MemberDetailsPresenter presenter);

  @Nullable
  public MemberDetailsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation stores the bean and notifies property id 44. The rebind that follows
   * refreshes every text and image view from it.
   */
  public abstract void setMemberDetails(@Nullable MemberDetailsBean memberDetails);

  @Nullable
  public MemberDetailsBean getMemberDetails() {
    return mMemberDetails;
  }

  @NonNull
  public static MemberDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root. The cast holds because
    // member_details_view is mapped to this binding type.
    return (MemberDetailsViewBinding)DataBindingUtil.inflate(inflater, R.layout.member_details_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MemberDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false for attachToRoot leave the view unattached, so the caller must add
    // it to a hierarchy.
    return (MemberDetailsViewBinding)DataBindingUtil.inflate(inflater, R.layout.member_details_view, null, false, bindingComponent);
  }

  public static MemberDetailsViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from member_details_view, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberDetailsViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets ViewDataBinding check the view and build the matching binding for it.
    return (MemberDetailsViewBinding)bind(bindingComponent, view, R.layout.member_details_view);
  }
}
