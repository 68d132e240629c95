/*
 * Lists a member's deposits with pull-to-refresh and running totals, and deletes a deposit once
 * the user confirms. It shares DepositsViewModel and DeleteDepositViewModel with the host
 * activity. The list, its initial load state and refreshes come from the first view model, and
 * deletes go through the second; a successful delete triggers a refresh. Deleting is a handshake:
 * onDepositDeleteRequest stores the deposit in pendingDeposit and shows DepositDeleteDialog, which
 * posts a DialogResultEvent. onEvent, registered only between onStart and onStop, deletes
 * pendingDeposit when the event is accepted. If the fragment is rebuilt while the dialog is open,
 * pendingDeposit is recovered from the dialog's arguments.
 */
package cn.jalvotia.app.hbmuying.deposit;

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
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.data.DialogResultEvent;
import cn.jalvotia.app.hbmuying.databinding.DepositsFragBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;
import cn.jalvotia.app.hbmuying.viewmodel.DeleteDepositViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.DepositsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositsFragment extends DataBindingFragment<DepositsFragBinding> implements
        StatusLayout.OnRetryListener, DepositItemListener, OnRefreshListener {

    private DepositsViewModel viewModel;
    private DeleteDepositViewModel deleteViewModel;
    private DepositAdapter adapter;
    private DepositBean pendingDeposit;

    public static DepositsFragment newInstance() {

        return new DepositsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DepositsFragBinding binding = getBinding();
        viewModel = AppViewModelProviders.getDepositsViewModel(getActivity());
        deleteViewModel = AppViewModelProviders.getDeleteDepositViewModel(getActivity());
        // Gives the layout the view model for its own bindings.
        binding.setDepositsViewModel(viewModel);
        // Only after recreation can a delete dialog already sit in the child fragment manager.
        if (savedInstanceState != null) {
            restorePendingDeposit();
        }

        // Shows zero totals on both lines until data arrives.
        updateStatistics(null);

        Context context = getContext();
        // A new adapter is made with each view; the fragment listens to it for clicks and delete
        // requests.
        adapter = new DepositAdapter(this);
        RecyclerView list = binding.depositsList;
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.addItemDecoration(new DividerItemDecoration(context, 1)
                .setDrawableResource(R.drawable.divider_dark));
        list.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        observeViewModel();
    }

    /** Takes the deposit back from a restored delete dialog's arguments. */
    private void restorePendingDeposit() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Other child fragments are skipped. Any DepositBean value in a dialog's arguments is
            // taken whatever its key, and if several dialogs exist the last one found wins.
            Bundle args = fragment instanceof DepositDeleteDialog ? fragment.getArguments() : null;
            if (args == null) {
                continue;
            }
            for (String key : args.keySet()) {
                Object value = args.get(key);
                if (value instanceof DepositBean) {
                    pendingDeposit = (DepositBean) value;
                }
            }
        }
    }

    private void observeViewModel() {
        deleteViewModel.getDeleteState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                applyDeleteState(state);
            }

            public void applyDeleteState(@Nullable NetworkState state) {

                if (state == null) {
                    return;
                }

                // Passes true while the delete runs and false once it has failed or succeeded.
                showLoading(state.isRunning());

                if (state.isFailed()) {
                    showMessage(state.getMsg());
                }
                // A deposit that is gone on the server leaves the list: reload it.
                if (state.isSuccess()) viewModel.refresh();
            }
        });

        viewModel.getDeposits().getInitialState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {

                applyState(networkState);
            }

            public void applyState(@Nullable NetworkState state) {

                // A null or running state never switches to the loading view. If the StatusLayout
                // isn't already loading it shows content, so existing rows stay visible during a
                // refresh.
                if (state == null || state.isRunning()) {
                    if (!getBinding().statusLayout.isLoading()) {
                        getBinding().statusLayout.showContent();
                    }
                } else if (state.isFailed()) {
                    getBinding().statusLayout.showError(state.getMsg());
                    // false reports a failed refresh to the refresh layout.
                    getBinding().refreshLayout.finishRefresh(false);

                } else if (state.isEndSuccess()) {
                    getBinding().statusLayout.showEmpty();
                    getBinding().refreshLayout.finishRefresh();
                    updateStatistics(null);

                } else if (state.isSuccess()) {
                    getBinding().statusLayout.showContent();
                    getBinding().refreshLayout.finishRefresh();
                }
            }
        });

        viewModel.getDeposits().getData().observe(this, new Observer<List<DepositBean>>() {
            @Override
            public void onChanged(@Nullable List<DepositBean> deposits) {

                applyDeposits(deposits);
            }

            public void applyDeposits(@Nullable List<DepositBean> deposits) {

                // Each new list recalculates the totals and forces the content view, even if a
                // state observer has just shown empty or error.
                updateStatistics(deposits);

                getBinding().statusLayout.showContent();

                adapter.submitList(deposits);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered only while started, so a dialog result posted while the fragment is stopped
        // doesn't reach it.
        EventBusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DialogResultEvent event) {

        if (event != null && event.getAccepted()) {
            // Deletes whatever pendingDeposit holds; the event carries only accepted or not, never
            // the deposit.
            deleteViewModel.delete(pendingDeposit);
        }
    }

    /**
     * Sums total and taken counts over all deposits, and remaining is total minus taken. Example:
     * deposits 5 total/2 taken and 3/3 give total 8 and remaining 3. A null or empty list skips
     * the loop and shows 0 and 0.
     */
    public void updateStatistics(@Nullable List<DepositBean> deposits) {

        int totalCount = 0;
        int takeCount = 0;

        if (!StringUtils.isEmpty(deposits)) {
            for (DepositBean deposit : deposits) {
                totalCount += deposit.getTotalCount();
                takeCount += deposit.getTakeCount();
            }
        }

        getBinding().depositsInclude.totalCount.setText(getContext().getString(
                R.string.deposits_statistics_totalCount_format, String.valueOf(totalCount)));
        getBinding().depositsInclude.remainingCount.setText(getContext().getString(
                R.string.deposits_statistics_remainingCount_format, String.valueOf(totalCount - takeCount)));
    }

    @Override
    public void onDepositClick(DepositBean deposit) {

        // Only records the selection; DepositsActivity observes it and opens the take-records
        // screen.
        viewModel.selectDeposit(deposit);
    }

    @Override
    public void onDepositDeleteRequest(DepositBean deposit) {

        // Stored before the dialog is shown, because the dialog's result doesn't say which deposit
        // it was about.
        pendingDeposit = deposit;

        DepositDeleteDialog dialog = DepositDeleteDialog.newInstance(deposit);
        // Shown in the child fragment manager, where restorePendingDeposit looks for it after
        // recreation.
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.deposits_frag;
    }

    @Override
    public void onRetry() {

        // Retry and pull-to-refresh both reload through refresh.
        viewModel.refresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        viewModel.refresh();
    }
}
