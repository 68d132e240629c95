/*
 * Lists a member's savings records in a RecyclerView inside a pull-to-refresh layout and a status
 * layout. The fragment gets SavingsRecordsViewModel from AppViewModelProviders with its activity
 * and observes three LiveData values. The refresh state switches the status layout between
 * loading, error, empty and content, and ends a pull refresh. The load-more state ends a load-more
 * as done, failed or out of data. The records list is passed to the adapter.
 */
package cn.jalvotia.app.hbmuying.member.savings;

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
import cn.jalvotia.app.hbmuying.bean.SavingsRecordBean;
import cn.jalvotia.app.hbmuying.databinding.SavingsRecordsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SavingsRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Pages through the member's savings records. The status layout's retry and onRefresh both call
 * viewModel.refresh, and onLoadMore calls viewModel.loadMore.
 */
public class SavingsRecordsFragment extends DataBindingFragment<SavingsRecordsFragBinding>
        implements StatusLayout.OnRetryListener, OnRefreshLoadMoreListener {

    private SavingsRecordsViewModel viewModel;

    private SavingsRecordsAdapter adapter;

    public static SavingsRecordsFragment tryLoadData() {
        return new SavingsRecordsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.savings_records_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is the same provider call the hosting activity made with itself, and the activity
        // set the member id there.
        viewModel = AppViewModelProviders.getSavingsRecordsViewModel(getActivity());

        Context context = getContext();
        adapter = new SavingsRecordsAdapter();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                LinearLayoutManager.VERTICAL)
                .setDrawableResource(R.drawable.divider_dark);

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);

        getBinding().statusLayout.setOnRetryListener(this);
        // This fragment is handed to the refresh layout, whose onRefresh and onLoadMore callbacks
        // are implemented below.
        getBinding().refreshLayout.setEnableAutoLoadMore(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this);

        observeViewModel();
    }

    private void observeViewModel() {

        // This is a raw Observer, so each emission is cast to NetworkState; a value of any other
        // type would throw ClassCastException.
        viewModel.getRefreshState().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleStatus((NetworkState) o);
            }

            public void handleStatus(@Nullable NetworkState state) {

                // A null or running state shows the loading view unless the status layout is
                // already in its loading state.
                if (state == null || state.isRunning()) {
                    if (getBinding().statusLayout.isLoading()) {
                        return;
                    }
                    getBinding().statusLayout.showLoading();
                    return;
                }

                // A failure shows its message in the status layout and ends the pull refresh with
                // success set to false.
                if (state.isFailed()) {
                    getBinding().statusLayout.showError(state.getMsg());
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

        viewModel.getLoadMoreState().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleLoadState((NetworkState) o);
            }

            public void handleLoadState(@Nullable NetworkState state) {
                // A null load-more state changes nothing, unlike the refresh observer, where null
                // shows the loading view.
                if (state == null) {
                    return;
                }

                if (state.isEndSuccess()) {
                    // End-success marks the footer as having no more data; plain success only
                    // closes the load-more.
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (state.isSuccess()) {
                    getBinding().refreshLayout.finishLoadMore();
                } else if (state.isFailed()) {
                    // A state that matches none of these branches leaves the footer as it is.
                    getBinding().refreshLayout.finishLoadMore(false);
                }

            }
        });

        viewModel.getRecords().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Unchecked cast to a list of SavingsRecordBean. The list is passed to submitList
                // as it is, null included.
                submitItems((List<SavingsRecordBean>) o);
            }

            public void submitItems(@Nullable List<SavingsRecordBean> savingsRecords) {
                adapter.submitList(savingsRecords);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRetry() {
        viewModel.refresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }
}
