/*
 * Shows filter conditions in a three-column grid inside a drawer: group headers take a full row
 * and items fill three per row. Items come from FilterConditionsViewModel and go to
 * FilterAdapter.submitList. The view model's network state switches a status layout between panes,
 * and a tap on the error view calls reload. A cleared signal refreshes every row, and a
 * selected-index signal refreshes one row with a false payload.
 */
package cn.jalvotia.app.hbmuying.member.filter;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.FilterConditionGroupBean;
import cn.jalvotia.app.hbmuying.databinding.FilterDrawerFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class FilterDrawerFragment extends DataBindingFragment<FilterDrawerFragBinding>
        implements View.OnClickListener {

    private FilterConditionsViewModel viewModel;
    private FilterAdapter adapter;

    public static FilterDrawerFragment tryLoadData() {
        return new FilterDrawerFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FilterDrawerFragBinding binding = getBinding();
        // Fetched with the host activity, the same call the adapter's view model comes from.
        viewModel = AppViewModelProviders
                .getFilterConditionsViewModel(getActivity());

        binding.setViewModel(viewModel);

        RecyclerView list = binding.filterConditionsList;
        adapter = new FilterAdapter(viewModel);

        // Three columns; the lookup below gives each header all three spans.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        // group headers span the whole row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For a list [group, item, item, item, item], the header fills row 0, three items
                // fill row 1 and the fourth item starts row 2.
                if (adapter.getItem(position) instanceof FilterConditionGroupBean) {
                    return 3;
                }
                return 1;
            }
        });
        list.setLayoutManager(manager);
        list.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.filter_drawer_frag;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observed here, after onViewCreated has made the adapter that the observers use.
        observeViewModel();
    }


    private void observeViewModel() {
        viewModel.getItems().observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(@Nullable List<Object> lists) {
                // Child 3 is shown whenever a list arrives, even a null one, before the list is
                // submitted.
                getBinding().statusLayout.setDisplayedChild(3);
                adapter.submitList(lists);
            }
        });
        viewModel.getState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                if (networkState.isRunning()) {
                    getBinding().statusLayout.setDisplayedChild(0);
                } else if (networkState.isFailed()) {
                    getBinding().statusLayout.setDisplayedChild(1);
                    // The error view shows the state's message and becomes clickable so a tap can
                    // reload.
                    getBinding().errorView.setText(networkState.getMsg());
                    getBinding().errorView.setOnClickListener(FilterDrawerFragment.this);
                } else if (networkState.isEndSuccess()) {
                    getBinding().statusLayout.setDisplayedChild(2);
                }
            }
        });
        viewModel.getClearedSignal().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // After a clear, every row rebinds and re-reads its checked state.
                adapter.refreshItems();
            }
        });
        viewModel.getSelectedIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer != null) {
                    // The false payload makes the adapter only uncheck that row's checkbox instead
                    // of rebinding it fully.
                    adapter.notifyItemChanged(integer, false);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        // The only view that gets this listener is the error view, so any click here means reload.
        viewModel.reload();
    }
}
