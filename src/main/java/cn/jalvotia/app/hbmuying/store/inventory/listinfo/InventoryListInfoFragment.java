/*
 * Detail list of one inventory record: a RecyclerView of its goods, an overview with goods count,
 * quantity difference and amount difference, and a status layout for loading, empty and error
 * states. The view model is obtained through the host activity, the same way the activity and the
 * list-making dialog get theirs. Views and the adapter are prepared in onViewCreated and observers
 * attached in onActivityCreated, which relies on that order. The full and filtered lists feed one
 * adapter, so whichever arrives last is shown, while the summary is computed only from the full
 * list.
 */
package cn.jalvotia.app.hbmuying.store.inventory.listinfo;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.databinding.InventoryListInfoFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryListInfoViewModel;

import java.util.List;

/**
 * 盘点单详情列表
 */
public class InventoryListInfoFragment extends DataBindingFragment<InventoryListInfoFragBinding> {

    /**
     * Tag under which the list-making dialog is added to and found in the child fragment manager.
     */
    private static final String TAG = "list_making_info_dialog";

    private InventoryListInfoViewModel viewModel;

    private GoodsInInventoryListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_list_info_frag;
    }

    public static InventoryListInfoFragment newInstance() {
        return new InventoryListInfoFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set here, because the observers added in onActivityCreated use it.
        viewModel = AppViewModelProviders.getInventoryListInfoViewModel(getActivity());
        Context context = getContext();
        RecyclerView recyclerView = getBinding().recyclerView;
        adapter = new GoodsInInventoryListAdapter(context);

        getBinding().statusLayout.setOnRetryListener(new StatusLayout.OnRetryListener() {
            @Override
            public void onRetry() {
                viewModel.retry();
            }
        });

        // A refresh request from the overview opens the list-making info dialog.
        getBinding().overviewBinding.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                setDialogVisible(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1).setDimensionResource(R.dimen.d8).setFlags(7));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only this observer updates the summary, so a filter change alters the rows but not the
        // overview numbers.
        viewModel.getGoodsList().observe(this, new Observer<List<GoodsInInventoryListBean>>() {
            @Override
            public void onChanged(@Nullable List<GoodsInInventoryListBean> goodsList) {
                adapter.setGoods(goodsList);
                updateSummary(goodsList);
            }
        });
        viewModel.getGoodsLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) return;
                StatusLayout statusLayout = getBinding().statusLayout;
                // Each state runs at most one branch, checked in this order; a state matching none
                // leaves the status layout unchanged.
                if (networkState.isRunning()) {
                    statusLayout.showContent();
                } else if (networkState.isFailed()) {
                    statusLayout.showError(networkState.getMsg());
                } else if (networkState.isEndSuccess()) {
                    statusLayout.showEmpty();
                } else if (networkState.isSuccess()) {
                    statusLayout.showLoading();
                }
            }
        });
        // This observer has no failed branch, so a failed filtered state changes nothing here.
        viewModel.getFilteredLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) return;
                StatusLayout statusLayout = getBinding().statusLayout;
                if (networkState.isRunning()) {
                    // Filtered goods come with RUNNING as well (ResourceController.postSuccess):
                    // they are shown once the goods list is there. Before that, while it is still
                    // loading, a message is shown and the status layout is left as it is.
                    if (viewModel.getGoodsList().getValue() != null) {
                        statusLayout.showContent();
                    } else {
                        showMessageRes(R.string.data_has_not_arrived_yet);
                    }
                } else if (networkState.isEndSuccess()) {
                    statusLayout.showEmpty();
                    statusLayout.requestLayout();
                } else if (networkState.isSuccess()) {
                    statusLayout.showLoading();
                }
            }
        });
        // Replaces the adapter's rows with the filtered goods, or clears them on null.
        viewModel.getFilteredGoodsList().observe(this, new Observer<List<GoodsInInventoryListBean>>() {
            @Override
            public void onChanged(@Nullable List<GoodsInInventoryListBean> goodsInfos) {
                adapter.setGoods(goodsInfos);
            }
        });
        // A refresh event from the view model also opens the list-making dialog.
        viewModel.getRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                setDialogVisible(true);
            }
        });
    }

    /**
     * 更新盘点概览数字
     *
     * @param goodsInfos 从中取得盘点信息的商品/盘点单列表
     */
    private void updateSummary(List<GoodsInInventoryListBean> goodsInfos) {
        // A null list leaves all three numbers at zero.
        int goodsCount = 0;
        float orderAmountDiff = 0f;
        int totalQuantityDiff = 0;
        if (goodsInfos != null) {
            for (GoodsInInventoryListBean goodsInfo : goodsInfos) {
                // Counts the items one by one, so goodsCount ends equal to the list size.
                goodsCount++;
                // Each item adds its quantity difference. Items (10, -2) and (5,
                // +1) give -2 + 1 = -1.
                totalQuantityDiff += goodsInfo.getQuantityDiff();
                // The overview shows the whole list's amount difference, the sum of the items'.
                orderAmountDiff += goodsInfo.getAmountDiff();
            }
        }
        // All three values are pushed to the overview binding on every list change, including
        // zeros for a null list.
        getBinding().overviewBinding.setGoodsCount(goodsCount);
        getBinding().overviewBinding.setAmountDiff(orderAmountDiff);
        getBinding().overviewBinding.setQuantityDiff(totalQuantityDiff);
    }

    private void setDialogVisible(boolean visible) {
        if (visible) {
            // Each call shows a new dialog instance under TAG in the child fragment manager.
            ListMakingInfoDialogFragment.newInstance().show(getChildFragmentManager(), TAG);
        } else {
            // Hiding looks the dialog up by TAG and dismisses it only when it is a
            // ListMakingInfoDialogFragment.
            Fragment listMakingInfoDialog = getChildFragmentManager().findFragmentByTag(TAG);
            if (listMakingInfoDialog instanceof ListMakingInfoDialogFragment) {
                ((ListMakingInfoDialogFragment) listMakingInfoDialog).dismiss();
            }
        }
    }
}
