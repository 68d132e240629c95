/*
 * Fills the member details fragment from a MemberInfoViewModel and routes taps on eleven rows to a
 * MemberDetailsViewModel. Setters and observed changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears the flags and, depending on which bits were set, writes
 * fixed titles and listeners, hands the presenter to the included member details view, or rereads
 * the member bean and pushes its strings into text views and child bindings. It finishes by
 * running the eight child bindings, so the values just handed to them show in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to those same eight
 * children.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class MemberDetailsFragBindingImpl extends MemberDetailsFragBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-seven slots. Slot 1, the headerLayout, holds the member details view, two member
        // option items and the consumption analysis view at slots 19, 24, 26 and 25. Slot 2, the
        // optionsContainer, holds four option items at slots 20 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"member_details_view", "member_option_item", "consumption_analysis_view", "member_option_item"},
                new int[]{19, 24, 25, 26},
                new int[]{R.layout.member_details_view, R.layout.member_option_item,
                        R.layout.consumption_analysis_view, R.layout.member_option_item});
        sIncludes.setIncludes(2, new String[]{"option_1_item", "option_1_item", "option_1_item", "option_1_item"},
                new int[]{20, 21, 22, 23},
                new int[]{R.layout.option_1_item, R.layout.option_1_item,
                        R.layout.option_1_item, R.layout.option_1_item});
        // There is no id map, so every view in this layout is found by its tag.
        sViewsWithIds = null;
    }

    /**
     * Each row is a LinearLayout with a title TextView and a value TextView. Titles come from
     * R.array.member_options and values come from the member bean.
     */
    @NonNull
    private final LinearLayout countingLayout;
    @NonNull
    private final TextView countingTitle;
    @NonNull
    private final TextView countingValue;
    @NonNull
    private final LinearLayout consumptionLayout;
    @NonNull
    private final TextView consumptionTitle;
    @NonNull
    private final TextView consumptionValue;
    @NonNull
    private final LinearLayout savingsLayout;
    @NonNull
    private final TextView savingsTitle;
    @NonNull
    private final TextView savingsValue;
    @NonNull
    private final LinearLayout couponsLayout;
    @NonNull
    private final TextView couponsTitle;
    @NonNull
    private final TextView couponsValue;
    @NonNull
    private final LinearLayout bonusLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView headerTitle;
    @NonNull
    private final TextView headerValue;
    @NonNull
    private final LinearLayout optionsContainer;
    /**
     * Child bindings for the included layouts. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings call each of them without a null check, so all of them
     * must be present.
     */
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.Option1ItemBinding optionItemOne;
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.Option1ItemBinding optionItemTwo;
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.Option1ItemBinding optionItemThree;
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.Option1ItemBinding optionItemFour;
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.MemberOptionItemBinding headerInclude;
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.MemberOptionItemBinding savingsInclude;
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.ConsumptionAnalysisBinding buyCatesInclude;
    /**
     * Bit meanings: 0x1 means the member details view changed, 0x2 the observed memberDetails
     * field changed, 0x4 a new presenter, 0x8 a new member info view model, 0x10 a new member
     * details view model, and 0x20 a full rebind. The starting value -1L sets every bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * One listener per tappable row, each carrying the sourceId that onItemClick switches on. They
     * are final and are attached only in the full-rebind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener consumptionClickListener;
    @Nullable
    private final android.view.View.OnClickListener headerClickListener;
    @Nullable
    private final android.view.View.OnClickListener savingsClickListener;
    @Nullable
    private final android.view.View.OnClickListener couponsClickListener;
    @Nullable
    private final android.view.View.OnClickListener bonusClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionFourClickListener;
    @Nullable
    private final android.view.View.OnClickListener countingClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionTwoClickListener;
    @Nullable
    private final android.view.View.OnClickListener savingsIncludeClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionOneClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionThreeClickListener;

    public MemberDetailsFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MemberDetailsFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the member details view binding and slot 1 is the
        // memberDetails ObservableField. refreshLayout is bindings slot 0, the root view.
        super(bindingComponent, root, 2
                , (cn.jalvotia.app.hbmuying.databinding.MemberDetailsViewBinding) bindings[19]
                , (android.support.v7.widget.RecyclerView) bindings[18]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
        );
        this.countingLayout = (android.widget.LinearLayout) bindings[3];
        this.countingLayout.setTag(null);
        this.countingTitle = (android.widget.TextView) bindings[4];
        this.countingTitle.setTag(null);
        this.countingValue = (android.widget.TextView) bindings[5];
        this.countingValue.setTag(null);
        this.consumptionLayout = (android.widget.LinearLayout) bindings[12];
        this.consumptionLayout.setTag(null);
        this.consumptionTitle = (android.widget.TextView) bindings[13];
        this.consumptionTitle.setTag(null);
        this.consumptionValue = (android.widget.TextView) bindings[14];
        this.consumptionValue.setTag(null);
        this.savingsLayout = (android.widget.LinearLayout) bindings[15];
        this.savingsLayout.setTag(null);
        this.savingsTitle = (android.widget.TextView) bindings[16];
        this.savingsTitle.setTag(null);
        this.savingsValue = (android.widget.TextView) bindings[17];
        this.savingsValue.setTag(null);
        this.couponsLayout = (android.widget.LinearLayout) bindings[6];
        this.couponsLayout.setTag(null);
        this.couponsTitle = (android.widget.TextView) bindings[7];
        this.couponsTitle.setTag(null);
        this.couponsValue = (android.widget.TextView) bindings[8];
        this.couponsValue.setTag(null);
        this.bonusLayout = (android.widget.LinearLayout) bindings[9];
        this.bonusLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.headerTitle = (android.widget.TextView) bindings[10];
        this.headerTitle.setTag(null);
        this.headerValue = (android.widget.TextView) bindings[11];
        this.headerValue.setTag(null);
        this.optionsContainer = (android.widget.LinearLayout) bindings[2];
        this.optionsContainer.setTag(null);
        this.optionItemOne = (cn.jalvotia.app.hbmuying.databinding.Option1ItemBinding) bindings[20];
        setContainedBinding(this.optionItemOne);
        this.optionItemTwo = (cn.jalvotia.app.hbmuying.databinding.Option1ItemBinding) bindings[21];
        setContainedBinding(this.optionItemTwo);
        this.optionItemThree = (cn.jalvotia.app.hbmuying.databinding.Option1ItemBinding) bindings[22];
        setContainedBinding(this.optionItemThree);
        this.optionItemFour = (cn.jalvotia.app.hbmuying.databinding.Option1ItemBinding) bindings[23];
        setContainedBinding(this.optionItemFour);
        this.headerInclude = (cn.jalvotia.app.hbmuying.databinding.MemberOptionItemBinding) bindings[26];
        setContainedBinding(this.headerInclude);
        this.savingsInclude = (cn.jalvotia.app.hbmuying.databinding.MemberOptionItemBinding) bindings[24];
        setContainedBinding(this.savingsInclude);
        this.buyCatesInclude = (cn.jalvotia.app.hbmuying.databinding.ConsumptionAnalysisBinding) bindings[25];
        setContainedBinding(this.buyCatesInclude);
        // The superclass stored these two views, so their tags are cleared only after super
        // returns.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.consumptionClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 8);
        this.headerClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 11);
        this.savingsClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 9);
        this.couponsClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 6);
        this.bonusClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 7);
        this.optionFourClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 4);
        this.countingClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 5);
        this.optionTwoClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        this.savingsIncludeClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 10);
        this.optionOneClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        this.optionThreeClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 3);
        // Sets the full-rebind bit so that the first pass writes the titles, listeners and
        // subtitles as well as the bean values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20. Because 0x20 is in both the 0x24 and 0x2a masks, the
            // full pass still rereads the bean and pushes the presenter, so no pending work is
            // dropped.
            mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so every child redraws all of its own content on the next
        // pass.
        memberDetailsView.invalidateAll();
        optionItemOne.invalidateAll();
        optionItemTwo.invalidateAll();
        optionItemThree.invalidateAll();
        optionItemFour.invalidateAll();
        savingsInclude.invalidateAll();
        buyCatesInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, then each child in turn, and returns at the
            // first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberDetailsView.hasPendingBindings()) {
            return true;
        }
        if (optionItemOne.hasPendingBindings()) {
            return true;
        }
        if (optionItemTwo.hasPendingBindings()) {
            return true;
        }
        if (optionItemThree.hasPendingBindings()) {
            return true;
        }
        if (optionItemFour.hasPendingBindings()) {
            return true;
        }
        if (savingsInclude.hasPendingBindings()) {
            return true;
        }
        if (buyCatesInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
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
        // Ids 2, 41 and 32 select the presenter, the member info view model and the member details
        // view model. Any other id returns false.
        if (2 == variableId) {
            setPresenter((cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter) variableObj);
        } else if (41 == variableId) {
            setMemberInfoViewModel((cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel) variableObj);
        } else if (32 == variableId) {
            setMemberDetailsViewModel((cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel) variableObj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x4 falls only in the 0x24 mask, so a new presenter reaches memberDetailsView
            // without the bean being reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMemberInfoViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel memberInfoViewModel) {
        this.mMemberInfoViewModel = memberInfoViewModel;
        synchronized (this) {
            // Bit 0x8 falls only in the 0x2a mask. For example, flags 0x8 give 0x8 & 0x2a = 0x8,
            // so the bean is reread, while 0x8 & 0x24 = 0 leaves the presenter and the titles
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setMemberDetailsViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel) {
        this.mMemberDetailsViewModel = memberDetailsViewModel;
        synchronized (this) {
            // Bit 0x10 is in neither mask, so the rebind changes no views. onItemClick reads this
            // field at the moment a row is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every child makes each one observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        memberDetailsView.setLifecycleOwner(lifecycleOwner);
        optionItemOne.setLifecycleOwner(lifecycleOwner);
        optionItemTwo.setLifecycleOwner(lifecycleOwner);
        optionItemThree.setLifecycleOwner(lifecycleOwner);
        optionItemFour.setLifecycleOwner(lifecycleOwner);
        savingsInclude.setLifecycleOwner(lifecycleOwner);
        buyCatesInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMemberDetailsView((cn.jalvotia.app.hbmuying.databinding.MemberDetailsViewBinding) object, fieldId);
            case 1:
                return onChangeMemberDetailsBean((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMemberDetailsView(cn.jalvotia.app.hbmuying.databinding.MemberDetailsViewBinding MemberDetailsView, int fieldId) {
        // Field id 0 stands for a change to the whole object. Any other id is refused and does not
        // cause a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberDetailsBean(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.MemberDetailsBean> MemberDetailsBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x2, which falls in the 0x2a mask, so a new value set on the field
                // makes the next pass reread every bean string.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String String2CountingValue = null;
        java.lang.String MemberDetailsBeanConsumptionInfoMember = null;
        java.lang.String MemberDetailsBeanSavingsInfoMember = null;
        cn.jalvotia.app.hbmuying.bean.MemberDetailsBean member = null;
        java.util.List<cn.jalvotia.app.hbmuying.bean.MemberDetailsBean.BuyCateBean> String9BuyCates = null;
        java.lang.String MemberDetailsBeanDepositsInfoMember = null;
        java.lang.String MemberDetailsBeanServiceInfoMember = null;
        cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel memberInfoViewModel = mMemberInfoViewModel;
        java.lang.String MemberDetailsBeanBabiesInfoMember = null;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.MemberDetailsBean> memberInfoViewModelMemberDetails = null;
        java.lang.String MemberDetailsBeanArrearsInfoMember = null;
        java.util.List<cn.jalvotia.app.hbmuying.bean.RecommendationBean> MemberDetailsBeanRecommendationsMember = null;
        java.lang.String MemberDetailsBeanCouponsInfoMember = null;
        java.lang.String MemberDetailsBeanBonusPointsInfoMember = null;
        cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter presenter = mPresenter;
        cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel = mMemberDetailsViewModel;

        // 0x24 covers a new presenter or a full rebind. 0x2a covers an observed field change, a
        // new member info view model or a full rebind.
        long dirtyFlagsAnd0x24 = dirtyFlags & 0x24L;
        long dirtyFlagsAnd0x2a = dirtyFlags & 0x2aL;
        if (dirtyFlagsAnd0x2a != 0) {

            if (memberInfoViewModel != null) {
                // read memberInfoViewModel.memberDetails
                memberInfoViewModelMemberDetails = memberInfoViewModel.memberDetails;
            }
            // Registering again on every reread makes slot 1 follow whichever ObservableField the
            // current view model holds. A replaced view model's old field then no longer triggers
            // rebinds.
            updateRegistration(1, memberInfoViewModelMemberDetails);


            if (memberInfoViewModelMemberDetails != null) {
                // read memberInfoViewModel.memberDetails.get()
                member = memberInfoViewModelMemberDetails.get();
            }


            // With no view model, no field or an empty field, member stays null. Every value below
            // then stays null, and null is what gets written to the views.
            if (member != null) {
                // read memberInfoViewModel.memberDetails.get().countingCardsInfo
                String2CountingValue = member.getCountingCardsInfo();
                // read memberInfoViewModel.memberDetails.get().buyCates
                String9BuyCates = member.getBuyCates();
                // read memberInfoViewModel.memberDetails.get().bonusPointsInfo
                MemberDetailsBeanBonusPointsInfoMember = member.getBonusPointsInfo();
                // read memberInfoViewModel.memberDetails.get().consumptionInfo
                MemberDetailsBeanConsumptionInfoMember = member.getConsumptionInfo();
                // read memberInfoViewModel.memberDetails.get().savingsInfo
                MemberDetailsBeanSavingsInfoMember = member.getSavingsInfo();
                // read memberInfoViewModel.memberDetails.get().recommendations
                MemberDetailsBeanRecommendationsMember = member.getRecommendations();
                // read memberInfoViewModel.memberDetails.get().arrearsInfo
                MemberDetailsBeanArrearsInfoMember = member.getArrearsInfo();
                // read memberInfoViewModel.memberDetails.get().couponsInfo
                MemberDetailsBeanCouponsInfoMember = member.getCouponsInfo();
                // read memberInfoViewModel.memberDetails.get().babiesInfo
                MemberDetailsBeanBabiesInfoMember = member.getBabiesInfo();
                // read memberInfoViewModel.memberDetails.get().depositsInfo
                MemberDetailsBeanDepositsInfoMember = member.getDepositsInfo();
                // read memberInfoViewModel.memberDetails.get().serviceInfo
                MemberDetailsBeanServiceInfoMember = member.getServiceInfo();
            }
        }
        // Only the full-rebind pass writes titles, listeners and fixed subtitles, because none of
        // them depend on the bound variables.
        if ((dirtyFlags & 0x20L) != 0) {

            // Titles are taken from R.array.member_options by position: 0 to 3 for the option
            // items, 4 counting, 5 coupons, 6 header, 7 consumption, 8 savings, and 9 and 10 for
            // the two member option items. getFromArray returns null for an index past the end of
            // the array.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countingTitle, getFromArray(this.countingTitle.getResources().getStringArray(R.array.member_options), 4));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionTitle, getFromArray(this.consumptionTitle.getResources().getStringArray(R.array.member_options), 7));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.savingsTitle, getFromArray(this.savingsTitle.getResources().getStringArray(R.array.member_options), 8));
            this.optionItemOne.setTitle(getFromArray(getRoot().getResources().getStringArray(R.array.member_options), 0));
            this.optionItemTwo.setTitle(getFromArray(getRoot().getResources().getStringArray(R.array.member_options), 1));
            this.optionItemThree.setTitle(getFromArray(getRoot().getResources().getStringArray(R.array.member_options), 2));
            this.optionItemFour.setTitle(getFromArray(getRoot().getResources().getStringArray(R.array.member_options), 3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponsTitle, getFromArray(this.couponsTitle.getResources().getStringArray(R.array.member_options), 5));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, getFromArray(this.headerTitle.getResources().getStringArray(R.array.member_options), 6));
            this.savingsInclude.setTitle(getFromArray(getRoot().getResources().getStringArray(R.array.member_options), 9));
            this.headerInclude.setTitle(getFromArray(getRoot().getResources().getStringArray(R.array.member_options), 10));
            this.consumptionLayout.setOnClickListener(consumptionClickListener);
            this.savingsLayout.setOnClickListener(savingsClickListener);
            this.countingLayout.setOnClickListener(countingClickListener);
            this.couponsLayout.setOnClickListener(couponsClickListener);
            this.bonusLayout.setOnClickListener(bonusClickListener);
            this.optionItemOne.setClickListener(optionOneClickListener);
            this.optionItemTwo.setClickListener(optionTwoClickListener);
            this.optionItemThree.setClickListener(optionThreeClickListener);
            this.optionItemFour.setClickListener(optionFourClickListener);
            this.headerInclude.setClickListener(headerClickListener);
            this.savingsInclude.setClickListener(savingsIncludeClickListener);
            // The two member option items get fixed subtitles from string resources, not from bean
            // values.
            String recommendationText = getRoot().getResources().getString(R.string.view_more_recommendations);
            this.headerInclude.setSubtitle(recommendationText);
            String getAllData = getRoot().getResources().getString(R.string.view_all_data);
            this.savingsInclude.setSubtitle(getAllData);
        }
        if (dirtyFlagsAnd0x24 != 0) {

            this.memberDetailsView.setPresenter(presenter);
        }
        if (dirtyFlagsAnd0x2a != 0) {

            // Views are filled by bean getter, not by view name. consumptionValue shows
            // serviceInfo, savingsValue shows depositsInfo and headerValue shows babiesInfo. The
            // four option items show consumptionInfo, savingsInfo, bonusPointsInfo and
            // arrearsInfo, in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionValue, MemberDetailsBeanServiceInfoMember);
            this.optionItemOne.setSubtitle(MemberDetailsBeanConsumptionInfoMember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.savingsValue, MemberDetailsBeanDepositsInfoMember);
            this.buyCatesInclude.setBuyCates(String9BuyCates);
            this.optionItemTwo.setSubtitle(MemberDetailsBeanSavingsInfoMember);
            this.optionItemThree.setSubtitle(MemberDetailsBeanBonusPointsInfoMember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countingValue, String2CountingValue);
            this.optionItemFour.setSubtitle(MemberDetailsBeanArrearsInfoMember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponsValue, MemberDetailsBeanCouponsInfoMember);
            // The recommendations list reaches the RecyclerView through
            // MemberDetailsBindingAdapter.setRecommendations.
            cn.jalvotia.app.hbmuying.member.details.MemberDetailsBindingAdapter.setRecommendations(this.recyclerView, MemberDetailsBeanRecommendationsMember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerValue, MemberDetailsBeanBabiesInfoMember);
            this.memberDetailsView.setMemberDetails(member);
        }
        // These run after the values above are set on the children, so each child applies them in
        // this same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(optionItemFour);
        android.databinding.ViewDataBinding.executeBindingsOn(optionItemOne);
        android.databinding.ViewDataBinding.executeBindingsOn(optionItemThree);
        android.databinding.ViewDataBinding.executeBindingsOn(memberDetailsView);
        android.databinding.ViewDataBinding.executeBindingsOn(optionItemTwo);
        android.databinding.ViewDataBinding.executeBindingsOn(savingsInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(buyCatesInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case does nothing if mMemberDetailsViewModel is null. Ids 1 to 4 call selectTab2 to
        // selectTab5, 5 calls selectTab6, 6 selectTab7, 7 selectTab8, 8 selectTab9, 9 selectTab10,
        // 10 selectTab11 and 11 selectTab12.
        switch (sourceId) {
            case 8:

            {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull = (memberDetailsViewModel) != (null);
                if (memberDetailsViewModelJavaLangObjectNull) {


                    memberDetailsViewModel.selectTab9();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_1 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_1 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_1 = (memberDetailsViewModel_1) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_1) {


                    memberDetailsViewModel_1.selectTab12();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_2 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_2 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_2 = (memberDetailsViewModel_2) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_2) {


                    memberDetailsViewModel_2.selectTab10();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_3 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_3 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_3 = (memberDetailsViewModel_3) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_3) {


                    memberDetailsViewModel_3.selectTab7();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_4 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_4 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_4 = (memberDetailsViewModel_4) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_4) {


                    memberDetailsViewModel_4.selectTab8();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_5 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_5 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_5 = (memberDetailsViewModel_5) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_5) {


                    memberDetailsViewModel_5.selectTab5();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_6 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_6 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_6 = (memberDetailsViewModel_6) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_6) {


                    memberDetailsViewModel_6.selectTab6();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_7 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_7 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_7 = (memberDetailsViewModel_7) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_7) {


                    memberDetailsViewModel_7.selectTab3();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_8 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_8 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_8 = (memberDetailsViewModel_8) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_8) {


                    memberDetailsViewModel_8.selectTab11();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_9 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_9 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_9 = (memberDetailsViewModel_9) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_9) {


                    memberDetailsViewModel_9.selectTab2();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // memberDetailsViewModel != null
                boolean memberDetailsViewModelJavaLangObjectNull_10 = false;
                // memberDetailsViewModel
                cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel memberDetailsViewModel_10 = mMemberDetailsViewModel;


                memberDetailsViewModelJavaLangObjectNull_10 = (memberDetailsViewModel_10) != (null);
                if (memberDetailsViewModelJavaLangObjectNull_10) {


                    memberDetailsViewModel_10.selectTab4();
                }
                break;
            }
        }
    }
}
