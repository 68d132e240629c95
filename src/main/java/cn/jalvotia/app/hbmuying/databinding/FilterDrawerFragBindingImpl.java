/*
 * Implements the filter drawer binding. The constructor maps the inflated tree into a seven-slot
 * array, hands the typed views to the base class and creates two ClickHandler listeners numbered 1
 * and 2. State changes only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those flags in one step and, on a full rebind, attaches
 * the listeners to the reset and confirm buttons. Clicks come back through onItemClick, which
 * forwards to the current view model only when one is set, so clicks before setViewModel do
 * nothing.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;

public class FilterDrawerFragBindingImpl extends FilterDrawerFragBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 2 are not listed here and are
     * left to mapBindings to locate by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.filter_conditions_list, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Its clicks reach onItemClick with index 2; executeBindings attaches it to confirmButton.
     */
    @Nullable
    private final android.view.View.OnClickListener callback2;
    /**
     * Its clicks reach onItemClick with index 1; executeBindings attaches it to resetButton.
     */
    @Nullable
    private final android.view.View.OnClickListener callback1;
    // Bit 0: viewModel changed; bit 1: full rebind.
    private long mDirtyFlags = -1L;

    public FilterDrawerFragBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Seven slots: the root layout at 0, the two buttons at 1 and 2, and the four views from
        // sViewsWithIds at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }

    private FilterDrawerFragBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]
                , (Guideline) bindings[6]
                , (Button) bindings[1]
                , (ViewAnimator) bindings[3]
                , (Button) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of the views that were located by tag, once they are stored in fields.
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        this.confirmButton.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil lookup on
        // the same view finds it.
        setRootTag(root);
        // listeners
        this.callback1 = new ClickHandler(this, 1);
        // The second argument to each ClickHandler matches the case values in onItemClick.
        this.callback2 = new ClickHandler(this, 2);
        // Starts with only the full-rebind bit set, so the first executeBindings attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits rather than adding to them. 0x2 is the only bit that
            // executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setViewModel call or invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the view model's variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (32 == variableId) {
            setViewModel((FilterConditionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterConditionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 0 only. The view model is read at click time in onItemClick, not in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterConditionsViewModel viewModel = this.viewModel;
        // Listeners are attached only on a full rebind. For example, flags 0x1 from setViewModel
        // give 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.resetButton.setOnClickListener(callback1);
            this.confirmButton.setOnClickListener(callback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FilterConditionsViewModel viewModel = this.viewModel;


        // A click that comes before setViewModel, or after it was set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Index 1 comes from callback1 on resetButton and calls clearSelections. Index 2 comes
            // from callback2 on confirmButton and calls reset. Any other index does nothing.
            switch (index) {
                case (1): {
                    viewModel.clearSelections();
                    break;
                }
                case (2): {
                    viewModel.reset();
                    break;
                }
            }
        }
    }
}
