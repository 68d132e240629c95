/*
 * Shows goods search results in a vertical list with dividers, inside a status layout that
 * switches between content, loading, empty and error views. onViewCreated gets the goods and
 * inventory view models from the host activity and builds the adapter. onActivityCreated, which
 * runs after it, registers the observers that use that adapter and then asks for a refresh. Each
 * new goods list replaces the adapter's contents, and any change to the different-goods map
 * triggers a payload refresh of every row's edit state. A retry from the status layout is passed
 * to the goods view model.
 */
package cn.jalvotia.app.hbmuying.store.inventory.search;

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
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.databinding.InventorySearchFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.GoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;
import java.util.Map;

public class InventorySearchFragment extends DataBindingFragment<InventorySearchFragBinding>
        implements StatusLayout.OnRetryListener {

    private InventorySearchAdapter adapter;

    private GoodsViewModel goodsViewModel;

    private InventoryGoodsViewModel inventoryGoodsViewModel;

    public static InventorySearchFragment newInstance() {
        return new InventorySearchFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both are fetched with the host activity, the same argument SearchGoodsActivity passes
        // for its own view models.
        goodsViewModel = AppViewModelProviders.getGoodsViewModel(getActivity());
        inventoryGoodsViewModel = AppViewModelProviders.getInventoryGoodsViewModel(getActivity());

        // status layout
        getBinding().statusLayout.setOnRetryListener(this);
        // recycle view
        RecyclerView resultList = getBinding().resultList;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getContext(), 1).setDrawableResource(R.drawable.divider);
        // The adapter reads the inventory view model's different-goods map in its constructor, so
        // that view model must be set before this line.
        adapter = new InventorySearchAdapter(inventoryGoodsViewModel);
        resultList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        resultList.setAdapter(adapter);
        resultList.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observers are registered before the refresh is requested, and they use the adapter
        // created in onViewCreated.
        observeViewModels();

        goodsViewModel.refresh();
    }

    private void observeViewModels() {
        // These observers get values only while the fragment is at least started, and LiveData
        // removes them when the fragment is destroyed.
        goodsViewModel.getGoodsList().observe(this, new Observer<List<InventoriedGoodsBean>>() {
            @Override
            public void onChanged(@Nullable List<InventoriedGoodsBean> goodsList) {
                onGoodsListChanged(goodsList);
            }

            public void onGoodsListChanged(@Nullable List<InventoriedGoodsBean> goodsList) {
                adapter.replaceAll(goodsList);
            }
        });
        goodsViewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                onLoadStateChanged(networkState);
            }

            public void onLoadStateChanged(@Nullable NetworkState networkState) {
                // A null state leaves the status layout unchanged.
                if (networkState == null) {
                    return;
                }
                StatusLayout statusLayout = getBinding().statusLayout;
                if (networkState.isRunning()) {
                    statusLayout.showContent();
                }else if (networkState.isFailed()){
                    statusLayout.showError(networkState.getMsg());
                }else if (networkState.isEndSuccess()) {
                    statusLayout.showEmpty();
                } else if (networkState.isSuccess()) {
                    statusLayout.showLoading();
                }
            }
        });
        inventoryGoodsViewModel.getDifferentGoods().observe(this, new Observer<Map<String, InventoriedGoodsBean>>() {
            @Override
            public void onChanged(@Nullable Map<String, InventoriedGoodsBean> different) {
                onDifferentGoodsChanged(different);
            }

            public void onDifferentGoodsChanged(@Nullable Map<String, InventoriedGoodsBean> different) {
                // The map's contents are not read here; any change reruns the edit-state binding
                // for every row.
                adapter.refreshEditState();
            }
        });
    }

    @Override
    public void onRetry() {
        // Retry is left to the goods view model; this fragment does not reload by itself.
        goodsViewModel.retry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_search_frag;
    }


}
