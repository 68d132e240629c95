/*
 * Fills one statistics row from a ServiceStatisticBean: the date goes straight into ssDate, and
 * the count goes with ssCount to ServiceRecordBindings.bindStatistics. setServiceStatistic and
 * invalidateAll set bits in mDirtyFlags under this object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the bean once and writes both views.
 * The layout has no id-mapped views, so mapBindings finds all three slots by their tags.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.BR;
import cn.jalvotia.app.hbmuying.bean.ServiceStatisticBean;
import cn.jalvotia.app.hbmuying.store.service.records.ServiceRecordBindings;

/**
 * Binds one month of the service records list: the month text and the count, which
 * ServiceRecordBindings.bindStatistics writes between the array's prefix and suffix.
 */
public class ServiceStatisticsItemBindingImpl extends ServiceStatisticsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here is looked up by id; every slot is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ServiceStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the date (binding_1) and 2 the count (binding_2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root LinearLayout is kept only so its marker tag can be cleared; no value is written
        // to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ssCount.setTag(null);
        this.ssDate.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first pass writes a null date and a count of 0 even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.statistic; other ids return false. A non-null value of another type
        // fails the cast with ClassCastException.
        if (BR.statistic == variableId) {
            setServiceStatistic((ServiceStatisticBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceStatistic(@Nullable ServiceStatisticBean serviceStatistic) {
        // The field is written before the flag, so a pass started by requestRebind reads the new
        // bean.
        this.mServiceStatistic = serviceStatistic;
        synchronized(this) {
            // OR keeps flag 1 if invalidateAll set it and no pass has run yet: a fresh binding's
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the statistic changed; the views
        // are updated later, in the rebind pass.
        notifyPropertyChanged(BR.statistic);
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
            // Taking and clearing under the lock means a setServiceStatistic during this pass sets
            // the flag again and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        ServiceStatisticBean serviceStatistic = mServiceStatistic;
        java.lang.String serviceStatisticDate = null;
        int serviceStatisticCount = 0;

        // 0x3 covers flag 0 (new bean) and flag 1 (invalidateAll); either one rebinds both views,
        // since both come from the same bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the defaults, date null and count 0; a bean whose count is 12
                // passes 12 to bindStatistics.
                if (serviceStatistic != null) {
                    // read serviceStatistic.date
                    serviceStatisticDate = serviceStatistic.getDate();
                    // read serviceStatistic.count
                    serviceStatisticCount = serviceStatistic.getCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ServiceRecordBindings.bindStatistics(this.ssCount, serviceStatisticCount);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes with the same date leave the view untouched.
            TextViewBindingAdapter.setText(this.ssDate, serviceStatisticDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceStatistic
        flag 1 (0x2L): null
    flag mapping end*/
}
