/*
 * Binds one MemberBean onto a member list row with a check box, and routes the row's clicks and
 * check changes to a MemberItemListener presenter. The three setters store selected, member and
 * presenter, each setting its own dirty bit. executeBindings turns the bits into targeted updates:
 * the check state, the listeners, or the member's name, mobile, avatar and three numeric text
 * views that are hidden when their value parses to zero or less. Events return through
 * ClickHandler and CheckedChangeHandler as onItemClick and onItemChecked with a source id, and the
 * check box also writes its state back into selected.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.view.View;

import cn.jalvotia.app.hbmuying.base.BindingAdapters;

public class MemberItemCheckBinding extends MemberItemBinding implements cn.jalvotia.app.hbmuying.listener.CheckedChangeHandler.CheckedChangeCallback, cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are located by id and placed at slots 9 and 10, so their fields get no
        // setTag(null) below.
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.imageView, 9);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.barrier3, 10);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @android.support.annotation.Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkBoxselectedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of selected: writes the checkbox state back through setSelected
            boolean temp0 = checkBox.isChecked();
            boolean selected = mSelected;
            if (MemberItemCheckBinding.this != null) {
                setSelected(temp0);
            }
        }
    };
    /**
     * Bits: 0x1 presenter, 0x2 selected, 0x4 member, 0x8 invalidate all; all start set until
     * invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MemberItemCheckBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MemberItemCheckBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: barrier is slot 10, the check box slot 2,
        // the avatar slot 3; slot 0 is the root layout, kept only in this class.
        super(bindingComponent, root, 0
            , (android.support.constraint.Barrier) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.debtView.setTag(null);
        this.reserveBalanceView.setTag(null);
        this.storeTimesView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mobileView.setTag(null);
        this.realNameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        this.avatarClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        this.itemClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        this.checkedChangeListener = new cn.jalvotia.app.hbmuying.listener.CheckedChangeHandler(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside all three masks (0xa, 0x8, 0xc), so one invalidate rewrites every
                // view and re-attaches the listeners.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match what the setters pass to notifyPropertyChanged: 2 presenter, 11 selected,
        // 44 member; a null value for id 11 throws NullPointerException when unboxed to boolean.
        if (2 == variableId) {
            setPresenter((cn.jalvotia.app.hbmuying.member.members.MemberItemListener) variable);
        }
        else if (11 == variableId) {
            setSelected((boolean) variable);
        }
        else if (44 == variableId) {
            setMember((cn.jalvotia.app.hbmuying.bean.MemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@android.support.annotation.Nullable cn.jalvotia.app.hbmuying.member.members.MemberItemListener presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings: the presenter is read only when
            // an event fires, so replacing it rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMember(@android.support.annotation.Nullable cn.jalvotia.app.hbmuying.bean.MemberBean member) {
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.member.members.MemberItemListener presenter = mPresenter;
        boolean selected = mSelected;
        cn.jalvotia.app.hbmuying.bean.MemberBean member = mMember;
        // These defaults are never applied, since each write below is guarded by the same mask
        // that decided whether they were computed.
        boolean debtNotPositive = false;
        java.lang.String memberGetStoreTimes = null;
        java.lang.String memberGetRealName = null;
        boolean storeTimesNotPositive;
        java.lang.String memberGetPortrait;
        java.lang.String memberGetMobile;
        boolean reserveBalanceNotPositive;

        // 0xc means member changed or invalidate; a null member leaves all strings null, and those
        // count as 0.0 below.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String memberGetReserveBalance = null;
            java.lang.String memberGetDebt = null;
            memberGetPortrait = null;
            memberGetMobile = null;

            if (member != null) {
                // read member.storeTimes
                memberGetStoreTimes = member.getStoreTimes();
                // read member.portrait
                memberGetPortrait = member.getPortrait();
                // read member.reserveBalance
                memberGetReserveBalance = member.getReserveBalance();
                // read member.debt
                memberGetDebt = member.getDebt();
                // read member.realName
                memberGetRealName = member.getRealName();
                // read member.mobile
                memberGetMobile = member.getMobile();
            }

            // read Double.parseDouble(member.storeTimes)
            double storeTimesValue = memberGetStoreTimes != null ? Double.parseDouble(memberGetStoreTimes) : 0.0;
            // read Double.parseDouble(member.reserveBalance)
            double reserveBalanceValue = memberGetReserveBalance != null ? Double.parseDouble(memberGetReserveBalance) : 0.0;
            // read Double.parseDouble(member.debt)
            double debtValue = memberGetDebt != null ? Double.parseDouble(memberGetDebt) : 0.0;
            // A debt of "12.5" gives 12.5, so debtNotPositive stays false; a null member gives 0.0
            // for all three and every flag is true. A non-numeric string makes Double.parseDouble
            // throw NumberFormatException before any view is written.
            storeTimesNotPositive = storeTimesValue <= 0.0;
            reserveBalanceNotPositive = reserveBalanceValue <= 0.0;
            if (debtValue <= 0.0) {
                debtNotPositive = true;
            }
        } else {
            reserveBalanceNotPositive = false;
            memberGetMobile = null;
            memberGetPortrait = null;
            storeTimesNotPositive = false;
        }
        // 0xa is selected or invalidate; a setSelected alone gives 0x2, and 0x2 & 0xa = 0x2
        // updates the box while 0x2 & 0xc = 0 leaves the member views alone.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Attached only on the invalidate pass; the adapter combines the checked-change
                // handler and the inverse listener into the box's one listener, so both must be
                // passed together.
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedChangeListener, checkBoxselectedAttrChanged);

                this.rootLayout.setOnClickListener(avatarClickListener);
                this.contentLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each flag is true for a value at or below zero, and setGone receives it as is.
            BindingAdapters.setGone(this.debtView, debtNotPositive);
            BindingAdapters.setGone(this.reserveBalanceView, reserveBalanceNotPositive);
            BindingAdapters.setGone(this.storeTimesView, storeTimesNotPositive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, memberGetMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realNameView, memberGetRealName);
            BindingAdapters.setImageUrl(this.avatarView, memberGetPortrait);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
    // member
    cn.jalvotia.app.hbmuying.bean.MemberBean member = mMember;
    // presenter != null
    boolean hasPresenter = false;
    // presenter
    cn.jalvotia.app.hbmuying.member.members.MemberItemListener presenter = mPresenter;

    // Id 1 is the listener on rootLayout and calls onMemberClick with the current member; id 2 is
    // the one on contentLayout and calls onCheckToggle with the clicked view; a null presenter or
    // any other id does nothing.
    switch(sourceId) {
        case 1: {
            // presenter != null
            hasPresenter = (presenter) != (null);
            // presenter != null
            if (hasPresenter) {

                presenter.onMemberClick(member);
            }
            break;
        }
        case 2: {
            // presenter != null
            hasPresenter = (presenter) != (null);
            // presenter != null
            if (hasPresenter) {

                presenter.onCheckToggle(view);
            }
            break;
        }
    }
    }
    @Override
    public final void onItemChecked(int sourceId, android.widget.CompoundButton button, boolean checked) {
    // member
    cn.jalvotia.app.hbmuying.bean.MemberBean member = mMember;
    // presenter
    cn.jalvotia.app.hbmuying.member.members.MemberItemListener presenter = mPresenter;
    // presenter != null
    boolean hasPresenter = false;

    // presenter != null
    hasPresenter = (presenter) != (null);
    // presenter != null
    if (hasPresenter) {

        // Only the check box listener, id 3, calls this, so the id is not checked; the new state
        // goes out with the member current at that moment, or nowhere if presenter is null.
        presenter.onMemberCheckChanged(checked, member);
        }
    }
}
