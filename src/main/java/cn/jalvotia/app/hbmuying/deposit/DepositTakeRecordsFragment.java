/*
 * Shows the take records held by the activity's DepositRecordsViewModel in a divided vertical list
 * inside a StatusLayout. The adapter is made in onCreate, and the list and the retry listener are
 * wired in onViewCreated. In onActivityCreated the fragment observes the view model and calls
 * load; a retry calls load again. The load state chooses the StatusLayout's loading, empty,
 * content or error view, and each records list goes to the adapter for diffing.
 */
package cn.jalvotia.app.hbmuying.deposit;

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
import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;
import cn.jalvotia.app.hbmuying.databinding.DepositTakeRecordsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.DepositRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class DepositTakeRecordsFragment extends DataBindingFragment<DepositTakeRecordsFragBinding>
        implements StatusLayout.OnRetryListener {

    private DepositTakeRecordAdapter adapter;
    private DepositRecordsViewModel viewModel;

    public static DepositTakeRecordsFragment newInstance() {

        return new DepositTakeRecordsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, so the same adapter and its list carry over when the
        // view is rebuilt.
        adapter = new DepositTakeRecordAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this is the same instance that DepositTakeRecordsActivity
        // gave the member and goods ids.
        viewModel = AppViewModelProviders.getDepositRecordsViewModel(getActivity());

        Context context = getContext();
        DepositTakeRecordsFragBinding binding = getBinding();

        binding.statusLayout.setOnRetryListener(this);

        DividerItemDecoration decoration = new DividerItemDecoration(context, 1)
                .setDrawableResource(R.drawable.divider_dark);
        RecyclerView list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.addItemDecoration(decoration);
        list.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeViewModel();

        // Runs after the host activity's onCreate, by which point the view model params have been
        // set.
        viewModel.load();
    }

    private void observeViewModel() {
        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                applyState(state);
            }

            public void applyState(@Nullable NetworkState state) {
                StatusLayout loadLayout = getBinding().statusLayout;
                // A null state counts as loading. isEndSuccess is tested before isSuccess, so a
                // state passing both shows the empty view. A state matching no branch leaves the
                // layout as it is.
                if (state == null || state.isRunning()) {
                    loadLayout.showLoading();
                } else if (state.isEndSuccess()) {
                    loadLayout.showEmpty();
                } else if (state.isSuccess()) {
                    loadLayout.showContent();
                } else if (state.isFailed()) {
                    loadLayout.showError(state.getMsg());
                }
            }
        });

        viewModel.getRecords().observe(this, new Observer<List<DepositTakeRecordBean>>() {
            @Override
            public void onChanged(@Nullable List<DepositTakeRecordBean> records) {
                applyRecords(records);
            }

            public void applyRecords(@Nullable List<DepositTakeRecordBean> records) {
                // Lists go to the adapter as they arrive, including null.
                adapter.submitList(records);
            }
        });
    }

    @Override
    public void onRetry() {

        // Repeats the same load; the view model already holds the ids.
        viewModel.load();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.deposit_take_records_frag;
    }
}
