/*
 * Binds the members screen to two view models: it shows the member record count on emptyText and
 * sends taps on the load-more button to the filter view model's refresh. Setters, the recordCount
 * observable callback and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the object lock, then updates only the views
 * whose bits are set. The click listener is attached once, on the pass after the constructor's
 * invalidateAll. The filter view model is read when a tap happens, not when views are bound.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MembersFilterBindingImpl extends MembersFragBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id and given slots 3 to 8. Slots 0
        // to 2 hold the root, emptyText and the load-more button, so the bindings array has 9
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.head_bar, 3);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.statusLayout, 4);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.error_view, 5);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.refreshLayout, 6);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.members_list, 7);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.indexes, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MembersFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array with views by index. The private
        // constructor passes those slots to the superclass in the order of its parameters, e.g.
        // slot 5 becomes the error text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MembersFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. recordCount uses local
        // field id 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ViewAnimator) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the view tags that mapBindings uses to locate bound views; setRootTag then
        // records this binding on the root view.
        this.loadMoreButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Schedules the first pass, which attaches the click listener and fills emptyText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone enables every update: both tests in
                // executeBindings, 0xd and 0x8, include it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 22 selects the filter view model and 32 the members view model. Any other id
        // leaves both untouched and returns false.
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (22 == variableId) {
            setFilterViewModel((cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel) variable);
        }
        else if (32 == variableId) {
            setMembersViewModel((cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Bit 0x2 is outside mask 0xd, so replacing the filter view model changes no view.
            // onItemClick picks up the new value on the next tap.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding's Bindable property 22 hear that the variable changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setMembersViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel MembersViewModel) {
        this.mMembersViewModel = MembersViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next pass reads recordCount from the new view
            // model and moves the registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the recordCount observable registered in executeBindings. No other id
        // is registered here, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMembersViewModelCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMembersViewModelCount(android.databinding.ObservableField<java.lang.Integer> MembersViewModelCount, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel filterViewModel = mFilterViewModel;
        cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel membersViewModel = mMembersViewModel;
        android.databinding.ObservableField<java.lang.Integer> membersViewModelCount = null;
        java.lang.Integer membersViewModelCountGet = null;
        int emptyTextJavaLangStringMembersViewModelCount = 0;

        // Mask 0xd = 0x8 | 0x4 | 0x1. For example, a recordCount change (0x1) or a new members
        // view model (0x4) enters here, while a new filter view model (0x2) does not.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read membersViewModel != null
                    boolean membersViewModelJavaLangObjectNull = (membersViewModel) != (null);
                if (membersViewModelJavaLangObjectNull) {


                    membersViewModelCount = membersViewModel.recordCount;
                }
                // Runs even when the view model is null, so setting null drops the listener on the
                // old recordCount. Otherwise the binding hears later set() calls on the field.
                updateRegistration(0, membersViewModelCount);


                // A null view model, a null field or a null Integer all leave
                // membersViewModelCountGet null, which safeUnbox turns into 0.
                if (membersViewModelCount != null) {
                    // read membersViewModel.recordCount.get()
                    membersViewModelCountGet = membersViewModelCount.get();
                }


                // read safeUnbox(membersViewModel.recordCount.get())
                emptyTextJavaLangStringMembersViewModelCount = android.databinding.ViewDataBinding.safeUnbox(membersViewModelCountGet);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.loadMoreButton.setOnClickListener(mCallback1);
        }
        // emptyText is filled by MemberStatisticsBinding.setMembersStatistics with the unboxed
        // count. For example, it gets 0 before any members view model is set.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            cn.jalvotia.app.hbmuying.member.members.MemberStatisticsBinding.setMembersStatistics(this.emptyText, emptyTextJavaLangStringMembersViewModelCount);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull = false;
        // filterViewModel
        cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel filterViewModel = mFilterViewModel;



        // Reads mFilterViewModel once into a local, so the null check and the call see the same
        // object. A tap with no filter view model does nothing.
        filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
        if (filterViewModelJavaLangObjectNull) {




            filterViewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membersViewModel.recordCount
        flag 1 (0x2L): filterViewModel
        flag 2 (0x4L): membersViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
