/*
 * Binds the consumption_analysis_act layout, which has no variables or observable fields.
 * mapBindings finds three views: the root linear layout, plus the toolbar and content frame
 * located through VIEW_IDS. executeBindings has nothing to write and only clears the pending flag.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.R;

public class ConsumptionAnalysisActBindingImpl extends ConsumptionAnalysisActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps view ids to indexes in the bindings array: toolbar to 1 and contentFrame to 2, with
        // index 0 left for the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.contentFrame, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Only bit 0x1, the full refresh, is ever used. Starting at -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long dirtyFlags = -1L;

    public ConsumptionAnalysisActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ConsumptionAnalysisActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 registration slots, since nothing here is observable.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing is the whole pass; it lets hasPendingBindings report false afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
