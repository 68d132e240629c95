/*
 * First page of stocktaking: shows the counted goods as a two-group list and reacts to events from
 * three view models requested with the activity. On each start it asks the goods view model to
 * reload its map; the resulting map of differing goods feeds the list adapter, a scanned item
 * opens the counting dialog, and submit or save-draft events are turned into checkAndSubmit and
 * saveAsDraft calls. Loading states from submission and draft saving toggle the progress
 * indicator, a quantity mismatch opens the confirm dialog, and empty events show a message. View
 * models are fetched in onViewCreated and observed in onActivityCreated, which the support library
 * calls afterwards.
 */
package cn.jalvotia.app.hbmuying.store.inventory.main;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.databinding.InventoryFragBinding;
import cn.jalvotia.app.hbmuying.store.inventory.CheckGoodsDialogFragment;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryDraftViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.Map;

/**
 * 商品盘点-第一个页面
 */
public class InventoryFragment extends DataBindingFragment<InventoryFragBinding> {

    /**
     * Tag under which the counting dialog is shown in the child fragment manager, so
     * setStocktakeDialogVisible(false) can look it up again.
     */
    private static final String CHILD_TAG = "inventory";

    private InventoryViewModel inventoryViewModel;

    private InventoryGoodsViewModel goodsViewModel;

    private InventoryDraftViewModel draftViewModel;

    private InventoryListAdapter listAdapter;

    /**
     * Only constructs the fragment; its data is loaded later in onStart.
     */
    public static InventoryFragment tryLoadData() {
        return new InventoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.inventoryViewModel = AppViewModelProviders.getInventoryViewModel(getActivity());
        this.goodsViewModel = AppViewModelProviders.getInventoryGoodsViewModel(getActivity());
        this.draftViewModel = AppViewModelProviders.getInventoryDraftViewModel(getActivity());

        // Gives the layout the same inventory view model whose events are observed here and in the
        // activity.
        getBinding().setViewModel(inventoryViewModel);

        RecyclerView recyclerView = getBinding().checkedGoodsList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        listAdapter = new InventoryListAdapter(getContext(), goodsViewModel);
        recyclerView.setAdapter(listAdapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL)
                .setFlags(7)
                .setDimensionResource(R.dimen.d8));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from another screen reloads the map here as well as
        // through the activity's onActivityResult.
        goodsViewModel.loadGoodsMap();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeData();
    }

    private void observeData() {

        goodsViewModel.getDifferentGoods()
                .observe(this, new Observer<Map<String, InventoriedGoodsBean>>() {
                    @Override
                    public void onChanged(@Nullable Map<String, InventoriedGoodsBean> stringInventoriedGoodsBeanMap) {
                        // A null map clears both groups in the adapter; otherwise only the map's
                        // values are passed and the keys are dropped.
                        listAdapter.setGoods(stringInventoriedGoodsBeanMap == null ? null :
                                stringInventoriedGoodsBeanMap.values());
                    }
                });

        goodsViewModel.getScannedGoods()
                .observe(this, new Observer<InventoriedGoodsBean>() {
                    @Override
                    public void onChanged(@Nullable InventoriedGoodsBean goodsBean) {
                        // The scanned bean itself is not passed on; each emission shows a new
                        // counting dialog under CHILD_TAG.
                        setStocktakeDialogVisible(true);
                    }
                });

        inventoryViewModel.getSubmitEvent()
                .observe(this, new Observer<Void>() {
                    @Override
                    public void onChanged(@Nullable Void aVoid) {
                        // The fragment only forwards the event; checking and submitting are left
                        // to the goods view model.
                        goodsViewModel.checkAndSubmit();
                    }
                });

        inventoryViewModel.getSaveDraftEvent()
                .observe(this, new Observer<Void>() {
                    @Override
                    public void onChanged(@Nullable Void aVoid) {
                        // The goods are read from getDifferentGoods() at the moment the event
                        // fires, not taken from the last observer call.
                        draftViewModel.saveAsDraft(goodsViewModel.getDifferentGoods().values());
                    }
                });

        goodsViewModel.getSubmitState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState loadState) {
                if (loadState == null) return;
                // Shows the indicator while running and hides it for any other state; unlike the
                // draft save below, a failure shows no message here.
                showLoading(loadState.isRunning());
            }
        });

        goodsViewModel.getMismatch().observe(this, new Observer<InventoryGoodsViewModel.QuantityMismatch>() {
            @Override
            public void onChanged(@Nullable InventoryGoodsViewModel.QuantityMismatch mismatch) {
                // The spinner is hidden first, because submission stopped at the mismatch. A null
                // mismatch shows 0 and 0. The remaining count is the expected one less the counted.
                showLoading(false);
                // For example expected 10 and actual 7 open the dialog with 10 and 3.
                showRemainingDialog(mismatch == null ? 0 : mismatch.getExpected(), mismatch == null ? 0 : mismatch
                        .getExpected() - mismatch.getActual());
            }
        });

        goodsViewModel.getEmptyEvent()
                .observe(this, new Observer<Void>() {
                    @Override
                    public void onChanged(@Nullable Void aVoid) {
                        showMessage("当前无商品");
                    }
                });

        // Draft saving reports its own empty event, shown with the same message as the goods view
        // model's.
        draftViewModel.getEmptyEvent()
                .observe(this, new Observer<Void>() {
                    @Override
                    public void onChanged(@Nullable Void aVoid) {
                        showMessage("当前无商品");
                    }
                });

        draftViewModel.getSaveLoadState()
                .observe(this, new Observer<NetworkState>() {
                    @Override
                    public void onChanged(@Nullable NetworkState loadState) {
                        if (loadState == null) return;
                        showLoading(loadState.isRunning());
                        // A failed draft save also shows the message carried by the state.
                        if (loadState.isFailed()) {
                            showMessage(loadState.getMsg());
                        }
                    }
                });

    }

    private void showRemainingDialog(int totalCount, int remainingCount) {
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than the activity.
        InventoryConfirmDialog.newInstance(totalCount, remainingCount)
                .show(getChildFragmentManager(), null);
    }

    /**
     * Hiding looks the dialog up by CHILD_TAG and dismisses it only when the found fragment is a
     * CheckGoodsDialogFragment.
     */
    private void setStocktakeDialogVisible(boolean visible) {
        FragmentManager manager = getChildFragmentManager();
        if (visible) {
            CheckGoodsDialogFragment.newInstance(1)
                    .show(manager, CHILD_TAG);
        } else {
            Fragment fragment = manager.findFragmentByTag(CHILD_TAG);
            if (fragment instanceof CheckGoodsDialogFragment) {
                ((CheckGoodsDialogFragment) fragment).dismiss();
            }
        }
    }

}
