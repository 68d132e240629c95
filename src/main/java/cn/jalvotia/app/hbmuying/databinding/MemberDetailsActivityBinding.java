/*
 * Binds a screen with a toolbar, a content frame, a bottom bar and three buttons, and turns button
 * taps into calls on a MemberDetailsViewModel. The constructor takes the views from a seven-slot
 * bindings array and builds one ClickHandler per button. It then calls invalidateAll, whose flag
 * makes the next executeBindings attach the three listeners. setViewModel only stores the model
 * and sets a flag, and onItemClick reads the stored model when the tap happens, so taps made
 * before a model is set do nothing. mDirtyFlags, guarded by synchronizing on this, is the state
 * shared between the setters and executeBindings.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class MemberDetailsActivityBinding extends MemberDetailsActBinding implements ClickHandler.ClickCallback {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to bindings-array slots 4 to 6. Slots 0 to 3, the root and the three
        // buttons, are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final cn.jalvotia.app.hbmuying.base.view.DrawableButton firstButton;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @NonNull
    private final cn.jalvotia.app.hbmuying.base.view.DrawableButton secondButton;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @NonNull
    private final cn.jalvotia.app.hbmuying.base.view.DrawableButton thirdButton;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The starting value -1L sets every
     * bit until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MemberDetailsActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the buttons, and 4 to 6 are the toolbar, content
        // frame and bottom bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberDetailsActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6], (android.widget.FrameLayout) bindings[5]
                , (android.support.v7.widget.Toolbar) bindings[4]);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each tag was only needed so mapBindings could find the view, so it is reset to null once
        // the view is held in a field.
        this.rootLayout.setTag(null);
        this.firstButton = (cn.jalvotia.app.hbmuying.base.view.DrawableButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (cn.jalvotia.app.hbmuying.base.view.DrawableButton) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (cn.jalvotia.app.hbmuying.base.view.DrawableButton) bindings[3];
        this.thirdButton.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        this.thirdClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 3);
        this.firstClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches the listeners. Without this call
        // the buttons would never get them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // bit 0x2 covers all the work executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x1 alone, even though executeBindings does no work
            // for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * bindingSetVariableWithAnyName
     *
     * @param variableId  the id of bindingvariable in layout config
     * @param variableObj the variable object
     * @return whether the variable is set
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableObj) {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel) variableObj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel viewModel) {
        // Binding reads nothing from the view model. Clicks read viewModel when they happen, so a
        // new view model takes effect without touching views.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and schedules another pass, instead of having its change lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel viewModel = this.viewModel;
        // Only the full-rebind bit does work here. The listeners are final and do not depend on
        // the view model, so attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // The first button (1) calls selectTab15, the second (2) calls selectTab13 and the third
        // (3) calls selectTab14. A null view model makes the tap a no-op.
        switch (sourceId) {
            case 2:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectTab13();
                }
                break;
            case 3:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel viewModel_1 = this.viewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModel_1.selectTab14();
                }
                break;
            case 1:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel viewModel_2 = this.viewModel;


                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {

                    viewModel_2.selectTab15();
                }
                break;
        }
    }
}
