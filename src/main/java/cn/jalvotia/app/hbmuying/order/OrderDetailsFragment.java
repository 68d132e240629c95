/*
 * Content of the order details screen: it binds the activity-scoped OrderDetailsViewModel into its
 * layout, lists the order's goods in a RecyclerView backed by OrderGoodsAdapter, and drives a
 * StatusLayout from the view model's load state. Goods updates reach the adapter as whole lists.
 * The status layout's retry button asks the view model to refresh, and the new results come back
 * through the same observers.
 */
package cn.jalvotia.app.hbmuying.order;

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
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.databinding.OrderDetailsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.OrderDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

/**
 * 订单详情页内容页
 */
public class OrderDetailsFragment extends DataBindingFragment<OrderDetailsFragBinding> implements StatusLayout.OnRetryListener {


    public static OrderDetailsFragment newInstance() {
        return new OrderDetailsFragment();
    }

    private OrderDetailsViewModel viewModel;
    private OrderGoodsAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        OrderDetailsFragBinding binding = getBinding();

        // Scoped to the activity rather than to this fragment, so this is the instance
        // OrderDetailsActivity already asked to load the order.
        viewModel = AppViewModelProviders.getOrderDetailsViewModel(getActivity());
        binding.setViewModel(viewModel);
        binding.statusLayout.setOnRetryListener(this);

        adapter = new OrderGoodsAdapter();

        RecyclerView recyclerView = binding.goodsList;
        // Fixed size tells RecyclerView that content changes do not resize it, and turning nested
        // scrolling off keeps it out of a parent's nested scroll.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1)
                .setDrawableResource(R.drawable.divider_dark));
        recyclerView.setAdapter(adapter);

        observeViewModel();
    }

    private void observeViewModel() {

        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                // A null or running state shows the loader. Otherwise the checks run in order, so
                // a state that is both end-success and success shows the empty view, and a
                // finished state that matches none of the three leaves the layout unchanged.
                if (networkState != null && !networkState.isRunning()) {
                    if (networkState.isFailed()) {
                        getBinding().statusLayout.showError(networkState.getMsg());
                    } else if (networkState.isEndSuccess()) {
                        getBinding().statusLayout.showEmpty();
                    } else if (networkState.isSuccess()) {
                        getBinding().statusLayout.showContent();
                    }
                } else {
                    getBinding().statusLayout.showLoading();
                }
            }
        });

        viewModel.getGoodsList().observe(this, new Observer<List<OrderInfoBean.GoodsBean>>() {
            @Override
            public void onChanged(@Nullable List<OrderInfoBean.GoodsBean> goodsBeans) {
                adapter.submitList(goodsBeans);
            }
        });
    }

    @Override
    public void onRetry() {
        // Reloads through the view model; the resulting states and goods arrive through the
        // observers set in observeViewModel.
        viewModel.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_details_frag;
    }
}
