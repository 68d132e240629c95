/*
 * Shows a paged, pull-to-refresh list of information items for one category, or search results in
 * search mode. onCreate reads the category and mode from the arguments and initialises an
 * InformationViewModel obtained for that category and the activity. onViewCreated wires the status
 * layout, refresh layout and RecyclerView, then observes the first-page state, the more-page state
 * and the items. Loading begins in onViewCreated for search and in onLazyLoad otherwise, and the
 * refresh layout's refresh and load-more callbacks map to loadFirstPage and loadNextPage. Row
 * clicks travel through InformationViewModel's static selected item back to onInformationClick,
 * which starts InformationDetailsActivity.
 */
package cn.jalvotia.app.hbmuying.information.list;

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
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.databinding.InformationFragBinding;
import cn.jalvotia.app.hbmuying.information.details.InformationDetailsActivity;
import cn.jalvotia.app.hbmuying.viewmodel.InformationViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * A list of information for one category or for search. It implements OnRefreshLoadMoreListener
 * so that the refresh layout's callbacks land in onLoadMore and onRefresh below.
 */
public class InformationListFragment extends DataBindingFragment<InformationFragBinding>
        implements StatusLayout.OnRetryListener, RelatedInformationClickListener ,
        OnRefreshLoadMoreListener {

    /**
     * Argument keys written by newInstance and read in onCreate; onSaveInstanceState also writes
     * them.
     */
    private static final String SEARCH_MODE_KEY = "is_search_mode";
    private static final String CATEGORY_KEY = "category";
    private InformationListAdapter adapter;
    private InformationViewModel viewModel;
    private boolean searchMode;
    private String category;


    @Override
    protected int getLayoutId() {
        return R.layout.information_frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the category stays null and search mode stays false.
        Bundle args = getArguments();
        if(args != null){
            category = args.getString(CATEGORY_KEY);
            searchMode = args.getBoolean(SEARCH_MODE_KEY, false);
        }
        // init receives the category and mode here, before begin is called from onViewCreated or
        // onLazyLoad.
        viewModel = AppViewModelProviders.getInformationViewModel(category,getActivity());
        viewModel.init(category, searchMode);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1);
        itemDecoration.setDrawableResource(R.drawable.divider_inset);
        adapter = new InformationListAdapter(viewModel);
        // Retry on the error view calls onRetry. Below, load-more stays enabled in both modes, but
        // automatic load-more is on only outside search, so search results load further pages on a
        // pull-up rather than on reaching the end.
        getBinding().statusLayout.setOnRetryListener(this);
        //开启刷新加载功能
        getBinding().refreshLayout.setEnableLoadMore(true).setEnableAutoLoadMore(!searchMode).setOnRefreshLoadMoreListener(this);


        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Observers are attached before begin is called below or in onLazyLoad, so the status
        // layout follows the first request's state.
        observeListState();

        // Registers the observer that turns a selected item into opening the details screen.
        tryLoadData();

        // Search lists start at once; category lists wait for onLazyLoad.
        if (searchMode) {
            viewModel.begin();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the mode and category under the same keys as the arguments.
        outState.putBoolean(SEARCH_MODE_KEY, searchMode);
        outState.putString(CATEGORY_KEY, category);
    }

    private void tryLoadData() {
        // Static LiveData shared with InformationListAdapter.onInformationClick; null values are
        // ignored.
        InformationViewModel.getSelectedInfo().observe(this, new Observer<InformationBean>() {
            @Override
            public void onChanged(@Nullable InformationBean bean) {
                if (bean != null) {
                    onInformationClick(bean);
                }
            }
        });
    }

    /**
     * Drives the screen from three view-model streams: the first-page state controls the status
     * layout and the refresh header, the more-page state controls the load-more footer, and the
     * items go to the adapter.
     */
    private void observeListState() {
        //绑定网络状态
        viewModel.getFirstPageState().observe(this, new Observer<NetworkState>() {

            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                // A null or running first-page state shows the loading view, unless the status
                // layout already shows its content (the refresh header shows progress then).
                if (networkState == null || networkState.isRunning()) {
                    if(!getBinding().statusLayout.isContentShown()) {
                        getBinding().statusLayout.showLoading();
                    }
                } else {
                    // isEndSuccess is tested before isSuccess, so a state that satisfies both
                    // shows the empty view instead of the content; both branches end the refresh
                    // header.
                    if (networkState.isEndSuccess()) {
                        getBinding().statusLayout.showEmpty();
                        getBinding().refreshLayout.finishRefresh();
                    } else if (networkState.isSuccess()) {
                        getBinding().statusLayout.showContent();
                        getBinding().refreshLayout.finishRefresh();
                    } else if (networkState.isFailed()) {
                        // The error view replaces the content only when no content is shown;
                        // otherwise the failure goes to the refresh layout instead.
                        if (!getBinding().statusLayout.isContentShown()) {
                            getBinding().statusLayout.showError(networkState.getMsg());
                        }else{
                            // finishRefresh(false) ends the pull-to-refresh as failed while the
                            // existing rows stay visible.
                            getBinding().refreshLayout.finishRefresh(false);
                        }

                    }

                }
            }
        });
        viewModel.getMorePageState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                // A null state leaves the footer untouched.
                if (networkState == null) {
                    return;
                } else {
                    // As in the first-page observer, end-success is checked first, so the footer
                    // shows that there is no more data instead of a plain finish.
                    if (networkState.isEndSuccess()) {
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();    //Set that loadmore operation ends, while there are no more data
                    } else if (networkState.isSuccess()) {
                        getBinding().refreshLayout.finishLoadMore();
                    } else if (networkState.isFailed()) {
                        getBinding().refreshLayout.finishLoadMore(false);//Ended to load more and data is failed.
                    }
                }

            }
        });
        viewModel.getItems().observe(this, new Observer<List<InformationBean>>() {
            @Override
            public void onChanged(@Nullable List<InformationBean> items) {
                adapter.submitList(items);
            }
        });
    }

    /**
     * Category lists start loading here, through the base fragment's lazy-load hook; search lists
     * already began in onViewCreated.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (!searchMode) {
            viewModel.begin();
        }
    }

    /**
     * Called from the status layout's error view, which onViewCreated wires to this fragment.
     */
    @Override
    public void onRetry() {
        viewModel.retry();
    }

    /**
     * Refresh-layout callbacks: onLoadMore loads the next page and onRefresh reloads the first page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadFirstPage();
    }

    /**
     * Example: newInstance(true, null) gives a search list with no category; onCreate reads both
     * values back.
     */
    public static InformationListFragment newInstance(boolean searchMode, String category) {
        InformationListFragment fragment = new InformationListFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_KEY, category);
        args.putBoolean(SEARCH_MODE_KEY, searchMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reached from the selected-item observer registered in tryLoadData; opens the details screen
     * for the bean.
     */
    @Override
    public void onInformationClick(@NonNull InformationBean bean) {
        startActivity(
                InformationDetailsActivity.createIntent(getContext(), bean)
        );
    }

}
