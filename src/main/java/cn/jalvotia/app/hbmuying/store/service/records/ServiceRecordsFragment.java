/*
 * Shows the service records list with pull-to-refresh, automatic load-more and a status layout for
 * loading, error and empty states. It shares the activity's ServiceRecordsViewModel: refresh,
 * retry and load-more gestures call into the view model. Three LiveData streams come back: a
 * refresh state, a load-more state and the combined statistics and record items, which go to the
 * adapter. The observers use the view model and adapter created in onViewCreated, so that method
 * must run before onActivityCreated.
 */
package cn.jalvotia.app.hbmuying.store.service.records;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.databinding.ServiceRecordsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ServiceRecordsFragment extends DataBindingFragment<ServiceRecordsFragBinding>
        implements StatusLayout.OnRetryListener, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    private ServiceRecordsViewModel viewModel;

    private ServiceRecordsAdapter adapter;

    public static ServiceRecordsFragment newInstance() {
        return new ServiceRecordsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();

        // Scoped to the activity, so this is the same instance the activity configured with the
        // owner.
        viewModel = AppViewModelProviders.getServiceRecordsViewModel(getActivity());
        adapter = new ServiceRecordsAdapter(viewModel);

        getBinding().statusLayout.setOnRetryListener(this);

        RecyclerView recyclerView = getBinding().serviceRecordList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // The decoration casts the list's adapter to ServiceRecordsAdapter, so it depends on the
        // adapter set next.
        recyclerView.addItemDecoration(new ServiceRecordDecoration(context));
        recyclerView.setAdapter(adapter);

        // Auto load-more calls onLoadMore as the list nears its end, without a pull-up gesture.
        getBinding().refreshLayout.setEnableAutoLoadMore(true).setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeViewModel();
    }

    private void observeViewModel() {
        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started.
        viewModel.getRefreshStatus().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object networkState) {
                handleRefreshState((NetworkState) networkState);
            }

            public void handleRefreshState(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                if (networkState.isRunning()) {
                    // While a load runs, a loading view already on screen is kept; otherwise
                    // content stays visible, as in a pull refresh over a populated list.
                    if (!getBinding().statusLayout.isLoading()) {
                        getBinding().statusLayout.showContent();
                    }
                } else if (networkState.isFailed()) {
                    // A failure shows its message in the error view, whose retry calls onRetry,
                    // and ends the refresh indicator as failed.
                    getBinding().statusLayout.showError(networkState.getMsg());
                    getBinding().refreshLayout.finishRefresh(false);
                } else if (networkState.isEndSuccess()) {
                    getBinding().statusLayout.showEmpty();
                    getBinding().refreshLayout.finishRefresh();
                } else if (networkState.isSuccess()) {
                    getBinding().statusLayout.showContent();
                    getBinding().refreshLayout.finishRefresh();
                }
            }
        });

        viewModel.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object networkState) {
                handleLoadMoreState((NetworkState) networkState);
            }

            public void handleLoadMoreState(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                // "No more data" closes the footer and stops further load-more; a running state is
                // ignored here.
                if (networkState.isEndSuccess()) {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (networkState.isSuccess()) {
                    getBinding().refreshLayout.finishLoadMore();
                } else if (networkState.isFailed()) {
                    getBinding().refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewModel.getCombinedItems().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object items) {
                handleItems((List<Object>) items);
            }

            public void handleItems(@Nullable List<Object> items) {
                // submitList hands the list to ObjectDiffAdapter, which compares it with the
                // current list; a null list is passed through unchanged.
                adapter.submitList(items);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_records_frag;
    }

    @Override
    public void onRetry() {
        // Retry from the error view performs the same full refresh as onRefresh().
        viewModel.refresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

}
