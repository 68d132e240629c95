/*
 * Shows a member's consumption records as a paged, pull-to-refresh list. It gets the view model
 * with the host activity, builds the adapter and divider decoration, then observes refresh state,
 * load-more state and the record list, all tied to the view lifecycle. Refresh state switches the
 * status layout between loading, empty, content and error, and load-more state drives the refresh
 * layout's footer.
 */
package cn.jalvotia.app.hbmuying.member.consumption;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.orhanobut.logger.Logger;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionRecordsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 会员-消费记录列表
 */

public class ConsumptionRecordsFragment
        extends DataBindingFragment<ConsumptionRecordsFragBinding>
        implements StatusLayout.OnRetryListener, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    private static final String SEARCH_MODE_ARG = "searchMode";

    private ConsumptionRecordsViewModel viewModel;

    private ConsumptionRecordsAdapter adapter;

    /**
     * The search mode flag goes into the arguments; tryLoadData builds the instance with it set to
     * false.
     */
    public static ConsumptionRecordsFragment newInstance(boolean isSearchMode) {
        ConsumptionRecordsFragment fragment = new ConsumptionRecordsFragment();
        Bundle args = new Bundle();
        args.putBoolean(SEARCH_MODE_ARG, isSearchMode);
        fragment.setArguments(args);
        return fragment;
    }

    public static ConsumptionRecordsFragment tryLoadData() {
        return newInstance(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取ViewModel
        viewModel = AppViewModelProviders.getConsumptionRecordsViewModel(getActivity());

        // With auto load more off, the next page loads only when the user pulls past the end of
        // the list, not when the list merely scrolls there.
        getBinding().refreshLayout.setEnableAutoLoadMore(false).setOnRefreshLoadMoreListener(this);
        getBinding().statusLayout.setOnRetryListener(this);
        RecyclerView rv = getBinding().recyclerView;
        adapter = new ConsumptionRecordsAdapter(viewModel);
        ConsumptionRecordDecoration decoration = new ConsumptionRecordDecoration(this.getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        rv.addItemDecoration(decoration);

        observeViewModel();
    }

    private void observeViewModel() {
        // getViewLifecycleOwner drops these observers when the view is destroyed, so a recreated
        // view does not get duplicates.
        viewModel.getRefreshState().observe(getViewLifecycleOwner(), state -> {
            // A null state falls through to the loading branch, just like a running one.
            if (state != null && !state.isRunning()) {
                // End-success is checked before plain success and shows the empty view instead of
                // content.
                if (state.isEndSuccess()) {
                    // empty
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().statusLayout.showEmpty();
                    Logger.d("consumption records empty ");
                } else if (state.isSuccess()) {
                    // load success
                    getBinding().statusLayout.showContent();
                    getBinding().refreshLayout.finishRefresh();
                    Logger.d("consumption records loaded ");
                } else if (state.isFailed()) {
                    // failed
                    getBinding().statusLayout.showError(state.getMsg());
                    // Passing false marks the pull-to-refresh as failed rather than completed.
                    getBinding().refreshLayout.finishRefresh(false);
                    Logger.d("consumption records failed ");
                }
            } else {
                // loading
                if (!getBinding().statusLayout.isLoading()) {
                    getBinding().statusLayout.showLoading();
                }
                Logger.d("consumption records loading ");
            }
        });
        viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), state -> {
            if (state == null) return;
            // Failure is checked first, then end of data, then success; end of data shows the
            // no-more-data footer so later pulls do not load more.
            if (state.isFailed()) {
                // failed
                getBinding().refreshLayout.finishLoadMore(false);
            } else if (state.isEndSuccess()) {
                // end
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            } else if (state.isSuccess()) {
                // loaded more
                getBinding().refreshLayout.finishLoadMore();
            }
        });
        viewModel.getRecords().observe(getViewLifecycleOwner(), records -> adapter.submitList(records));
        // The first load runs after the observers are attached, so they receive the states it
        // produces; it runs again each time the view is recreated.
        viewModel.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.consumption_records_frag;
    }

    // 以下为刷新加载事件

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // load more
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // reload first page
        viewModel.reloadFirstPage();
    }

    @Override
    public void onRetry() {
        // Retrying from the error view reloads the first page, as a pull-to-refresh does.
        viewModel.reloadFirstPage();
    }
}
