/*
 * Displays a member's counting cards, loaded by the counting-cards view model it fetches through
 * its activity, with a status layout for loading, error and empty views. The load state observer
 * handles only the loading and error views. The card info observer chooses between the empty and
 * content views and fills the adapter. Tapping retry on the status layout asks the view model to
 * refresh.
 */
package cn.jalvotia.app.hbmuying.member.countingcards;

import android.arch.lifecycle.Observer;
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
import cn.jalvotia.app.hbmuying.bean.CountingCardListInfoBean;
import cn.jalvotia.app.hbmuying.databinding.CountingCardsFragBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.CountingCardsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 计次卡管理会员页面
 */

public class CountingCardsFragment extends DataBindingFragment<CountingCardsFragBinding>
        implements StatusLayout.OnRetryListener {

    private CountingCardsViewModel viewModel;
    private CountingCardsAdapter adapter;

    public static CountingCardsFragment newInstance() {
        return new CountingCardsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = AppViewModelProviders.getCountingCardsViewModel(getActivity());
        getBinding().statusLayout.setOnRetryListener(this);
        RecyclerView cardsList = getBinding().cardsList;
        adapter = new CountingCardsAdapter();
        cardsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        cardsList.setAdapter(adapter);
        cardsList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL)
                .setFlags(1)
                .setDimensionResource(R.dimen.dividerWidth_large));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are registered after onViewCreated, so the adapter and status layout already
        // exist when the first values arrive.
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                // Success is not handled here; the card info observer switches to content or empty
                // when data arrives.
                if (state.isRunning()) {
                    getBinding().statusLayout.showLoading();
                }
                if (state.isFailed()) {
                    getBinding().statusLayout.showError(state.getMsg());
                }
            }
        });
        viewModel.getCardInfo().observe(this, new Observer<CountingCardListInfoBean>() {
            @Override
            public void onChanged(@Nullable CountingCardListInfoBean infoBean) {
                // A missing bean and an empty card list are treated alike, and the adapter is
                // cleared so old cards do not stay behind the empty view.
                if (infoBean == null || StringUtils.isEmpty(infoBean.getCountingCards())) {
                    adapter.replaceAll(null);
                    getBinding().statusLayout.showEmpty();
                    return;
                }
                getBinding().statusLayout.showContent();
                adapter.replaceAll(infoBean.getCountingCards());
            }
        });
    }

    @Override
    public void onRetry() {
        // Reloads through the view model; the two observers update the status layout and list as
        // the reload runs.
        viewModel.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.counting_cards_frag;
    }
}
