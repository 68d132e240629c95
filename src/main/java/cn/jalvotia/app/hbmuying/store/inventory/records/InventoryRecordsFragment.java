/*
 * Shows the inventory records list with filter tabs and a status layout, driven by the records
 * view model obtained through the host activity. onViewCreated wires the tabs to setFilterType,
 * builds the adapter around the view model and configures the list. onActivityCreated then
 * attaches the observers and asks for a refresh. Load states switch which status view is shown,
 * each record list replaces the adapter's contents, and the status layout's retry calls the view
 * model's retry.
 */
package cn.jalvotia.app.hbmuying.store.inventory.records;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.databinding.InventoryRecordsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class InventoryRecordsFragment
        extends DataBindingFragment<InventoryRecordsFragBinding>
        implements StatusLayout.OnRetryListener {

    private InventoryRecordsViewModel viewModel;
    private InventoryRecordsAdapter adapter;

    @Override protected int getLayoutId() {
        return R.layout.inventory_records_frag;
    }

    public static InventoryRecordsFragment newInstance() {
        return new InventoryRecordsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();

        viewModel = AppViewModelProviders.getInventoryRecordsViewModel(
                getActivity()
        );
        getBinding().tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override public void onTabSelected(TabLayout.Tab tab) {
                        // The tab's zero-based position is passed as the filter type, so
                        // reordering the tabs changes which filter each tab requests.
                        viewModel.setFilterType(tab.getPosition());
                    }

                    // Tapping the already selected tab does not reload anything.
                    @Override public void onTabReselected(TabLayout.Tab tab) {
                    }

                    @Override public void onTabUnselected(TabLayout.Tab tab) {
                    }
                }
        );
        // The adapter reports row selections straight to the view model rather than through this
        // fragment.
        adapter = new InventoryRecordsAdapter(viewModel);
        getBinding().statusLayout.setOnRetryListener(this);
        RecyclerView list = getBinding().recordsList;
        // Rows are separated by the divider drawable.
        list.addItemDecoration(
                new DividerItemDecoration(context, 1)
                        .setDrawableResource(R.drawable.divider)
        );
        list.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        );
        list.setAdapter(adapter);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the adapter and status layout the observers touch already
        // exist; the observers are attached before the refresh is requested.
        observeViewModel();
        viewModel.refresh();
    }

    private void observeViewModel() {
        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override public void onChanged(@Nullable NetworkState status) {
                // Null states are ignored; otherwise the first predicate that matches, in the
                // order checked, decides which status view is shown.
                if (status == null) {
                    return;
                }
                StatusLayout statusLayout = getBinding().statusLayout;
                if (status.isRunning()) {
                    statusLayout.showContent();
                } else if (status.isEndSuccess()) {
                    statusLayout.showEmpty();
                } else if (status.isFailed()) {
                    statusLayout.showError(status.getMsg());
                } else if (status.isSuccess()) {
                    statusLayout.showLoading();
                }
            }
        });
        viewModel.getRecordList().observe(this, new Observer<List<InventoryRecordBean>>() {
            @Override public void onChanged(@Nullable List<InventoryRecordBean> records) {
                // Each emission replaces the adapter's entire contents with the new list, which
                // may be null.
                adapter.replaceAll(records);
            }
        });
    }

    /**
     * Called by the status layout, which registers this fragment as its retry listener in
     * onViewCreated.
     */
    @Override public void onRetry() {
        viewModel.retry();
    }
}
