/*
 * Implements the record row binding by keeping a bit set of pending changes and turning it into
 * view updates on each bind pass. setDepositTakeRecordBean and invalidateAll set bits and ask for
 * a rebind. executeBindings later takes and clears those bits under the object's lock, reads the
 * bean's getters, formats the time and counts with string resources, and writes the results into
 * the views. The image goes through the app's BindingAdapters.setImageUrl. No observable fields
 * are tracked, so the row refreshes only when the bean is set again or everything is invalidated.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class DepositTakeRecordItemBindingImpl extends DepositTakeRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is located by its view id. The other views are found through binding
        // tags, and 6 is the barrier's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier8, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public DepositTakeRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 through 5 are the tagged image and
        // text views, and 6 is the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DepositTakeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's layout tag is cleared once the view has been captured, since the tag was
        // only needed to locate it.
        this.goodsNameView.setTag(null);
        this.goodsImageView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operateTimeView.setTag(null);
        this.remainCountView.setTag(null);
        this.takeCountView.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root finds this instance
        // instead of creating another.
        setRootTag(root);
        // Schedules the first pass. Until it runs, the views show whatever the layout file gave
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full rebind and replaces the current bits rather than
                // adding to them. The all-ones starting value of mDirtyFlags is overwritten here
                // during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the depositTakeRecordBean variable
        if (9 == variableId) {
            // The cast fails for an object that is not a DepositTakeRecordBean. A null is passed
            // through and clears the row on the next pass.
            setDepositTakeRecordBean((cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean) variable);
        }
        else {
            // Any other id is left alone and reported as not set, so a caller can try the variable
            // on another binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepositTakeRecordBean(@Nullable cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean DepositTakeRecordBean) {
        // executeBindings reads this field after taking the flags, so a pass always uses the most
        // recently assigned bean.
        this.depositTakeRecordBean = DepositTakeRecordBean;
        synchronized(this) {
            // The bit is OR-ed in, so two calls before a pass leave the flags at 0x1 and both are
            // handled by one pass using the later bean.
            mDirtyFlags |= 0x1L;
        }
        // Property id 9 is announced so observers of the @Bindable getter hear about the change
        // before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed field by field, so every change report is declined
        // with false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means bits set by another thread during the
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String depositTakeRecordBeanGoodsName = null;
        java.lang.String remainCountViewResourcesGetStringRemainCountViewAndroidStringDepositRecords_RemainingCount_FormatGetRemainCount = null;
        java.lang.String takeCountViewResourcesGetStringTakeCountViewAndroidStringDepositRecords_TakeCount_FormatGetTakeCount = null;
        java.lang.String depositTakeRecordBeanGetOperateTime = null;
        java.lang.String operateTimeViewResourcesGetStringOperateTimeViewAndroidStringDepositRecords_TakeTime_FormatGetOperateTime = null;
        cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean depositTakeRecordBean = this.depositTakeRecordBean;
        int depositTakeRecordBeanRemainCount = 0;
        java.lang.String depositTakeRecordBeanGoodsImg = null;
        int depositTakeRecordBeanTakeCount = 0;

        // 0x3 covers both bits, so a new bean (0x1) and a full invalidation (0x2) lead to the same
        // full recompute. For example, after only the setter the flags are 0x1, and 0x1 & 0x3 is
        // 1, so all five views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and the locals keep their defaults. The
                // three format strings are still built, with 0 for both counts and a null time.
                if (depositTakeRecordBean != null) {
                    // read depositTakeRecordBean.goodsName
                    depositTakeRecordBeanGoodsName = depositTakeRecordBean.getGoodsName();
                    // read depositTakeRecordBean.remainCount
                    depositTakeRecordBeanRemainCount = depositTakeRecordBean.getRemainCount();
                    // read depositTakeRecordBean.goodsImg
                    depositTakeRecordBeanGoodsImg = depositTakeRecordBean.getGoodsImg();
                    // read depositTakeRecordBean.takeCount
                    depositTakeRecordBeanTakeCount = depositTakeRecordBean.getTakeCount();
                    // read depositTakeRecordBean.operateTime
                    depositTakeRecordBeanGetOperateTime = depositTakeRecordBean.getOperateTime();
                }


                // read remainCountView.getResources().getString(R.string.depositRecords_remainingCount_format, depositTakeRecordBean.getRemainCount())
                remainCountViewResourcesGetStringRemainCountViewAndroidStringDepositRecords_RemainingCount_FormatGetRemainCount = remainCountView.getResources().getString(R.string.depositRecords_remainingCount_format, Integer.valueOf(depositTakeRecordBeanRemainCount));
                // read takeCountView.getResources().getString(R.string.depositRecords_takeCount_format, depositTakeRecordBean.getTakeCount())
                takeCountViewResourcesGetStringTakeCountViewAndroidStringDepositRecords_TakeCount_FormatGetTakeCount = takeCountView.getResources().getString(R.string.depositRecords_takeCount_format, Integer.valueOf(depositTakeRecordBeanTakeCount));
                // read operateTimeView.getResources().getString(R.string.depositRecords_takeTime_format, depositTakeRecordBean.getOperateTime())
                operateTimeViewResourcesGetStringOperateTimeViewAndroidStringDepositRecords_TakeTime_FormatGetOperateTime = operateTimeView.getResources().getString(R.string.depositRecords_takeTime_format, depositTakeRecordBeanGetOperateTime);
        }
        // Uses the same mask as above, so views are written only when the values were just
        // recomputed. A pass with no bits set leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, depositTakeRecordBeanGoodsName);
            // A null URL is handed to the app's adapter unchanged when no bean is set.
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.goodsImageView, depositTakeRecordBeanGoodsImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operateTimeView, operateTimeViewResourcesGetStringOperateTimeViewAndroidStringDepositRecords_TakeTime_FormatGetOperateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainCountView, remainCountViewResourcesGetStringRemainCountViewAndroidStringDepositRecords_RemainingCount_FormatGetRemainCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.takeCountView, takeCountViewResourcesGetStringTakeCountViewAndroidStringDepositRecords_TakeCount_FormatGetTakeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositTakeRecordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
