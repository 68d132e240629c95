/*
 * Keeps a member-details layout in step with a MemberDetailsBean and routes telephone taps to a
 * MemberDetailsPresenter. Setters store a value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock, reads the bean's fields, and pushes
 * them to the views through binding adapters. One ClickHandler, made in the constructor and
 * attached on a full pass, calls onItemClick, which reads the current presenter at tap time.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class MemberDetailsViewBindingImpl extends MemberDetailsViewBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views have no binding expressions, so they are found by id into slots 8 and 9.
    // Slots 0 to 7 are the root and the tagged views.
    sViewsWithIds.put(R.id.name_and_gender, 8);
    sViewsWithIds.put(R.id.barrier5, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 means the presenter changed, 0x2 means the details changed, 0x4 means a full pass.
   * -1L marks everything dirty until the constructor's invalidateAll sets the value to 0x4.
   */
  private long mDirtyFlags = -1L;
  public MemberDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MemberDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.constraint.Barrier) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.support.constraint.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // The tags that mapBindings used to find each bound view are cleared now that the views are
    // held in fields.
    this.createdTimeView.setTag(null);
    this.genderView.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    this.portraitView.setTag(null);
    this.levelView.setTag(null);
    this.tagLayout.setTag(null);
    this.telephoneView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks in executeBindings (0x4 & 0x6 = 0x4 and 0x4 & 0x4 = 0x4), so a
        // full pass refreshes every view and attaches the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Lets callers set a variable by its binding id. The method returns false for any other id. A
    // value of the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
      // 2: presenter, 44: memberDetails
      if (2 == variableId) {
          setPresenter((cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter) variable);
      }
      else if (44 == variableId) {
          setMemberDetails((cn.jalvotia.app.hbmuying.bean.MemberDetailsBean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // 0x1 is in neither mask in executeBindings, so a presenter change alone redraws nothing.
        // The click path picks up the new presenter when the view is tapped.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setMemberDetails(@Nullable cn.jalvotia.app.hbmuying.bean.MemberDetailsBean MemberDetails) {
    this.mMemberDetails = MemberDetails;
    synchronized(this) {
        // Example: starting from clean flags this gives 0x2. Then 0x2 & 0x6 = 0x2, so all views
        // refresh, while 0x2 & 0x4 = 0, so the listener is left as it is.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter Presenter = mPresenter;
    cn.jalvotia.app.hbmuying.bean.MemberDetailsBean memberDetails = mMemberDetails;
    // When memberDetails is null, these defaults (gender 0 and null strings) are passed to the
    // adapters unchanged.
    int memberDetailsGender = 0;
    java.lang.String memberDetailsPortrait = null;
    java.lang.String memberDetailsRegTime = null;
    java.lang.String memberDetailsRankName = null;
    java.lang.String memberDetailsName = null;
    java.lang.String memberDetailsMobile = null;

    // This block runs on a details change (0x2) or a full pass (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



        if (memberDetails != null) {
            // read memberDetails.gender
            memberDetailsGender = memberDetails.getGender();
            // read memberDetails.portrait
            memberDetailsPortrait = memberDetails.getPortrait();
            // read memberDetails.rankName
            memberDetailsRankName = memberDetails.getRankName();
            // read memberDetails.regTime
            memberDetailsRegTime = memberDetails.getRegTime();
            // read memberDetails.mobile
            memberDetailsMobile = memberDetails.getMobile();
            // read memberDetails.name
            memberDetailsName = memberDetails.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Each text view receives a label string from its own resources together with the value.
        // setTags is given the whole bean, including when it is null.
        cn.jalvotia.app.hbmuying.member.details.MemberDetailsBindingAdapter.setTextOrDefault(this.createdTimeView, this.createdTimeView.getResources().getString(R.string.created_time), memberDetailsRegTime);
        cn.jalvotia.app.hbmuying.base.BindingAdapters.setGenderImage(this.genderView, memberDetailsGender);
        cn.jalvotia.app.hbmuying.member.details.MemberDetailsBindingAdapter.setTextOrDefault(this.nameView, this.nameView.getResources().getString(R.string.name), memberDetailsName);
        cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.portraitView, memberDetailsPortrait);
        cn.jalvotia.app.hbmuying.member.details.MemberDetailsBindingAdapter.setTextOrDefault(this.levelView, this.levelView.getResources().getString(R.string.level), memberDetailsRankName);
        cn.jalvotia.app.hbmuying.member.details.MemberDetailsBindingAdapter.setTags(this.tagLayout, memberDetails);
        cn.jalvotia.app.hbmuying.member.details.MemberDetailsBindingAdapter.setTextOrDefault(this.telephoneView, this.telephoneView.getResources().getString(R.string.telephone), memberDetailsMobile);
    }
    // This runs only on a full pass. The listener object never changes, so a details-only rebind
    // does not reattach it.
    if ((dirtyFlags & 0x4L) != 0) {

        this.telephoneView.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int viewId, android.view.View callbackArg_0) {
    // Presenter
    cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter Presenter = mPresenter;
    // Presenter != null
    boolean PresenterJavaLangObjectNull = false;
    // viewId is not checked, because the telephone view is the only one given this callback. The
    // presenter is read at tap time, so with no presenter set the tap is dropped.
    PresenterJavaLangObjectNull = (Presenter) != (null);
    if (PresenterJavaLangObjectNull) {
          Presenter.onTelephoneClicked();
    }
  }
}
