/*
 * Implements the dialog binding: it finds the views, watches the view model's goods and count
 * observables, pushes their values into the text views and routes button clicks back to the model.
 * setViewModel, onFieldChange and invalidateAll record changes as bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Click listeners are ClickHandler instances that call onItemClick
 * with a fixed source id, so each click reads whatever mViewModel holds at that moment.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;

public class InventoryGoodsDialogBindingImpl extends InventoryGoodsDialogBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id; the close button and
        // the save/delete row take slots 9 and 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.save_and_delete, 10);
    }

    /**
     * Bits: 0x1 goods observable changed, 0x2 count observable changed, 0x4 view model replaced,
     * 0x8 full refresh that also attaches listeners. Always read and written under
     * synchronized(this), matching the snapshot taken in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mRootView;
    @NonNull
    private final android.widget.TextView mRootMboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public InventoryGoodsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 to 10: slots 0 to 8 for the tagged views including the
        // root, and 9 and 10 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InventoryGoodsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables watched through updateRegistration: goods in slot 0
        // and count in slot 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageButton) bindings[9]
                , (android.support.design.widget.TextInputEditText) bindings[4]
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.Button) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
        );
        // These tags only served to locate the views during mapBindings and are cleared now that
        // the fields hold the views.
        this.confirmButton.setTag(null);
        this.quantityInput.setTag(null);
        this.saveButton.setTag(null);
        this.increaseButton.setTag(null);
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mRootMboundView1 = (android.widget.TextView) bindings[1];
        this.mRootMboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.decreaseButton.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        // invalidate all the variables and values. After this point all the variables and values have valid values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits, which loses nothing because 0x8
            // falls within every mask executeBindings tests (0xf, 0xd, 0xe and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the constructor leaves
            // 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the variable id for viewModel; any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks both the goods and count sections stale, because masks 0xd and 0xe both
            // include 0x4 and the new model's observables must be registered in place of the old
            // ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoods((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean>) object, fieldId);
            case 1:
                return onChangeViewModelCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGoods(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean> ViewModelGoods, int fieldId) {
        // Only fieldId 0, a change of the whole value as sent by ObservableField.set, marks the
        // goods text dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(android.databinding.ObservableInt ViewModelCount, int fieldId) {
        // As with goods, only a whole-value change such as ObservableInt.set marks the quantity
        // input dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change arriving while the views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryGoodsViewModel viewModel = mViewModel;
        java.lang.String viewModelGoodsName = null;
        java.lang.String goodsCountText = null;
        java.lang.String viewModelCountString = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a goods change, a new model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.goods
                ObservableField<InventoriedGoodsBean> viewModelGoodsField = (viewModel != null) ? viewModel.goods : null;
                // Moves the slot 0 listener onto the current model's goods field; a null field
                // just removes the registration.
                updateRegistration(0, viewModelGoodsField);
                // read viewModel.goods.get()
                InventoriedGoodsBean viewModelGoods = (viewModelGoodsField != null) ? viewModelGoodsField.get() : null;

                int viewModelGoodsQuantity = 0;
                java.lang.String viewModelGoodsUnit = null;
                if (viewModelGoods != null) {
                    viewModelGoodsUnit = viewModelGoods.getUnit();
                    viewModelGoodsQuantity = viewModelGoods.getQuantity();
                    viewModelGoodsName = viewModelGoods.getName();
                }
                // Example: goods with quantity 12 and unit "box" formats
                // checking_goods_count_format with (12, "box"); with no model or no goods it
                // formats (0, null).
                goodsCountText = this.mboundView2.getResources().getString(R.string.checking_goods_count_format, viewModelGoodsQuantity, viewModelGoodsUnit);
            }

            // 0xe covers a count change, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.count
                ObservableInt viewModelCount = (viewModel != null) ? viewModel.count : null;
                updateRegistration(1, viewModelCount);
                // read String.valueOf(viewModel.count.get())
                viewModelCountString = String.valueOf((viewModelCount != null) ? viewModelCount.get() : 0);
            }
        }

        // Only the full-refresh bit attaches listeners, so they are set once and read mViewModel
        // at click time instead of capturing a model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(mCallback3);
            this.increaseButton.setOnClickListener(mCallback2);
            this.decreaseButton.setOnClickListener(mCallback1);
            this.deleteButton.setOnClickListener(mCallback5);
            this.saveButton.setOnClickListener(mCallback4);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the input alone when the text is unchanged;
            // otherwise the count replaces whatever the user typed.
            TextViewBindingAdapter.setText(this.quantityInput, viewModelCountString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mRootMboundView1, viewModelGoodsName);
            TextViewBindingAdapter.setText(this.mboundView2, goodsCountText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Ids match the wiring in executeBindings: 1 decrease, 2 increase, 3 confirm, 4 save, 5
        // delete; every case does nothing while no view model is bound.
        switch (sourceId) {
            case 2:{



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.increment();
                }
                break;
            }
            case 5:{



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifySubmit();
                }
                break;
            }
            case 3:{



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifySubmit();
                }
                break;
            }
            case 1:{



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.decrement();
                }
                break;
            }
            case 4:{



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyClear();
                }
                break;
            }
        }
    }
}
