/*
 * Lists coupons so the user can pick one to issue, with pull-up paging and a status layout that
 * offers retry. CouponsViewModel supplies the list and two network states. The refresh state
 * drives the status layout (content, empty, error), and the page state drives the load-more
 * footer. The chosen coupon id is read and written through IssueCouponsViewModel: the adapter
 * writes it on tap, and its changes retitle the submit item and refresh row checks. Views and view
 * models are set up in onViewCreated and observers attached later in onActivityCreated, so the
 * observers can use both.
 */
package cn.jalvotia.app.hbmuying.coupon.select;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.databinding.SelectCouponFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.CouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class CouponSelectFragment extends DataBindingFragment<SelectCouponFragBinding> implements StatusLayout.OnRetryListener, OnLoadMoreListener {

    private CouponsViewModel couponsViewModel;
    private CouponSelectAdapter couponAdapter;
    private IssueCouponsViewModel issueCouponsViewModel;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why the coupon-name observer checks it
     * before retitling.
     */
    private MenuItem submitMenuItem;

    @Override
    protected int getLayoutId() {
        return R.layout.select_coupon_frag;
    }

    public static CouponSelectFragment newInstance() {
        return new CouponSelectFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets this fragment add its own submit item to the host activity's menu.
        setHasOptionsMenu(true);
        couponsViewModel = AppViewModelProviders.getCouponsViewModel(getActivity(), 1);
        // Requested with the host activity, as SelectCouponActivity does, so the selection and
        // issue events pass between the two through that activity-level model.
        issueCouponsViewModel = AppViewModelProviders.getIssueCouponsViewModel(getActivity());
        Context context = getContext();
        getBinding().statusLayout.setOnRetryListener(this);
        // With auto load-more off, the next page is requested only when the user pulls up past the
        // end and onLoadMore fires.
        getBinding().refreshLayout.setEnableAutoLoadMore(false).setEnableLoadMore(true).setOnLoadMoreListener(this);

        DividerItemDecoration decoration = new DividerItemDecoration(context, 1)
                .setDrawableResource(R.drawable.divider_inset);
        couponAdapter = new CouponSelectAdapter(issueCouponsViewModel);
        RecyclerView couponsList = getBinding().couponsList;
        couponsList.addItemDecoration(decoration);
        couponsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        couponsList.setAdapter(couponAdapter);
        // The first fetch starts here; its states are observed once onActivityCreated attaches the
        // observers.
        couponsViewModel.refresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModels();
    }

    private void observeViewModels() {
        couponsViewModel.getCouponsRefresh().observeState(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                StatusLayout statusLayout = getBinding().statusLayout;
                SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
                // A null or running state shows the list unless the status layout is already
                // showing its loading view, so a refresh does not replace a loading screen with
                // content.
                if (networkState == null || networkState.isRunning()) {
                    if (!statusLayout.isLoading()) {
                        statusLayout.showContent();
                    }
                } else if (networkState.isEndSuccess()) {
                    // End-success is tested before plain success and shows the empty view here,
                    // while the page observer below treats the same state as no more data.
                    statusLayout.showEmpty();
                    refreshLayout.finishRefresh();
                } else if (networkState.isSuccess()) {
                    statusLayout.showContent();
                    refreshLayout.finishRefresh();
                } else if (networkState.isFailed()) {
                    statusLayout.showError(networkState.getMsg());
                    // finishRefresh(false) ends the pull animation as failed while the error view
                    // shows the message; onRetry restarts loading from there.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        couponsViewModel.getCouponsPage().observeState(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                // A null page state is ignored, and a running state matches no branch, so the
                // footer keeps animating until a final state arrives.
                if (state == null) {
                    return;
                }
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
        couponsViewModel.getMergedCoupons().observe(this, new Observer<List<CouponBean>>() {
            @Override
            public void onChanged(@Nullable List<CouponBean> coupons) {
                couponAdapter.submitList(coupons);
            }
        });
        issueCouponsViewModel.getCouponName().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String couponId) {
                if (submitMenuItem != null) {
                    // With no coupon chosen the submit item is titled cancel, otherwise confirm;
                    // onCreateOptionsMenu applies the same rule for the first title.
                    submitMenuItem.setTitle(couponId == null ? R.string.cancel : R.string.confirm);
                }
                // Runs on every selection change, including the current value delivered when
                // observing starts, so rows always match the stored id.
                couponAdapter.refreshCheckedState();
            }
        });
        issueCouponsViewModel.getIssueState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                // The loading indicator follows the issue request. A failure shows its message and
                // leaves the screen open, while success is handled by the activity's issue-result
                // observer.
                showLoading(networkState.isRunning());
                if (networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.select_coupon_menu, menu);
        submitMenuItem = menu.findItem(R.id.submit);
        // The coupon-name observer may already have run before the menu existed, so the title is
        // also set here from the current value.
        submitMenuItem.setTitle(issueCouponsViewModel.getCouponName().getValue() == null ? R.string.cancel : R.string.confirm);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.submit:
                // The fragment passes no arguments; issueSelected works from the state kept in
                // IssueCouponsViewModel.
                issueCouponsViewModel.issueSelected();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        couponsViewModel.loadMore();
    }

    @Override
    public void onRetry() {
        // Retry from the error view calls restart rather than refresh.
        couponsViewModel.restart();
    }

}
