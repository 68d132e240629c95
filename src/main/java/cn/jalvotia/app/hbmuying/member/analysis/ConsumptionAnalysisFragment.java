/*
 * Displays one member's consumption analysis. It takes the view model through the host activity
 * and hands it to the layout binding, whose binding adapters fill the three lists. It also watches
 * the load state to toggle a loading indicator and show failure messages. The binding adapters
 * cast each list's adapter, so the adapters set in setupRecyclerViews must be in place when those
 * bindings execute.
 */
package cn.jalvotia.app.hbmuying.member.analysis;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionAnalysisFragBinding;
import cn.jalvotia.app.hbmuying.member.countingcards.GridDividerDecoration;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionAnalysisViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class ConsumptionAnalysisFragment extends DataBindingFragment<ConsumptionAnalysisFragBinding> {

    private ConsumptionAnalysisViewModel viewModel;

    public static ConsumptionAnalysisFragment newInstance() {
        return new ConsumptionAnalysisFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.consumption_analysis_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the provider with the host activity, as ConsumptionAnalysisActivity does, not with
        // this fragment.
        viewModel = AppViewModelProviders.getConsumptionAnalysisViewModel(getActivity());
        getBinding().setViewModel(viewModel);
        setupRecyclerViews();
        observeViewModel();
    }

    private void setupRecyclerViews() {
        ConsumptionAnalysisFragBinding binding = getBinding();
        Context context = getContext();
        RecyclerView goodsList = binding.goodsList;
        // A three-column grid, so 7 overview entries lay out in rows of 3, 3 and 1.
        goodsList.setLayoutManager(new GridLayoutManager(context, 3));
        goodsList.setAdapter(new OverviewAdapter());
        goodsList.addItemDecoration(new GridDividerDecoration(context));

        RecyclerView brandList = binding.brandList;
        brandList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // This list holds a BoughtGoodsAdapter, so only the boughtGoods binding adapter can be
        // attached to it.
        brandList.setAdapter(new BoughtGoodsAdapter());

        RecyclerView cateList = binding.cateList;
        cateList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // This list holds a BoughtBrandsAdapter, so only the boughtBrands binding adapter can be
        // attached to it.
        cateList.setAdapter(new BoughtBrandsAdapter());
    }

    private void observeViewModel() {
        this.viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                handleState(state);
            }

            private void handleState(@Nullable NetworkState state) {
                // A null state counts as running, so the indicator stays up until a real state
                // arrives.
                if (state == null || state.isRunning()) {
                    showLoading(true);
                } else if (state.isFinished()) {
                    showLoading(false);
                }

                // This check is separate from the branches above, so a failure shows its message
                // as well as whatever loading change was made.
                if (state != null && state.isFailed()) showMessage(state.getMsg());
            }
        });
    }
}
