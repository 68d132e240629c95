/*
 * Binds one coupon issue record and three boolean flags to a ConstraintLayout holding text views,
 * two groups and an action button. Each setter stores its value, sets its dirty bit under the
 * object lock, announces the property change and asks for a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. A click on the action button
 * goes through a ClickHandler back to onItemClick, which passes the current record to the current
 * handler. The constructor calls invalidateAll once, so the first pass sets every view and
 * attaches the click listener.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class IssueCouponDetailBinding extends IssueCouponRecordItemBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * mapBindings uses this map to place the two barriers, found by id, into slots 9 and 10; the
   * count of 11 passed to it sizes the array for slots 0 to 10.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.barrier2, 9);
    sViewsWithIds.put(R.id.barrier4, 10);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  @NonNull
  private final android.support.constraint.Group receiverGroup;
  @NonNull
  private final android.support.constraint.Group expireGroup;
  /**
   * Created once in the constructor and attached to actionButton only on a full pass, which is bit
   * 0x20.
   */
  @Nullable
  private final android.view.View.OnClickListener onClickListener;

  public IssueCouponDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Slot layout of the mapped array: 0 is the root, 1 to 6 are the texts and button passed to the
   * parent constructor, 7 and 8 are the groups, and 9 and 10 are the barriers. Tags are cleared
   * after mapping.
   */
  private IssueCouponDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.constraint.Barrier) bindings[9]
        , (android.support.constraint.Barrier) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.couponName.setTag(null);
    this.couponAmount.setTag(null);
    this.couponDate.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.receiverGroup = (android.support.constraint.Group) bindings[7];
    this.receiverGroup.setTag(null);
    this.expireGroup = (android.support.constraint.Group) bindings[8];
    this.expireGroup.setTag(null);
    this.couponStatus.setTag(null);
    this.actionButton.setTag(null);
    this.validText.setTag(null);
    setRootTag(root);
    // listeners
    onClickListener = new ClickHandler(this, 1);
    // Runs last, after the listener exists, so the first executeBindings sees 0x20 and runs every
    // block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 alone is enough, because every view block's mask includes
        // 0x20, so any bits set earlier are simply absorbed.
        mDirtyFlags = 0x20L;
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

  /**
   * Routes a variable id to its setter: 2 handler, 6 available, 37 used, 9 issueRecord, 30
   * expired. The boolean casts unbox, so null throws NullPointerException and a wrong type throws
   * ClassCastException; an unknown id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // handler
    if (2 == variableId) {
      setHandler((cn.jalvotia.app.hbmuying.coupon.details.OnSmsAlertListener) variable);
    }
    // available
    else if (6 == variableId) {
      setAvailable((boolean) variable);
    }
    // used
    else if (37 == variableId) {
      setUsed((boolean) variable);
    }
    // issueRecord
    else if (9 == variableId) {
      setIssueRecord((CouponIssueRecordBean) variable);
    }
    // expired
    else if (30 == variableId) {
      setExpired((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is in none of executeBindings' masks, so changing the handler updates no view;
   * onItemClick reads the new handler when the click happens.
   */
  @Override
  public void setHandler(@Nullable cn.jalvotia.app.hbmuying.coupon.details.OnSmsAlertListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setAvailable(boolean Available) {
    this.available = Available;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setUsed(boolean Used) {
    this.used = Used;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setIssueRecord(@Nullable CouponIssueRecordBean IssueRecord) {
    this.issueRecord = IssueRecord;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setExpired(boolean Expired) {
    this.expired = Expired;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * The flags are copied and cleared under the lock, so a setter called during this pass sets bits
   * for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.jalvotia.app.hbmuying.coupon.details.OnSmsAlertListener handler = this.handler;
    boolean available = this.available;
    boolean used = this.used;
    java.lang.String issueRecordUseDate = null;
    java.lang.String issueRecordCouponNo = null;
    java.lang.String issueRecordExpireMsg = null;
    java.lang.String issueRecordIssueDate = null;
    java.lang.String issueRecordReceiverName = null;
    java.lang.String couponNoText = null;
    cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean issueRecord = this.issueRecord;
    boolean expired = this.expired;

    // 0x28 is issueRecord (0x8) or a full pass (0x20). When the record is null, all five strings
    // stay null and the coupon number format receives null.
    if ((dirtyFlags & 0x28L) != 0) {
                if (issueRecord != null) {
                    // read issueRecord.useDate
                    issueRecordUseDate = issueRecord.getUseDate();
                    // read issueRecord.couponNo
                    issueRecordCouponNo = issueRecord.getCouponNo();
                    // read issueRecord.expireMsg
                    issueRecordExpireMsg = issueRecord.getExpireMsg();
                    // read issueRecord.issueDate
                    issueRecordIssueDate = issueRecord.getIssueDate();
                    // read issueRecord.receiverName
                    issueRecordReceiverName = issueRecord.getReceiverName();
                }

                // read @string/coupon_no_format(issueRecord.couponNo)
                couponNoText = couponName.getResources().getString(R.string.coupon_no_format, issueRecordCouponNo);
    }
    // Example: after setIssueRecord alone the flags are 0x8, and 0x8 & 0x28 = 0x8, so these five
    // texts update. Meanwhile 0x8 & 0x22 = 0 leaves the groups untouched.
    if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, couponNoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmount, issueRecordExpireMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponDate, issueRecordIssueDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponStatus, issueRecordReceiverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.validText, issueRecordUseDate);
    }
    // 0x22 is available or a full pass; both groups follow the same boolean, through setVisible
    // and setGone respectively.
    if ((dirtyFlags & 0x22L) != 0) {
        BindingAdapters.setVisible(this.receiverGroup, available);
        BindingAdapters.setGone(this.expireGroup, available);
    }
    // 0x24 is used or a full pass.
    if ((dirtyFlags & 0x24L) != 0) {
        BindingAdapters.setVisible(this.actionButton, used);
    }
    // 0x30 is expired or a full pass. Example: setExpired(true) gives flags 0x10, only this block
    // runs, and the button becomes disabled.
    if ((dirtyFlags & 0x30L) != 0) {
        this.actionButton.setEnabled(!expired);
    }
    // Only a full pass sets the listener, since it never changes after construction.
    if ((dirtyFlags & 0x20L) != 0) {
        this.actionButton.setOnClickListener(onClickListener);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View view) {
    // issueRecord
    CouponIssueRecordBean issueRecord = this.issueRecord;
    // handler
    cn.jalvotia.app.hbmuying.coupon.details.OnSmsAlertListener handler = this.handler;

    // handler.onSmsAlert(issueRecord)
    boolean handlerJavaLangObjectNull = false;
    // Both arguments are ignored. With no handler set, the click does nothing; a null record is
    // passed on as is.
    handlerJavaLangObjectNull = (handler) != (null);

    if (handlerJavaLangObjectNull) {
        handler.onSmsAlert(issueRecord);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): available
        flag 2 (0x4L): used
        flag 3 (0x8L): issueRecord
        flag 4 (0x10L): expired
        flag 5 (0x20L): null
      flag mapping end*/
}
