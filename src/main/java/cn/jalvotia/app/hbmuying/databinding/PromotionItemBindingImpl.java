/*
 * Fills one promotion row from a PromotionBean and sends taps on the row to a
 * PromotionClickListener. Each setter stores its variable, sets a dirty bit (0x1 for the
 * presenter, 0x2 for the promotion) and requests a rebind. executeBindings then snapshots and
 * clears the flags, builds the title as the name followed by the record count in parentheses, and
 * picks the status string according to whether the promotion is cyclic. One ClickHandler, created
 * in the constructor, is attached to the root only on a full invalidation. Its callback reads the
 * current presenter and promotion at click time, so later setter calls need no re-attachment.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.store.marketing.PromotionClickListener;

public class PromotionItemBindingImpl extends PromotionItemBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because none of the three views needs an id; mapBindings finds them by tag and fills
   * indexes 0 to 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView statusView;
  // listeners
  @Nullable
  private final View.OnClickListener callback;

  public PromotionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PromotionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local observable fields, so onFieldChange never has a field to report on.
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.statusView = (TextView) bindings[2];
    this.statusView.setTag(null);
    // Stores this binding on the root view after the per-view tags have been cleared.
    setRootTag(root);
    // listeners
    this.callback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x4 bit, which gates the click listener. The text branch also tests 0x4
        // through its 0x6 mask, so a full invalidation redoes both.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch (variableId) {
        // An id not listed here falls to default and returns false, which tells the caller the
        // variable was not applied.
        case 2 :
        {
            // If the id matches but the object is of another type, this cast throws
            // ClassCastException.
            setPresenter((PromotionClickListener) variable);
            break;
        }
        case 60 :
        {
            setPromotion((PromotionBean) variable);
            break;
        }
        default:
        {
            variableSet = false;
            break;
        }
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable PromotionClickListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
        // The presenter bit 0x1 is not tested by any branch of executeBindings. The new presenter
        // still takes effect because onItemClick reads the field on every click.
        mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners, then schedules executeBindings rather than running it
    // immediately.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPromotion(@Nullable PromotionBean promotion) {
    this.promotion = promotion;
    synchronized(this) {
        // 0x2 falls inside the 0x6 mask, so a new promotion recomputes both text views on the next
        // pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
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
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen under the lock, so a setter that runs during this pass keeps
      // its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }

        PromotionClickListener presenter = this.presenter;
        PromotionBean promotion = this.promotion;
      String promotionName = null;
        Resources statusViewAndroidResourcesTimingTaskResources = null;
        java.lang.String statusViewPromotionIsCycleTimingTaskBooleanOtherResBlankBooleanOtherPromotionRecordCount = null;
        boolean promotionIsCycle = false;
        java.lang.String titleViewPromotionNamePromotionRecordCount = null;
        int promotionIsCycleTimingTaskBlankRes = 0;
        java.lang.String promotionRecordCount = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // Properties are read only for a non-null promotion. With null, the locals keep their
        // defaults: the title becomes "null(null)" and the status uses R.string.empty_str. A
        // promotion named "Sale" with record count "5" gives the title "Sale(5)".
        if (promotion  != null) {
            // read promotion.name
            promotionName = promotion.getName();
            // read promotion.recordCount
            promotionRecordCount = promotion.getRecordCount();
            // read promotion.cycle
            promotionIsCycle = promotion.isCycle();
        }
        // record which branch of promotion.cycle was taken
        if((dirtyFlags & 0x6L) != 0) {
            if(promotionIsCycle) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read promotion.name + "(" + promotion.recordCount + ")"
        titleViewPromotionNamePromotionRecordCount = (promotionName) + ("(") + (promotionRecordCount) + (")");


        // read promotion.cycle ? @string/timing_task : @string/empty_str
        promotionIsCycleTimingTaskBlankRes = ((promotionIsCycle) ? (R.string.timing_task) : (R.string.empty_str));

        // read statusView.getResources()
        statusViewAndroidResourcesTimingTaskResources = statusView.getResources();
        // read statusView.getResources().getString(promotion.cycle ? @string/timing_task : @string/empty_str)
        statusViewPromotionIsCycleTimingTaskBooleanOtherResBlankBooleanOtherPromotionRecordCount = statusViewAndroidResourcesTimingTaskResources.getString(promotionIsCycleTimingTaskBlankRes);
    }
    // The listener is attached only when 0x4 is set, which happens only through invalidateAll; it
    // never needs rebinding because it reads the fields at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Both views are written in the same pass, so they always reflect the same promotion.
        TextViewBindingAdapter.setText(titleView, titleViewPromotionNamePromotionRecordCount);
        TextViewBindingAdapter.setText(statusView, statusViewPromotionIsCycleTimingTaskBooleanOtherResBlankBooleanOtherPromotionRecordCount);
    }
  }

  /**
   * Invoked through the ClickHandler attached to the root. Both fields are copied to locals first,
   * so a setter running concurrently cannot change them between the null check and the call.
   */
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    PromotionClickListener presenter = this.presenter;
    // promotion
    PromotionBean promotion = this.promotion;
    // presenter != null
    boolean presenterPromotionNull = false;
    // presenter != null
    presenterPromotionNull = (presenter) != (null);
    // Only the presenter is checked. The promotion is passed even when it is null, so the listener
    // must accept a null bean.
    if (presenterPromotionNull) {



        presenter.onPromotionClicked(promotion);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): promotion
        flag 2 (0x4L): null
        flag 3 (0x8L): promotion.cycle ? @string/timing_task : @string/empty_str ==> false
        flag 4 (0x10L): promotion.cycle ? @string/timing_task : @string/empty_str ==> true
      flag mapping end*/
}
