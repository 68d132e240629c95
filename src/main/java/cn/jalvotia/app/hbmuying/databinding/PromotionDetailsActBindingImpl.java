/*
 * Concrete binding that titles the toolbar from viewModel.promotion, an ObservableField of
 * PromotionBean. That field is registered as local field 0, so a set on it reaches onFieldChange,
 * marks bit 0x1 and triggers a rebind without setViewModel being called again. executeBindings
 * re-registers the current field on each pass, reads the bean and writes the name plus the record
 * count in parentheses to the toolbar.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class PromotionDetailsActBindingImpl extends PromotionDetailsActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentFrame has an id but no binding, so it goes into slot 2 by id; the toolbar is slot
        // 1 and the root is slot 0.
        sViewsWithIds.put(R.id.contentFrame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PromotionDetailsActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PromotionDetailsActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the promotion observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged toolbar loses its tag; contentFrame was found by id.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, inside mask 0x7.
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
        // 32 is the id for viewModel, the same one setViewModel sends to notifyPropertyChanged;
        // other ids return false.
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the next pass then reads and registers that model's
            // promotion field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the promotion observable, the only one registered in
                // executeBindings.
                return onChangeViewModelPromotion((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.PromotionBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromotion(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.PromotionBean> ViewModelPromotion, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel viewModel = mViewModel;
        cn.jalvotia.app.hbmuying.bean.PromotionBean viewModelPromotionGet = null;
        java.lang.String viewModelPromotionName = null;
        java.lang.String viewModelPromotionRecordCount = null;
        java.lang.String toolbarTitle = null;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.PromotionBean> viewModelPromotion = null;

        // 0x7 covers a promotion change, a view model change or a full refresh; all lead to the
        // same title computation.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotion
                    viewModelPromotion = viewModel.promotion;
                }
            // Registration runs even when the field is null, dropping any listener on a previous
            // view model's field and attaching one to the current field.
            updateRegistration(0, viewModelPromotion);

                if (viewModelPromotion != null) {
                    // read viewModel.promotion.get()
                    viewModelPromotionGet = viewModelPromotion.get();
                }


                // Example: name "Sale" and record count "12" give "Sale(12)"; if the view model,
                // field or bean is null, both parts stay null and string concatenation writes
                // "null(null)".
                if (viewModelPromotionGet != null) {
                    // read viewModel.promotion.get().name
                    viewModelPromotionName = viewModelPromotionGet.getName();
                    // read viewModel.promotion.get().recordCount
                    viewModelPromotionRecordCount = viewModelPromotionGet.getRecordCount();
                }


                // read viewModel.promotion.get().name + "(" + viewModel.promotion.get().recordCount + ")"
                toolbarTitle = (((viewModelPromotionName) + ("(")) + (viewModelPromotionRecordCount)) + (")");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The toolbar is the only view this binding updates, and its title is set directly.
            this.toolbar.setTitle(toolbarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promotion
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
