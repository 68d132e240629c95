/*
 * Shows one filtered page of coupons with pull-to-refresh and load-more, driven by
 * CouponsViewModel. The coupon type comes from the arguments set in newInstance and configures the
 * view model in onCreate. onViewCreated wires the list, adapter and refresh callbacks.
 * onActivityCreated registers observers that feed the merged coupon list into the adapter and map
 * refresh and paging states onto StatusLayout and SmartRefreshLayout. A row click goes through the
 * adapter to viewModel.selectCoupon, a non-null selected coupon opens CouponDetailsActivity, and
 * loading itself begins in onLazyLoad.
 */
package cn.jalvotia.app.hbmuying.coupon.store;

import android.arch.lifecycle.Observer;
import android.content.Intent;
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
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.coupon.details.CouponDetailsActivity;
import cn.jalvotia.app.hbmuying.databinding.CouponsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.CouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 *
 * 优惠券项目列表
 */
public class CouponListFragment extends DataBindingFragment<CouponsFragBinding>
    implements StatusLayout.OnRetryListener , OnRefreshLoadMoreListener {

    private static final String FILTER_TYPE_KEY = "filter_type";

    private CouponsViewModel viewModel;
    private CouponAdapter adapter;

    public static CouponListFragment newInstance(int couponType){
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FILTER_TYPE_KEY,couponType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int couponType = 0;
        Bundle bundle = getArguments();
        // Missing arguments fall back to type 0, the same type the first pager tab uses.
        if(bundle != null && bundle.containsKey(FILTER_TYPE_KEY)){
            couponType = bundle.getInt(FILTER_TYPE_KEY);
        }
        viewModel = AppViewModelProviders.getCouponsViewModel(getActivity(), couponType);
        // The type is set on the view model in every onCreate, so a recreated fragment passes it
        // again.
        viewModel.setCouponType(couponType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupons_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().statusLayout.setOnRetryListener(this);
        // Auto load-more lets the layout call onLoadMore when scrolled near the end, and this
        // fragment handles both the refresh and the load-more callbacks.
        getBinding().refreshLayout.setEnableAutoLoadMore(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this);

        //优惠券列表
        RecyclerView couponsList = getBinding().couponsList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        couponsList.setLayoutManager(layoutManager);
        // The adapter gets the view model so row clicks can call selectCoupon directly, with no
        // reference back to this fragment.
        adapter = new CouponAdapter(viewModel);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL)
            .setDimensionResource(R.dimen.d8)
            .setFlags(3);
        couponsList.setAdapter(adapter);
        couponsList.addItemDecoration(itemDecoration);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are registered here, after onViewCreated, so their callbacks can rely on
        // getBinding() and adapter being set.
        tryLoadData();
        observeCouponClick();
    }

    private void tryLoadData() {
        // Each emission replaces the adapter's list, and the diff callback in CouponAdapter
        // decides which rows change.
        viewModel.getMergedCoupons().observe(this, new Observer<List<CouponBean>>() {
            @Override
            public void onChanged(@Nullable List<CouponBean> couponBeans) {
                submitCoupons(couponBeans);
            }

            public void submitCoupons(@Nullable List<CouponBean> couponBeans) {
                adapter.submitList(couponBeans);
            }
        });

        viewModel.getCouponsRefresh().observeState(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                handleState(networkState);
            }

            public void handleState(@Nullable NetworkState networkState) {
                if(networkState == null) return;
                StatusLayout statusLayout = getBinding().statusLayout;
                SmartRefreshLayout refreshLayout = getBinding().refreshLayout;

                // While a refresh runs, content is shown unless StatusLayout is already in its
                // loading state, which is then left in place.
                if(networkState.isRunning()){
                    if(!statusLayout.isLoading()){
                        statusLayout.showContent();
                    }
                } else {
                    if(networkState.isFailed()){
                        statusLayout.showError(networkState.getMsg());
                        // finishRefresh(false) ends the pull-to-refresh header as failed, while
                        // the error view carries the message.
                        refreshLayout.finishRefresh(false);
                    } else if(networkState.isSuccess()){
                        refreshLayout.finishRefresh();
                        // On success the empty state is set from isEndSuccess, not from the
                        // adapter's item count.
                        statusLayout.setEmpty(networkState.isEndSuccess());
                    }
                }
            }
        });

        viewModel.getCouponsPage().observeState(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                handleRefreshState(networkState);
            }

            public void handleRefreshState(@Nullable NetworkState networkState) {
                if(networkState == null) return;

                SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
                // Failed, end and plain success are checked in this order, so a state that is both
                // end and success stops load-more with no more data rather than just finishing it.
                if(networkState.isFailed()){
                    refreshLayout.finishLoadMore(false);
                } else if(networkState.isEndSuccess()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if(networkState.isSuccess()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void observeCouponClick() {
        viewModel.getSelectedCoupon().observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(@Nullable CouponBean couponBean) {
                handleCoupon(couponBean);
            }

            public void handleCoupon(@Nullable CouponBean couponBean) {
                // A null selection opens nothing.
                if(couponBean != null){
                    openCouponDetails(couponBean);
                }
            }
        });
    }

    public void openCouponDetails(CouponBean couponBean) {
        // The whole bean is handed to CouponDetailsActivity.createIntent; no id lookup happens
        // here.
        Intent intent = CouponDetailsActivity.createIntent(getContext(), couponBean);
        startActivity(intent);
    }

    @Override
    public void onRetry() {
        // Retry from the status view, pull-to-refresh and load-more map to retry, restart and
        // loadMore respectively.
        viewModel.retry();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.restart();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first fetch happens here, not in onActivityCreated, which only attaches observers.
        viewModel.refresh();
    }
}
