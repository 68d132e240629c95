/*
 * Binds a savings record to the item's text views: balance, fluctuation, operation time and type
 * name. A two-bit dirty mask records what changed. setSavingsRecord and invalidateAll set bits
 * under the object lock and call requestRebind. executeBindings later copies and clears the mask
 * under the same lock, so a change during a pass is not lost. A null record still triggers a pass;
 * the strings stay null and the fluctuation stays 0f.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.SavingsRecordBean;
import cn.jalvotia.app.hbmuying.member.savings.SavingsBindings;

public class SavingsRecordItemBindingImpl extends SavingsRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SavingsRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the ConstraintLayout root and 1 to 4 are the
        // text views, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavingsRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so the record is reread only
        // when it is replaced.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each view's tag is cleared before setRootTag links the root view to this binding.
        this.balanceView.setTag(null);
        this.fluctuationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operateTimeView.setTag(null);
        this.typeNameView.setTag(null);
        View view = root;
        setRootTag(view);
        // Schedules the first pass so the views are written even before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, telling the caller
        // the value was not taken.
        if (9 == variableId) {
            setSavingsRecord((SavingsRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSavingsRecord(@Nullable SavingsRecordBean SavingsRecord) {
        this.savingsRecord = SavingsRecord;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the record.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the bean never trigger a rebind; call
        // setSavingsRecord again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives mid-pass sets fresh bits
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float balance_SavingsRecord_fluctuation = 0f;
        java.lang.String balance_SavingsRecord_balance = null;
        java.lang.String stringFormatJavaLangStringSavingsRecordBalance = null;
        java.lang.String balance_SavingsRecord_typeName = null;
        java.lang.String balance_SavingsRecord_operateTime = null;

        // Mask 0x3 covers both the record bit and the full-refresh bit, so either one, for example
        // 0x1 & 0x3 = 1, reads all four values.
        if ((dirtyFlags & 0x3L) != 0) {
                // read SavingsRecord
                SavingsRecordBean savingsRecord = this.savingsRecord;


                // With a null record the strings stay null and the fluctuation stays 0f, and those
                // values are what get written.
                if (savingsRecord != null) {
                    // read SavingsRecord.fluctuation
                    balance_SavingsRecord_fluctuation = savingsRecord.getFluctuation();
                    // read SavingsRecord.balance
                    balance_SavingsRecord_balance = savingsRecord.getBalance();
                    // read SavingsRecord.typeName
                    balance_SavingsRecord_typeName = savingsRecord.getTypeName();
                    // read SavingsRecord.operateTime
                    balance_SavingsRecord_operateTime = savingsRecord.getOperateTime();
                }


                // read @string/savings_balance_format
                stringFormatJavaLangStringSavingsRecordBalance = balanceView.getResources().getString(R.string.savings_balance_format, balance_SavingsRecord_balance);
        }
        // Uses the same mask as the read block, so the formatted balance built above is always set
        // before it is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.balanceView, stringFormatJavaLangStringSavingsRecordBalance);
            // The fluctuation goes through SavingsBindings.bindSavingsFluctuation instead of plain
            // setText, so that method decides how the float is shown.
            SavingsBindings.bindSavingsFluctuation(this.fluctuationView, balance_SavingsRecord_fluctuation);
            TextViewBindingAdapter.setText(this.operateTimeView, balance_SavingsRecord_operateTime);
            TextViewBindingAdapter.setText(this.typeNameView, balance_SavingsRecord_typeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): savingsRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
