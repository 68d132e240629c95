/*
 * Binds a deposit row by keeping a bitmask of the variables that changed. executeBindings derives
 * display strings from the DepositBean and writes them into the text views: the total count, the
 * remaining count (total minus taken) and a formatted next take time. It also passes the goods
 * name to its text view and hands the bean to DepositBindingAdapters for the image. Two
 * ClickHandler callbacks route clicks back into onItemClick: id 1 for the whole row and id 2 for
 * the take button. Each forwards the current deposit to the listener.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.deposit.DepositItemListener;

public class DepositItemBindingImpl extends DepositItemBinding implements ClickHandler.ClickCallback  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // textView5 and textView7 are found by id and go to slots 7 and 8, which the constructor
    // passes as dateText and statusText. They are only looked up, not bound to a variable.
    sViewsWithIds.put(R.id.textView5, 7);
    sViewsWithIds.put(R.id.textView7, 8);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public DepositItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the tagged views at 1 to 6 and the id-mapped views at 7 and 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DepositItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Tags are cleared only on the tag-located views; dateText and statusText were found by id.
    this.takeButton.setTag(null);
    this.totalCountText.setTag(null);
    this.goodsNameText.setTag(null);
    this.nextTakeTimeText.setTag(null);
    this.remainingCountText.setTag(null);
    this.goodsImage.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickHandler(this, 1);
    mCallback5 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the listener-attach bit. The text mask 0x6 also contains it, so a full
        // invalidation rebinds every view.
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
    boolean variableSet = true;
    // Ids 2 and 33 select the handler and deposit setters; any other id returns false.
    if (2 == variableId) {
      setDepositHandler((DepositItemListener) variable);
    }
    else if (33 == variableId) {
      setDeposit((DepositBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDepositHandler(@Nullable DepositItemListener DepositHandler) {
    this.mDepositHandler = DepositHandler;
    synchronized(this) {
      // Bit 0x1 alone matches no mask in executeBindings, so a new handler updates no view; the
      // clicks read the field when they arrive.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setDeposit(@Nullable DepositBean Deposit) {
    this.mDeposit = Deposit;
    synchronized(this) {
      // Bit 0x2 falls inside the mask 0x6, so all texts and the image status are rebound.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags under the lock, so a change made during this pass schedules
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // depositHandler
    cn.jalvotia.app.hbmuying.deposit.DepositItemListener depositHandler = mDepositHandler;
    // deposit
    cn.jalvotia.app.hbmuying.bean.DepositBean deposit = mDeposit;
    // deposit.totalCount
    int depositTotalCount = 0;
    // deposit.takeCount
    int depositTakeCount = 0;
    // deposit.nextTakeTime
    java.lang.String depositNextTakeTime = null;
    // deposit.goodsName
    java.lang.String depositGoodsName = null;
    // deposit.totalCount - deposit.takeCount
    int depositTotalCountDepositTakeCount = 0;
    // String.valueOf(deposit.totalCount)
    java.lang.String depositTotalCountJavaLangStringValueOfDepositTotalCount = null;
    // String.valueOf((deposit.totalCount - deposit.takeCount))
    java.lang.String depositTotalCountDepositTakeCountJavaLangStringValueOfDepositTotalCountDepositTakeCount = null;
    // formatted next take time text
    java.lang.String nextTakeTimeTextAndroidStringDepositNextTakeTime = null;

    // Runs when the deposit changed (0x2) or on a full invalidation (0x4).
    if ((dirtyFlags & 0x6L) != 0) {


      // For a null deposit, both counts stay 0 and the strings stay null. The row then shows "0"
      // for both counts, and the format receives a null time.
      if (deposit != null) {
        // read deposit.totalCount
        depositTotalCount = deposit.getTotalCount();
        // read deposit.takeCount
        depositTakeCount = deposit.getTakeCount();
        // read deposit.nextTakeTime
        depositNextTakeTime = deposit.getNextTakeTime();
        // read deposit.goodsName
        depositGoodsName = deposit.getGoodsName();
      }
      // read (deposit.totalCount - deposit.takeCount)
      depositTotalCountDepositTakeCount = (depositTotalCount) - (depositTakeCount);
      // read String.valueOf(deposit.totalCount)
      depositTotalCountJavaLangStringValueOfDepositTotalCount = java.lang.String.valueOf(depositTotalCount);
      // read the formatted next take time
      nextTakeTimeTextAndroidStringDepositNextTakeTime = this.nextTakeTimeText.getResources().getString(R.string.deposit_nextTakeTime, depositNextTakeTime);
      // read String.valueOf((deposit.totalCount - deposit.takeCount))
      depositTotalCountDepositTakeCountJavaLangStringValueOfDepositTotalCountDepositTakeCount = java.lang.String.valueOf(depositTotalCountDepositTakeCount);
    }
    // Both listeners are constant, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      this.takeButton.setOnClickListener(mCallback5);
      this.mboundView0.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The texts are written together, all from values computed in the same pass.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, depositTotalCountJavaLangStringValueOfDepositTotalCount);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, depositGoodsName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nextTakeTimeText, nextTakeTimeTextAndroidStringDepositNextTakeTime);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingCountText, depositTotalCountDepositTakeCountJavaLangStringValueOfDepositTotalCountDepositTakeCount);
      // The whole bean, which may be null, goes to the adapter for the image.
      cn.jalvotia.app.hbmuying.deposit.DepositBindingAdapters.setDepositStatus(this.goodsImage, deposit);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
    // The position is the ClickHandler id, not a list position: 2 is the take button and 1 is the
    // row root.
    switch(position) {
      case 2: {
        // localize variables for thread safety
        // deposit
        cn.jalvotia.app.hbmuying.bean.DepositBean deposit = mDeposit;
        // depositHandler != null
        boolean depositHandlerJavaLangObjectNull = false;
        // depositHandler
        cn.jalvotia.app.hbmuying.deposit.DepositItemListener depositHandler = mDepositHandler;



        // A null handler makes the click do nothing; a null deposit is still passed to the
        // handler.
        depositHandlerJavaLangObjectNull = (depositHandler) != (null);
        if (depositHandlerJavaLangObjectNull) {




          // The take button's callback calls onDepositDeleteRequest with the current deposit.
          depositHandler.onDepositDeleteRequest(deposit);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // deposit
        cn.jalvotia.app.hbmuying.bean.DepositBean deposit = mDeposit;
        // depositHandler != null
        boolean depositHandlerJavaLangObjectNull = false;
        // depositHandler
        cn.jalvotia.app.hbmuying.deposit.DepositItemListener depositHandler = mDepositHandler;



        // Same null guard as for the take button.
        depositHandlerJavaLangObjectNull = (depositHandler) != (null);
        if (depositHandlerJavaLangObjectNull) {




          // A click on the row root reports the deposit through onDepositClick.
          depositHandler.onDepositClick(deposit);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): depositHandler
      flag 1 (0x2L): deposit
      flag 2 (0x4L): null
    flag mapping end*/
}
