/*
 * Shows the follow-up list in a RecyclerView inside a pull-to-refresh layout, wrapped by a status
 * layout for loading, empty and error views. The view model comes from the same provider call the
 * host activity makes, passing that activity. onCreate reads the mode flag and builds the adapter,
 * and onViewCreated wires the list and starts the first load. onActivityCreated then attaches
 * observers that turn refresh state, load-more state and item lists into view changes. Pull,
 * load-more and retry callbacks all go back to the view model.
 */
package cn.jalvotia.app.hbmuying.followup;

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
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.databinding.FollowupServiceFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class FollowupMemberSearchFragmentFactory extends DataBindingFragment<FollowupServiceFragBinding>
        implements StatusLayout.OnRetryListener, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * Key used both in the arguments bundle and in the saved instance state.
     */
    private static final String SEARCH_MODE_KEY = "search_mode";

    private FollowupServiceViewModel viewModel;
    private FollowupServiceAdapter adapter;
    private boolean searchMode;

    public static FollowupMemberSearchFragmentFactory newInstance(boolean searchMode) {
        FollowupMemberSearchFragmentFactory fragment = new FollowupMemberSearchFragmentFactory();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SEARCH_MODE_KEY, searchMode);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fragment in non-search mode, which turns on automatic load-more in onViewCreated.
     */
    public static FollowupMemberSearchFragmentFactory tryLoadData() {
        return newInstance(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = getArguments();
        // Arguments set by newInstance take priority; the copy saved in onSaveInstanceState is
        // read only when the fragment has no arguments.
        if (state == null) {
            state = savedInstanceState;
        }

        searchMode = state.getBoolean(SEARCH_MODE_KEY);

        viewModel = AppViewModelProviders.getFollowupServiceViewModel(getActivity());
        adapter = new FollowupServiceAdapter(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FollowupServiceFragBinding binding = getBinding();
        Context context = getContext();

        binding.statusLayout.setOnRetryListener(this);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The decoration tells member rows from task rows by the adapter's layout-id view types,
        // so it needs this adapter.
        recyclerView.addItemDecoration(new FollowupDividerDecoration(context));

        // searchMode is passed negated. This fragment is registered as the listener for the
        // onLoadMore and onRefresh callbacks below.
        getBinding().refreshLayout
                .setEnableAutoLoadMore(!searchMode)
                .setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(this);

        // Starts the first load before any observer exists; a value already set on a LiveData is
        // still delivered once an observer is attached and active.
        viewModel.onRefresh();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SEARCH_MODE_KEY, searchMode);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers are attached here, after onViewCreated, because their handlers use
        // getBinding().
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getRefreshState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                handleLoadState(state);
            }

            public void handleLoadState(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                // While a load is running, content is shown only if the status layout isn't
                // already in its loading view, so an initial loading screen stays up until a
                // result arrives.
                if (state.isRunning()) {
                    if (!getBinding().statusLayout.isLoading()) {
                        getBinding().statusLayout.showContent();
                    }
                } else if (state.isEndSuccess()) {
                    getBinding().statusLayout.showEmpty();
                    getBinding().refreshLayout.finishRefresh();
                } else if (state.isSuccess()) {
                    getBinding().statusLayout.showContent();
                    getBinding().refreshLayout.finishRefresh();
                } else if (state.isFailed()) {
                    // On failure the error replaces the view only when not loading. Otherwise
                    // finishRefresh(false) is called on the refresh layout and the current view
                    // stays.
                    if (!getBinding().statusLayout.isLoading()) {
                        getBinding().statusLayout.showError(state.getMsg());
                        getBinding().refreshLayout.finishRefresh(false);
                    } else {
                        getBinding().refreshLayout.finishRefresh(false);
                    }
                }
            }
        });

        viewModel.getLoadMoreState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                handleFooterState(state);
            }

            public void handleFooterState(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }

                // Ended-success closes load-more with a no-more-data footer; running states are
                // ignored here.
                if (state.isEndSuccess()) {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (state.isSuccess()) {
                    getBinding().refreshLayout.finishLoadMore();
                } else if (state.isFailed()) {
                    getBinding().refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewModel.getItems().observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(@Nullable List<Object> items) {
                handleItems(items);
            }

            public void handleItems(@Nullable List<Object> items) {
                // Each new list goes to the adapter, which copies it and turns null into an empty
                // list.
                adapter.submitList(items);
            }
        });
    }

    @Override
    public void onRetry() {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.followup_service_frag;
    }
}
