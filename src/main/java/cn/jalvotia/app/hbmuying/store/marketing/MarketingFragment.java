/*
 * Shows the promotion list, with a status layout for the failed and empty states. onViewCreated
 * gets the marketing view model with the host activity as argument, wires retry, and builds a
 * vertical RecyclerView with a divider and a MarketingAdapter. Only then does it start observing.
 * The load-state observer switches the status layout, the promotions observer submits each new
 * list to the adapter, and retry asks the view model to reload.
 */
package cn.jalvotia.app.hbmuying.store.marketing;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.databinding.MarketingFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.MarketingViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

/**
 * 营销-活动
 */
public class MarketingFragment extends DataBindingFragment<MarketingFragBinding>
        implements StatusLayout.OnRetryListener, PromotionClickListener {

    private MarketingViewModel viewModel;
    private MarketingAdapter adapter;

    public static MarketingFragment newInstance() {
        return new MarketingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.marketing_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        viewModel = AppViewModelProviders.getMarketingViewModel(getActivity());
        getBinding().statusLayout.setOnRetryListener(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDrawableResource(R.drawable.divider_dark);
        RecyclerView recyclerView = getBinding().recyclerView;
        adapter = new MarketingAdapter(viewModel);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Must come after the adapter is created, because the promotions observer calls
        // adapter.submitList.
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                // Running and success show the list, failed shows the state's message, and
                // end-success shows the empty view.
                if (state.isRunning()) {
                    getBinding().statusLayout.showContent();
                } else if (state.isFailed()) {
                    getBinding().statusLayout.showError(state.getMsg());
                } else if (state.isEndSuccess()) {
                    getBinding().statusLayout.showEmpty();
                } else if (state.isSuccess()) {
                    getBinding().statusLayout.showContent();
                }
            }
        });
        viewModel.getPromotions().observe(this, new Observer<List<PromotionBean>>() {
            @Override
            public void onChanged(@Nullable List<PromotionBean> promotions) {
                adapter.submitList(promotions);
            }
        });
    }

    @Override
    public void onRetry() {
        // Called from the error view of the status layout.
        viewModel.reload();
    }

    @Override
    public void onPromotionClicked(PromotionBean bean) {
        // Uses the same selectPromotion call as the adapter, whose selection MarketingActivity
        // observes through getSelectedPromotion.
        viewModel.selectPromotion(bean);
    }
}
