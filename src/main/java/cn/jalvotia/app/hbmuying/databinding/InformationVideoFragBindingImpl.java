/*
 * Concrete binding for information_video_frag that forwards the view model's observable
 * information field into an included title-bar binding. setViewModel and invalidateAll set dirty
 * bits and request a rebind. executeBindings reads viewModel.information and registers it as local
 * field 0, so later set calls on it come back through onFieldChange. It then hands the current
 * bean to the title bar and binds the title bar in the same pass. The player and the related frame
 * are only located, never bound here.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;

public class InformationVideoFragBindingImpl extends InformationVideoFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 1, a LinearLayout, contains the information_details_title_bar include,
        // whose binding goes in slot 2; slots 3 and 4 are matched by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"information_details_title_bar"}, new int[]{2}, new int[]{R.layout.information_details_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.relatedFrame, 4);
    }

    @NonNull
    private final LinearLayout mboundLayout;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final InformationDetailsTitleBarBinding titleBar;
    // bit 0: view model information, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public InformationVideoFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InformationVideoFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the ObservableField that executeBindings registers.
        super(bindingComponent, root, 1
                , (JzvdStd) bindings[3]
                , (FrameLayout) bindings[4]
        );
        mboundLayout = (LinearLayout) bindings[0];
        mboundLayout.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // The included title bar's binding is cast from slot 2 and registered as a child with
        // setContainedBinding.
        titleBar = (InformationDetailsTitleBarBinding) bindings[2];
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 0x4, and invalidates the title bar too, so both redo all
            // their work.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 32 sets the view model; other ids return false.
        boolean variableSet = true;
        // 32: viewModel
        if (32 == variableId) {
            setViewModel((InformationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; the next pass re-reads its information field and
            // moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares the lifecycle owner, so both bindings react to it alike.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is viewModel.information. A whole-field change notification
                // (fieldId 0, as ObservableField.set sends) sets bit 0x1.
                return onChangeViewModelInformation((ObservableField<InformationDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformation(ObservableField<InformationDetailsBean> ViewModelInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformationDetailsBean viewModelInformationDetails = null;
        InformationDetailsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. Example: after information.set(...) the flags are 0x1, and
        // 0x1 & 0x7 = 1, so the new bean reaches the title bar.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<InformationDetailsBean> viewModelInformation;
                if (viewModel != null) {
                    // read viewModel.information
                    viewModelInformation = viewModel.information;
                } else {
                    viewModelInformation = null;
                }
                // Registration is redone on each pass so the listener follows the current view
                // model's field; passing null drops any earlier listener.
                updateRegistration(0, viewModelInformation);
                if (viewModelInformation != null) {
                    // A null view model or field leaves the bean null, which the title bar then
                    // shows as empty texts and zero counts.
                    viewModelInformationDetails = viewModelInformation.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.titleBar.setInformationDetails(viewModelInformationDetails);
        }
        // Runs the title bar's bindings right after handing it the bean, so both update in one
        // pass.
        executeBindingsOn(titleBar);
    }
}
