/*
 * Redraws the radar chart whenever the list of purchase categories is replaced. setBuyCates stores
 * the list, sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags under
 * the lock, then passes the list to MemberDetailsBindingAdapter.setConsumptionChart if either the
 * list bit or the full-rebind bit was set. The constructor's invalidateAll gives one first pass,
 * which draws with a null list if no categories were set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsBindingAdapter;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

/**
 * Binds consumption_analysis_view: the purchase categories go to the radar chart (slot 1, found by
 * its binding tag) through MemberDetailsBindingAdapter.setConsumptionChart. Dirty bits: 0x1
 * buyCates, 0x2 full rebind.
 */
public class ConsumptionAnalysisBindingImpl extends ConsumptionAnalysisBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id lookups; the chart comes from its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RadarChart mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConsumptionAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root is slot 0 and the chart is slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConsumptionAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the list is not observed, so changes inside it redraw nothing until
        // setBuyCates is called again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadarChart) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The app's BR has no id for buyCates, so no id sets it here: the including bindings call
     * setBuyCates directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller nothing was stored.
        return false;
    }

    @Override
    public void setBuyCates(@Nullable List<MemberDetailsBean.BuyCateBean> buyCates) {
        // Setting the same list again still marks it dirty and redraws.
        this.mBuyCates = buyCates;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MemberDetailsBean.BuyCateBean> buyCates = mBuyCates;

        // 0x3: flags of 0x1 after setBuyCates or 0x2 after invalidateAll both redraw, and 0 does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The list may be null here; the adapter receives it unchanged.
            MemberDetailsBindingAdapter.setConsumptionChart(this.mboundView1, buyCates);
        }
    }
}
