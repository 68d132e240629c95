/*
 * Shows a member's bonus point records with pull-to-refresh, load-more paging and a status layout
 * for loading, error and empty views. User gestures go to the view model: retry and pull both call
 * refresh, and reaching the end calls loadMore. Three LiveData streams come back. The refresh
 * state drives the status layout and ends the refresh animation, the load-more state ends or
 * closes paging, and the record list is submitted to the adapter. The view model is taken through
 * the host activity in observeViewModel, which onViewCreated calls last.
 */
package cn.jalvotia.app.hbmuying.member.bonuspoints;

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
import cn.jalvotia.app.hbmuying.bean.BonusPointRecordBean;
import cn.jalvotia.app.hbmuying.databinding.BonusPointRecordsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.BonusPointRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BonusPointRecordsFragment extends DataBindingFragment<BonusPointRecordsFragBinding>
        implements StatusLayout.OnRetryListener, OnRefreshLoadMoreListener {

    /**
     * Created in onViewCreated. The records observer submits every list to it.
     */
    private BonusPointRecordsAdapter adapter;
    /**
     * Assigned only in observeViewModel. onRetry, onRefresh and onLoadMore use it, so they depend
     * on onViewCreated having finished.
     */
    private BonusPointRecordsViewModel viewModel;

    public static BonusPointRecordsFragment newInstance() {
        return new BonusPointRecordsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bonus_point_records_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new BonusPointRecordsAdapter();

        // This fragment receives both the pull-to-refresh and the load-more gestures.
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);

        Context context = getContext();

        // Retry from the error view calls onRetry, which refreshes.
        getBinding().statusLayout.setOnRetryListener(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        int orientation = LinearLayoutManager.VERTICAL;
        DividerItemDecoration decoration = new DividerItemDecoration(context, orientation);
        // The divider drawable replaces the decoration's default.
        decoration.setDrawableResource(R.drawable.divider_dark);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        observeViewModel();
    }

    private void observeViewModel() {
        viewModel = AppViewModelProviders.getBonusPointRecordsViewModel(getActivity());

        viewModel.getRefreshState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                handleState(state);
            }

            private void handleState(@Nullable NetworkState state) {
                // A null state counts as loading. The isLoading check avoids calling showLoading
                // again while the loading view is already shown.
                if (state == null || state.isRunning()) {
                    if (!getBinding().statusLayout.isLoading()) {
                        getBinding().statusLayout.showLoading();
                    }
                } else if (state.isFailed()) {
                    getBinding().statusLayout.showError(state.getMsg());
                    // Passing false marks the pull as failed, so the refresh header ends in its
                    // failure state.
                    getBinding().refreshLayout.finishRefresh(false);
                } else if (state.isEndSuccess()) {
                    getBinding().statusLayout.showEmpty();
                    getBinding().refreshLayout.finishRefresh();
                } else if (state.isSuccess()) {
                    getBinding().statusLayout.showContent();
                    getBinding().refreshLayout.finishRefresh();
                }
            }
        });

        viewModel.getLoadMoreState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                handleState(state);
            }

            private void handleState(@Nullable NetworkState state) {
                // Null is ignored here, unlike the refresh state, where null means loading.
                if (state == null) return;
                if (state.isEndSuccess()) {
                    // Ends the load and tells the layout that no more pages exist.
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (state.isSuccess()) {
                    getBinding().refreshLayout.finishLoadMore();
                } else if (state.isFailed()) {
                    // Passing false marks the page load as failed.
                    getBinding().refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewModel.getRecords().observe(this, new Observer<List<BonusPointRecordBean>>() {
            @Override
            public void onChanged(@Nullable List<BonusPointRecordBean> records) {
                handleRecords(records);
            }

            private void handleRecords(@Nullable List<BonusPointRecordBean> records) {
                // Each emitted list, null included, goes straight to submitList.
                adapter.submitList(records);
            }
        });
    }

    @Override
    public void onRetry() {
        // Retry from the error view reloads from the first page, the same as a pull.
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks the view model for the next page. The load-more observer then ends the footer
        // animation.
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads through the same refresh call as retry.
        viewModel.refresh();
    }
}
