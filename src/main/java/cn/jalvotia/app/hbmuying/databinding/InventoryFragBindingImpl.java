/*
 * Connects four clickable views of the inventory_frag layout to an InventoryViewModel. Each view
 * gets a ClickHandler that carries a numeric id, and the handler calls onItemClick on this object.
 * onItemClick reads the current viewModel at click time and calls the method that matches the id.
 * executeBindings attaches the listeners only on the full pass that invalidateAll requests, so
 * setting a new model changes nothing in the views, and later clicks simply reach the new model.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class InventoryFragBindingImpl extends InventoryFragBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is collected by id, into slot 5. Slots 1 to 4 hold the two
        // DrawableTextViews and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checked_goods_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.jalvotia.app.hbmuying.base.view.DrawableTextView cancelText;
    @NonNull
    private final cn.jalvotia.app.hbmuying.base.view.DrawableTextView submitText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public InventoryFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, cancelText, submitText, firstButton, secondButton and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InventoryFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume slot 5 is the RecyclerView and slots 3 and 4 are the buttons.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (cn.jalvotia.app.hbmuying.base.view.DrawableTextView) bindings[1];
        this.cancelText.setTag(null);
        this.submitText = (cn.jalvotia.app.hbmuying.base.view.DrawableTextView) bindings[2];
        this.submitText.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        mCallback3 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 3);
        mCallback1 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        mCallback4 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 4);
        // Called after the handlers are built, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model.
        boolean variableSet = true;
        // variable id 32 is viewModel
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel ViewModel) {
        // Sets flag 0x1, which executeBindings never tests. Nothing is redrawn, because clicks
        // look the model up again each time.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // The snapshot and clear happen under one lock, so a flag set during the pass carries
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel viewModel = this.viewModel;
        // True on the first pass and after any invalidateAll, so the listeners are attached once
        // and then left in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelText.setOnClickListener(mCallback1);
            this.submitText.setOnClickListener(mCallback2);
            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // The id selects which model method runs. Any other id does nothing.
        switch(callbackId) {
            // cancelText, via mCallback1.
            case 1: {
                cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onCancelTextClick()
                boolean viewModelOnCancelTextClick = false;



                // A click that arrives before a view model has been set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnCancelTextClick = true;
                }
                if (viewModelOnCancelTextClick) {
                    viewModel.onCancelTextClick();
                }
                break;
            }
            // submitText, via mCallback2.
            case 2: {
                cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onSubmitTextClick()
                boolean viewModelOnSubmitTextClick = false;



                // With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnSubmitTextClick = true;
                }
                if (viewModelOnSubmitTextClick) {
                    viewModel.onSubmitTextClick();
                }
                break;
            }
            // firstButton, via mCallback3.
            case 3: {
                cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onFirstButtonClick()
                boolean viewModelOnFirstButtonClick = false;



                // With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnFirstButtonClick = true;
                }
                if (viewModelOnFirstButtonClick) {
                    viewModel.onFirstButtonClick();
                }
                break;
            }
            // secondButton, via mCallback4.
            case 4: {
                cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onSecondButtonClick()
                boolean viewModelOnSecondButtonClick = false;



                // With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnSecondButtonClick = true;
                }
                if (viewModelOnSecondButtonClick) {
                    viewModel.onSecondButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
