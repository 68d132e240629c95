/*
 * Binds the consumption analysis screen: a scroll view around a linear layout holding three
 * recycler views and five included layouts, four option rows and one analysis view. Changes to the
 * view-model or to its buyCategories and analysisInfo fields set bits in dirtyFlags.
 * executeBindings then hands analysisInfo to the list adapters in
 * ConsumptionAnalysisBindingAdapters and buyCategories to the included analysis view, sets row
 * titles from string resources on a full refresh, and finally runs each included binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to all five included
 * bindings.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.member.analysis.ConsumptionAnalysisBindingAdapters;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionAnalysisViewModel;

import java.util.List;

public class ConsumptionAnalysisFragBindingImpl extends ConsumptionAnalysisFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 is the length of the bindings array. The includes sit inside the view at index 1, the
        // linear layout, and fill indexes 5 to 9, each tag name paired with the layout resource at
        // the same position.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
                , new String[]{"member_option_item", "consumption_analysis_view", "member_option_item", "member_option_item", "member_option_item"}
                , new int[]{5, 6, 7, 8, 9}
                , new int[]{R.layout.member_option_item, R.layout.consumption_analysis_view, R.layout.member_option_item, R.layout.member_option_item, R.layout.member_option_item});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final MemberOptionItemBinding preferencesItem;
    @Nullable
    private final ConsumptionAnalysisBinding analysisView;
    @Nullable
    private final MemberOptionItemBinding overviewItem;
    @Nullable
    private final MemberOptionItemBinding goodsItem;
    @Nullable
    private final MemberOptionItemBinding brandsItem;
    /**
     * Bits: 0x1 buyCategories changed, 0x2 analysisInfo changed, 0x4 view-model replaced, 0x8 full
     * refresh. Starting at -1 keeps the binding pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public ConsumptionAnalysisFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConsumptionAnalysisFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registration slots: 0 for buyCategories and 1 for analysisInfo. The recycler views at
        // indexes 4, 3 and 2 become cateList, brandList and goodsList.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.cateList.setTag(null);
        this.brandList.setTag(null);
        this.goodsList.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.preferencesItem = (MemberOptionItemBinding) bindings[5];
        // Links each included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.preferencesItem);
        this.analysisView = (ConsumptionAnalysisBinding) bindings[6];
        setContainedBinding(this.analysisView);
        this.overviewItem = (MemberOptionItemBinding) bindings[7];
        setContainedBinding(this.overviewItem);
        this.goodsItem = (MemberOptionItemBinding) bindings[8];
        setContainedBinding(this.goodsItem);
        this.brandsItem = (MemberOptionItemBinding) bindings[9];
        setContainedBinding(this.brandsItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates every included binding, so their own views are
            // redone when executeBindingsOn runs them at the end of the pass.
            dirtyFlags = 0x8L;
        }
        preferencesItem.invalidateAll();
        analysisView.invalidateAll();
        overviewItem.invalidateAll();
        goodsItem.invalidateAll();
        brandsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding or any included one has work, stopping at the first that
        // does.
        if (preferencesItem.hasPendingBindings()) {
            return true;
        }
        if (analysisView.hasPendingBindings()) {
            return true;
        }
        if (overviewItem.hasPendingBindings()) {
            return true;
        }
        if (goodsItem.hasPendingBindings()) {
            return true;
        }
        if (brandsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((ConsumptionAnalysisViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumptionAnalysisViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both field masks, 0xd and 0xe, so a new view-model causes both fields to
            // be reread and re-registered.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.preferencesItem.setLifecycleOwner(lifecycleOwner);
        this.analysisView.setLifecycleOwner(lifecycleOwner);
        this.overviewItem.setLifecycleOwner(lifecycleOwner);
        this.goodsItem.setLifecycleOwner(lifecycleOwner);
        this.brandsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slots match the updateRegistration calls. A change is counted only for fieldId
                // 0, the whole-value change an ObservableField reports on set.
                return onChangeBuyCates((android.databinding.ObservableField<List<MemberDetailsBean.BuyCateBean>>) object, fieldId);
            case 1:
                return onChangeBrandInfo((android.databinding.ObservableField<ConsumptionAnalysisInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBuyCates(android.databinding.ObservableField<List<MemberDetailsBean.BuyCateBean>> buyCates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBrandInfo(android.databinding.ObservableField<ConsumptionAnalysisInfoBean> brandInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock, so changes that arrive during the pass are kept
            // for the next one.
            this.dirtyFlags = 0;
        }
        ConsumptionAnalysisViewModel viewModel = this.viewModel;
        List<MemberDetailsBean.BuyCateBean> viewModelBuyCates = null;
        ConsumptionAnalysisInfoBean viewModelAnalysisInfo = null;
        java.lang.String preferencesItemTitleAndroidStringConsumptionPreferences = null;
        android.databinding.ObservableField<ConsumptionAnalysisInfoBean> viewModelAnalysisInfo1 = null;
        java.lang.String overviewItemTitleAndroidStringConsumptionOverview = null;
        java.lang.String goodsItemTitleAndroidStringBoughtGoods = null;
        java.lang.String brandsItemTitleAndroidStringBoughtBrands = null;
        android.databinding.ObservableField<List<MemberDetailsBean.BuyCateBean>> viewModelBuyCates1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the buyCategories bit with 0x4 and 0x8, and 0xe is the analysisInfo bit with
            // 0x4 and 0x8, so a change to one field does not reread the other.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyCategories
                        viewModelBuyCates1 = viewModel.buyCategories;
                    }
                    // A null view-model or field clears this slot's listener and leaves the value
                    // null, and that null is passed on as is.
                    updateRegistration(0, viewModelBuyCates1);


                    if (viewModelBuyCates1 != null) {
                        // read viewModel.buyCategories.get()
                        viewModelBuyCates = viewModelBuyCates1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.analysisInfo
                        viewModelAnalysisInfo1 = viewModel.analysisInfo;
                    }
                    updateRegistration(1, viewModelAnalysisInfo1);


                    if (viewModelAnalysisInfo1 != null) {
                        // read viewModel.analysisInfo.get()
                        viewModelAnalysisInfo = viewModelAnalysisInfo1.get();
                    }
            }
        }
        // All three lists receive the same analysis info and are refreshed together whenever it
        // changes, the view-model changes or a full refresh runs.
        if ((dirtyFlags & 0xeL) != 0) {
            ConsumptionAnalysisBindingAdapters.setBoughtBrands(this.cateList, viewModelAnalysisInfo);
            ConsumptionAnalysisBindingAdapters.setBoughtGoods(this.brandList, viewModelAnalysisInfo);
            ConsumptionAnalysisBindingAdapters.setOverviews(this.goodsList, viewModelAnalysisInfo);
        }
        // The row titles do not depend on the view-model, so they are read from resources only on
        // a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            preferencesItemTitleAndroidStringConsumptionPreferences = getRoot().getResources().getString(R.string.consumption_preferences);
            overviewItemTitleAndroidStringConsumptionOverview = getRoot().getResources().getString(R.string.consumption_overview);
            goodsItemTitleAndroidStringBoughtGoods = getRoot().getResources().getString(R.string.bought_goods);
            brandsItemTitleAndroidStringBoughtBrands = getRoot().getResources().getString(R.string.bought_brands);
            this.preferencesItem.setTitle(preferencesItemTitleAndroidStringConsumptionPreferences);
            this.overviewItem.setTitle(overviewItemTitleAndroidStringConsumptionOverview);
            this.goodsItem.setTitle(goodsItemTitleAndroidStringBoughtGoods);
            this.brandsItem.setTitle(brandsItemTitleAndroidStringBoughtBrands);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // buyCategories goes only to the included analysis view, which applies it in its own
            // pass.
            this.analysisView.setBuyCates(viewModelBuyCates);
        }
        // Included bindings run after this binding has pushed titles and categories into them, so
        // they apply those values in this same pass.
        executeBindingsOn(preferencesItem);
        executeBindingsOn(analysisView);
        executeBindingsOn(overviewItem);
        executeBindingsOn(goodsItem);
        executeBindingsOn(brandsItem);
    }
}
