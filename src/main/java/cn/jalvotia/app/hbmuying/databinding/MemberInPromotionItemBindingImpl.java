/*
 * Keeps a promotion-member row in step with a MemberInPromotionBean and reports taps on the row to
 * a MemberInPromotionClickListener. Setters store a value, OR a dirty bit and request a rebind.
 * executeBindings takes and clears the flags, reads the bean's getters, and pushes the values to
 * the views through the stock and custom text adapters and an image adapter. A ClickHandler built
 * in the constructor is attached to the row on a full pass. onItemClick then passes the current
 * bean to the current listener.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class MemberInPromotionItemBindingImpl extends MemberInPromotionItemBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are found by id here. All seven slots, root included, are located by binding tag.
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Bits: 0x1 means the listener changed, 0x2 means the bean changed, 0x4 means a full pass. -1L
   * stands until invalidateAll in the constructor sets 0x4.
   */
  private long mDirtyFlags = -1L;
  public MemberInPromotionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MemberInPromotionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.assetsDescriptionView.setTag(null);
    // itemLayout is slot 0, which is the root, so clearing its tag also covers the root view's own
    // tag.
    this.itemLayout.setTag(null);
    this.mobileView.setTag(null);
    this.realNameView.setTag(null);
    this.portraitView.setTag(null);
    this.rankView.setTag(null);
    this.moduleTimeView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 satisfies both masks in executeBindings, so a first pass fills the views and
        // attaches the row listener.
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
      // 2: presenter, 44: memberInPromotion
      if (2 == variableId) {
          setPresenter((cn.jalvotia.app.hbmuying.store.promotion.MemberInPromotionClickListener) variable);
      }
      else if (44 == variableId) {
          setMemberInPromotion((cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable cn.jalvotia.app.hbmuying.store.promotion.MemberInPromotionClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // 0x1 is in neither mask in executeBindings, so replacing the listener changes no view.
        // The new listener is used on the next tap.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setMemberInPromotion(@Nullable cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean MemberInPromotion) {
    this.mMemberInPromotion = MemberInPromotion;
    synchronized(this) {
        // Example: rebinding a recycled row with a new bean sets 0x2. Then 0x2 & 0x6 = 0x2, so all
        // six views refresh, while 0x2 & 0x4 = 0, so the listener is not reattached.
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
    cn.jalvotia.app.hbmuying.store.promotion.MemberInPromotionClickListener Presenter = mPresenter;
    cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean memberInPromotion = mMemberInPromotion;
    // When memberInPromotion is null, these null strings are passed to the adapters unchanged.
    java.lang.String memberInPromotionModuleTime = null;
    java.lang.String memberInPromotionPortrait = null;
    java.lang.String memberInPromotionRankName = null;
    java.lang.String memberInPromotionRealName = null;
    java.lang.String memberInPromotionAssetsDescription = null;
    java.lang.String memberInPromotionMobile = null;

    // This block runs on a bean change (0x2) or a full pass (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



        if (memberInPromotion != null) {
            // read memberInPromotion.moduleTime
            memberInPromotionModuleTime = memberInPromotion.getModuleTime();
            // read memberInPromotion.portrait
            memberInPromotionPortrait = memberInPromotion.getPortrait();
            // read memberInPromotion.rankName
            memberInPromotionRankName = memberInPromotion.getRankName();
            // read memberInPromotion.realName
            memberInPromotionRealName = memberInPromotion.getRealName();
            // read memberInPromotion.mobile
            memberInPromotionMobile = memberInPromotion.getMobile();
            // read memberInPromotion.assetsDescription
            memberInPromotionAssetsDescription = memberInPromotion.getAssetsDescription();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Assets and mobile go through TextBindingAdapter's own setters. Real name, rank and
        // module time use the stock TextViewBindingAdapter.setText.
        cn.jalvotia.app.hbmuying.store.promotion.TextBindingAdapter.setAssets(this.assetsDescriptionView, memberInPromotionAssetsDescription);
        cn.jalvotia.app.hbmuying.store.promotion.TextBindingAdapter.setMobile(this.mobileView, memberInPromotionMobile);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.realNameView, memberInPromotionRealName);
        cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.portraitView, memberInPromotionPortrait);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, memberInPromotionRankName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleTimeView, memberInPromotionModuleTime);
    }
    // This runs only on a full pass, because the listener instance is fixed for the life of the
    // binding.
    if ((dirtyFlags & 0x4L) != 0) {

        this.itemLayout.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int viewId, android.view.View callbackArg_0) {
    // memberInPromotion
    cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean memberInPromotion = mMemberInPromotion;
    // Presenter
    cn.jalvotia.app.hbmuying.store.promotion.MemberInPromotionClickListener Presenter = mPresenter;
    // Presenter != null
    boolean PresenterJavaLangObjectNull = false;
    // viewId is not checked. Both the listener and the bean are read at tap time, so the bean
    // passed on may be null if none has been set.
    PresenterJavaLangObjectNull = (Presenter) != (null);
    if (PresenterJavaLangObjectNull) {
          Presenter.onMemberClicked(memberInPromotion);
    }
  }
}
