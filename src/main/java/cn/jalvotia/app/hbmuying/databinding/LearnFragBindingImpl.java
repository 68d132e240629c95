/*
 * Concrete binding for learn_frag. It maps the root, title, toolbar, tabs and pager, and wires a
 * click on the title to the view model's finish method. setViewModel sets bit 0x1 and requests a
 * rebind, but executeBindings only acts on the full-pass bit 0x2, which attaches the click
 * listener. onItemClick reads the current view model at click time, so a later setViewModel takes
 * effect without a rebind.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.viewmodel.LearnViewModel;

public class LearnFragBindingImpl extends LearnFragBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 4 are found by id; the title in slot 1 and the root in slot 0 are not listed
        // here, and the array has 5 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.information_tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor and attached to titleView during the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    public LearnFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Tags are cleared after mapping and the listener is built before invalidateAll, so the first
     * pass has a listener to attach.
     */
    private LearnFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.TabLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (android.support.v4.view.ViewPager) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit, and it is the only bit executeBindings tests.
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
     * Only id 32 is accepted; a non-LearnViewModel value throws ClassCastException, and any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel
        if (32 == variableId) {
            setViewModel((LearnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 matches no block in executeBindings, so this setter changes no view.
     */
    @Override
    public void setViewModel(@Nullable LearnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearnViewModel viewModel = this.mViewModel;

        // Runs only on a full pass, which sets the listener once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(this.onClickListener);

        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel
        LearnViewModel viewModel = this.mViewModel;

        // viewModel.finish()
        boolean viewModelJavaLangObjectNull = false;
        // Both arguments are ignored; a click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
