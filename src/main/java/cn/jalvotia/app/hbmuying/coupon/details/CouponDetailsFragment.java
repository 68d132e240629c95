/*
 * Shows a coupon's details and its paged issue records, with pull-to-refresh, automatic load-more
 * and a status layout for loading, error and empty states. onViewCreated fetches the view models
 * using the hosting activity and wires the refresh layout, the retry listener and the
 * RecyclerView. onActivityCreated runs after it and observes the first-page state, the next-page
 * state and the record list, then starts the first refresh. Refresh, retry and load-more all call
 * IssueCouponRecordsViewModel, whose states come back through those observers to close the header
 * and footer.
 */
package cn.jalvotia.app.hbmuying.coupon.details;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.databinding.CouponDetailsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsAlertViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 优惠券详情
 */
public class CouponDetailsFragment extends DataBindingFragment<CouponDetailsFragBinding> implements
        StatusLayout.OnRetryListener, OnRefreshLoadMoreListener {

    private CouponDetailsViewModel couponDetailsViewModel;
    private IssueCouponRecordsViewModel issueCouponRecordsViewModel;
    private SmsAlertViewModel smsAlertViewModel;
    private CouponIssueRecordAdapter issueRecordAdapter;

    public static CouponDetailsFragment newInstance() {
        return new CouponDetailsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_details_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = getActivity();
        // CouponDetailsActivity passes itself to the same provider methods. If the providers keep
        // one instance per activity, the refresh the activity runs after issuing coupons reaches
        // the list observed here.
        couponDetailsViewModel = AppViewModelProviders.getCouponDetailsViewModel(activity);
        issueCouponRecordsViewModel = AppViewModelProviders.getIssueCouponRecordsViewModel(
                activity);
        smsAlertViewModel = AppViewModelProviders.getSmsAlertViewModel(activity);
        Context context = getContext();
        // The adapter gets the SMS view model so that a row's reminder tap can send a message and
        // read the view model's receiver id set.
        issueRecordAdapter = new CouponIssueRecordAdapter(smsAlertViewModel);
        getBinding().setViewModel(couponDetailsViewModel);
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        // Auto load-more asks for the next page as the list nears its end, and the request arrives
        // through onLoadMore.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // Registers this fragment as the listener; its overrides onLoadMore and onRefresh below
        // forward to loadMore and refresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setNestedScrollingEnabled(true);
        getBinding().statusLayout.setOnRetryListener(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1)
                .setDimensionResource(R.dimen.cardSpacing)
        .setFlags(3));
        recyclerView.setAdapter(issueRecordAdapter);
        recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Drives the whole-screen status for first-page loads and closes the pull-to-refresh
        // header; on failure the header is closed with success set to false.
        issueCouponRecordsViewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                updateLoadStatus(state);
            }


            private void updateLoadStatus(@Nullable NetworkState state) {
                if (state == null) return;
                StatusLayout statusLayout = getBinding().statusLayout;
                SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
                if (state.isRunning()) {
                    // the refresh header already shows progress over visible content
                    if (!statusLayout.isContentShown()) statusLayout.showLoading();
                } else if (state.isFailed()) {
                    // The error view replaces the list, and its retry button calls onRetry.
                    statusLayout.showError(state.getMsg());
                    refreshLayout.finishRefresh(false);
                } else if (state.isEndSuccess()) {
                    // isEndSuccess is tested before isSuccess, so a state that satisfies both
                    // shows the empty view rather than the content.
                    statusLayout.showEmpty();
                    refreshLayout.finishRefresh();
                } else if (state.isSuccess()) {
                    statusLayout.showContent();
                    refreshLayout.finishRefresh();
                }
            }
        });
        // Handles load-more pages only. The end state stops further loading, a plain success
        // closes the footer, a failure closes it as failed, and a running state is ignored.
        issueCouponRecordsViewModel.getNextPage().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                updateRefreshStatus(state);
            }

            private void updateRefreshStatus(@Nullable NetworkState state) {
                if (state == null) return;
                SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
                if (state.isEndSuccess()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (state.isSuccess()) {
                    refreshLayout.finishLoadMore();
                } else if (state.isFailed()) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
        // Each emitted list replaces the adapter's contents through submitList.
        issueCouponRecordsViewModel.getRecords().observe(this, new Observer<List<CouponIssueRecordBean>>() {
            @Override
            public void onChanged(@Nullable List<CouponIssueRecordBean> recordBeans) {
                submitRecords(recordBeans);
            }

            private void submitRecords(@Nullable List<CouponIssueRecordBean> recordBeans) {
                issueRecordAdapter.submitList(recordBeans);
            }
        });
        // Starts the first page once the observers above are in place.
        issueCouponRecordsViewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Called from the refresh layout's footer. The outcome comes back through getNextPage.
        issueCouponRecordsViewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from the first page, and the load-state observer closes the
        // header.
        issueCouponRecordsViewModel.refresh();
    }

    @Override
    public void onRetry() {
        // Retry uses the same refresh path. Because the error view hides the content, the running
        // state shows the loading view again.
        issueCouponRecordsViewModel.refresh();
    }
}
