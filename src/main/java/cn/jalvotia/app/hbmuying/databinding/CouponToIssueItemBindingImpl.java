/*
 * Binds a coupon row by keeping a bitmask of the variables that changed since the last pass.
 * executeBindings then updates only the views that depend on those bits: IssuedCouponBindings
 * fills the name text from the coupon, and BindingAdapters sets the icon's visibility from the
 * selected flag. The single click listener is attached to the root ConstraintLayout on a full
 * invalidation. Root clicks come back through a ClickHandler into onItemClick, which hands the
 * current coupon to the select handler.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.coupon.select.CouponClickListener;

public class CouponToIssueItemBindingImpl extends CouponToIssueItemBinding implements ClickHandler.ClickCallback  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public CouponToIssueItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array. As the private constructor's casts show, slot 0 is the
    // root, slot 1 the name text and slot 2 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CouponToIssueItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Clearing the tags removes the binding markers that mapBindings used to find these views,
    // leaving each view's tag free for other code.
    this.couponName.setTag(null);
    this.selectedIcon.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later bind call on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // Marks everything dirty, so the first executeBindings attaches the click listener and fills
    // both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone is enough because both view masks in executeBindings,
        // 0xa and 0xc, include it.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Ids 2, 49 and 11 select the handler, coupon and selected setters. Any other id leaves the
    // state unchanged and returns false.
    if (2 == variableId) {
      setSelectHandler((CouponClickListener) variable);
    }
    else if (49 == variableId) {
      setCoupon((CouponBean) variable);
    }
    else if (11 == variableId) {
      setSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectHandler(@Nullable CouponClickListener SelectHandler) {
    this.mSelectHandler = SelectHandler;
    synchronized(this) {
      // No mask in executeBindings reacts to bit 0x1 alone, so a new handler updates no view;
      // onItemClick reads the field at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setCoupon(@Nullable CouponBean Coupon) {
    this.mCoupon = Coupon;
    synchronized(this) {
      // Bit 0x2 falls inside the mask 0xa, so the name text is rebound on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x4 falls inside the mask 0xc, so only the icon visibility is rebound.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and resets the flags under the lock, so a setter that runs during this pass marks a
    // new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // selectHandler
    cn.jalvotia.app.hbmuying.coupon.select.CouponClickListener selectHandler = mSelectHandler;
    // coupon
    cn.jalvotia.app.hbmuying.bean.CouponBean coupon = mCoupon;
    // selected
    boolean selected = mSelected;

    // Runs when the coupon changed (0x2) or on a full invalidation (0x8); for example, flags 0x2
    // give 0x2 & 0xa = 0x2, which is nonzero.
    if ((dirtyFlags & 0xaL) != 0) {
      cn.jalvotia.app.hbmuying.coupon.select.IssuedCouponBindings.bindIssuedCoupon(this.couponName, coupon);
    }
    // Runs when the selected flag changed (0x4) or on a full invalidation (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      cn.jalvotia.app.hbmuying.base.BindingAdapters.setVisible(this.selectedIcon, selected);
    }
    // The listener never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // selectHandler
    cn.jalvotia.app.hbmuying.coupon.select.CouponClickListener selectHandler = mSelectHandler;
    // coupon
    cn.jalvotia.app.hbmuying.bean.CouponBean coupon = mCoupon;
    // selectHandler != null
    boolean selectHandlerJavaLangObjectNull = false;


    // A null handler turns the click into a no-op; a null coupon is still passed to the handler.
    selectHandlerJavaLangObjectNull = (selectHandler) != (null);
    if (selectHandlerJavaLangObjectNull) {




      selectHandler.onCouponClick(coupon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectHandler
      flag 1 (0x2L): coupon
      flag 2 (0x4L): selected
      flag 3 (0x8L): null
    flag mapping end*/
}
