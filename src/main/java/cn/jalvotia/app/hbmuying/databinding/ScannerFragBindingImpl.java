/*
 * Connects the scanner fragment's views to ScannerViewModel in both directions. On a rebind it
 * watches viewModel.isOutbound and copies its value into the check box. checkedListener writes the
 * box's state back into isOutbound. The two buttons go through ClickHandler to onItemClick, which
 * calls the model's primary or secondary click method. A three-bit mask tracks changes: 0x1 for
 * isOutbound, 0x2 for the model and 0x4 for a full refresh that also installs listeners. Bits are
 * set under the object lock and snapshotted and cleared by executeBindings.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.store.inventory.scanner.camera.ViewfinderView2;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.ScannerViewModel;

public class ScannerFragBindingImpl extends ScannerFragBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slots that mapBindings fills; 0 to 4 hold the root and the views whose tags
        // the constructor clears, and 5 to 9 are found by these ids, each matching a cast in the
        // private constructor.
        sViewsWithIds.put(R.id.preview_layout, 5);
        sViewsWithIds.put(R.id.preview_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.finder_view, 8);
        sViewsWithIds.put(R.id.goods_list, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // writes the check box state back to viewModel.isOutbound
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Does nothing when the model or its isOutbound is null, so a toggle made while no model
        // is set is not stored anywhere.
        @Override
        public void onChange() {
            // inverse of viewModel.isOutbound.get()
            boolean isDataBindingInverse = checkBox.isChecked();
            // viewModel
            ScannerViewModel viewModel = ScannerFragBindingImpl.this.viewModel;
            // viewModel.isOutbound
            ObservableBoolean isOutbound = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                isOutbound = viewModel.isOutbound;

                boolean isOutboundJavaLangObjectNull = false;
                isOutboundJavaLangObjectNull = (isOutbound) != (null);
                if (isOutboundJavaLangObjectNull) {
                    // Setting a new value notifies observers, this binding among them, and the
                    // rebind that follows calls setChecked, which skips the value the box already
                    // has, so no loop forms.
                    isOutbound.set(((boolean) (isDataBindingInverse)));
                }
            }
        }
    };

    public ScannerFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the four tagged views at 1 to 4 and the five id-mapped views
        // at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScannerFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which is used for
        // viewModel.isOutbound.
        super(bindingComponent, root, 1
            , (ViewAnimator) bindings[4]
            , (ViewfinderView2) bindings[8]
            , (RecyclerView) bindings[9]
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (SurfaceView) bindings[6]
            , (ImageButton) bindings[2]
            , (RelativeLayout) bindings[7]
            , (CheckBox) bindings[3]
            );
        this.checkBox.setTag(null);
        // The root is kept privately, since the parent declares no field for it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAnimator.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        View view = root;
        setRootTag(view);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The second argument is the id handed back to onItemClick, 1 for the primary and 2 for
        // the secondary button; both callbacks must exist before invalidateAll schedules the pass
        // that installs them.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass: it passes both the 0x7 and 0x4 tests, so
                // listeners are installed and the check box is set.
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
        // Only the view model id is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isOutbound from the new model and move the watch to
            // it.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the id that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, the current model's isOutbound.
            case 0 :
                return onChangeViewModelIsOutbound((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOutbound(ObservableBoolean isOutbound, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean.set
        // reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes that arrive mid-pass set new bits and
            // request another pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean isOutbound = null;
        ScannerViewModel viewModel = this.viewModel;
        boolean isOutboundGet = false;

        // Any of the three bits rereads isOutbound; for example, a new model gives 0x2 & 0x7 = 2,
        // which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOutbound
                    isOutbound = viewModel.isOutbound;
                }
                // Called even when isOutbound is null, so the watch on the previous model's field
                // is dropped when the model is replaced or cleared.
                updateRegistration(0, isOutbound);


                // A null model or field leaves isOutboundGet false, so the box ends up unchecked.
                if (isOutbound != null) {
                    // read viewModel.isOutbound.get()
                    isOutboundGet = isOutbound.get();
                }
        }
        // Listeners are installed only on a full refresh, since they never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
            // No plain change listener is set; the inverse listener alone carries toggles to the
            // model.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit, so the box follows both model swaps and isOutbound changes.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isOutboundGet);
        }
    }

    /**
     * position is the id given to ClickHandler, not a list position; ids other than 1 and 2 do
     * nothing.
     */
    @Override
    public final void onItemClick(int position, View viewRaw) {
        switch(position) {
            case 1: {
                // viewModel
                ScannerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A primary click made while no model is set is dropped.
                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel
                ScannerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A secondary click is likewise dropped when no model is set.
                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
    // click listeners for the primary and secondary buttons
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOutbound
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
