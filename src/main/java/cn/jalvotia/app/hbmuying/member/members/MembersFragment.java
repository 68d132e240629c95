/*
 * Shows a paged, grouped member list with a letter index, driven by view models obtained through
 * the hosting activity. A search-mode flag is fixed from the arguments at creation. In search mode
 * the fragment hides the index and empty layouts, offers no options menu and starts no first
 * refresh. onViewCreated wires the adapters and the refresh layout, and onActivityCreated then
 * starts observing. From there, LiveData updates for list items, group keys, scroll targets and
 * load states flow into the adapters, the refresh layout and the view animator, while
 * pull-to-refresh, load-more and index taps go back to MembersViewModel.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.SnappingLinearLayoutManager;
import cn.jalvotia.app.hbmuying.databinding.MembersFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.DeleteMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Method;
import java.util.List;

public class MembersFragment
        extends DataBindingFragment<MembersFragBinding>
        implements IndexClickListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * Despite its name, this adapter is attached to membersList and is fed the group keys; letter
     * taps on it reach onLetterSelected.
     */
    private IndexAdapter searchResultsAdapter;
    /**
     * Holds the member rows and is attached to filterList; it talks to MembersViewModel directly.
     */
    private MembersAdapter membersAdapter;

    /**
     * Read from the arguments in onCreate and fixed for the fragment's life; false means the
     * normal browse mode.
     */
    private boolean searchMode;
    private MembersViewModel membersViewModel;
    private FilterConditionsViewModel filterConditionsViewModel;
    private DeleteMembersViewModel deleteMembersViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment came from newInstance, which stores
        // the flag under this same key.
        searchMode = getArguments().getBoolean(SEARCH_MODE_ARG);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In search mode no menu is offered, and the empty and index layouts are hidden, leaving
        // the refresh layout and the member rows.
        setHasOptionsMenu(!searchMode);
        getBinding().emptyLayout.setVisibility(searchMode ? View.GONE : View.VISIBLE);
        getBinding().membersList.setVisibility(searchMode ? View.GONE : View.VISIBLE);
        MembersFragBinding mb = getBinding();

        // init view models
        filterConditionsViewModel = AppViewModelProviders.getFilterConditionsViewModel(getActivity());
        // These fields must be set here, before onActivityCreated calls refresh and
        // observeViewModels on them.
        membersViewModel = AppViewModelProviders.getMembersViewModel(getActivity());
        deleteMembersViewModel = AppViewModelProviders.getDeleteMembersViewModel(getActivity());

        mb.setMembersViewModel(membersViewModel);
        mb.setFilterViewModel(filterConditionsViewModel);

        // init RecyclerViews
        searchResultsAdapter = new IndexAdapter(this);
        membersAdapter = new MembersAdapter(membersViewModel);

        Context context = getContext();
        // init refresh layout
        mb.refreshLayout.setEnableAutoLoadMore(!searchMode).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this);

        // init list view
        RecyclerView filterList = mb.filterList;
        // filterList shows the member rows through membersAdapter; its SnappingLinearLayoutManager
        // serves the smooth scrolls requested in onScrollPositionChanged.
        filterList.addItemDecoration(new DividerDecoration(context));
        filterList.setLayoutManager(new SnappingLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        filterList.setAdapter(membersAdapter);

        // init index list view
        RecyclerView membersList = mb.membersList;
        // membersList shows the index keys supplied by searchResultsAdapter.
        membersList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        membersList.setAdapter(searchResultsAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only browse mode starts a load when the fragment is created; in search mode the list
        // stays as the view model already holds it.
        if (!searchMode)
            membersViewModel.refresh();
        // Observers use the fragment as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        observeViewModels();
    }

    private void observeViewModels() {
        membersViewModel.getGroupKeys().observe(this, this::onGroupKeysChanged);
        membersViewModel.getLoadMoreState().observe(this, this::onRefreshStateChanged);
        membersViewModel.getLoadState().observe(this, this::onLoadStateChanged);
        // Only the initial state of selection changes is watched, and only to drive the loading
        // indicator and the error message.
        membersViewModel.getSelectionChanges().getInitialState().observe(this, this::onSelectionStateChanged);
        membersViewModel.getScrollToPosition().observe(this, this::onScrollPositionChanged);
        membersViewModel.getListItems().observe(this, this::onListItemsChanged);
        membersViewModel.getDismissEvent().observe(this, this::onDismissed);
        deleteMembersViewModel.getDeleteState().observe(this, this::onDeleteStateChanged);
    }

    /**
     * isFailed is checked outside the running/finished branch, so a state that is both finished
     * and failed hides the loading indicator and also shows its message.
     */
    private void onDeleteStateChanged(@Nullable NetworkState networkState) {
        if (networkState == null)
            return;
        if (networkState.isRunning())
            showLoading(true);
        else if (networkState.isFinished())
            showLoading(false);
        if (networkState.isFailed())
            showMessage(networkState.getMsg());
    }

    /**
     * Any dismiss event, whose value is ignored, makes the member adapter refresh its checked
     * marks.
     */
    private void onDismissed(@Nullable Void aVoid) {
        membersAdapter.refreshChecked();
    }

    private void onListItemsChanged(@Nullable List<Object> objects) {
        membersAdapter.submitList(objects);
    }

    /**
     * A null position is ignored rather than scrolling.
     */
    private void onScrollPositionChanged(@Nullable Integer position) {
        if (position != null) {
            getBinding().filterList.smoothScrollToPosition(position);
        }
    }

    /**
     * A null key list leaves the index unchanged.
     */
    private void onGroupKeysChanged(@Nullable List<String> keys) {
        if (keys != null)
            searchResultsAdapter.submitList(keys);
    }

    private void onSelectionStateChanged(@Nullable NetworkState state) {
        if (state == null)
            return;
        if (state.isRunning())
            showLoading(true);
        else if (state.isFinished())
            showLoading(false);

        if (state.isFailed()) {
            showMessage(state.getMsg());
        }
    }

    /**
     * Finishes the load-more footer. Failure marks it failed, end-success switches it to
     * no-more-data so the layout stops loading more, and plain success just ends the spinner.
     * End-success is tested before success, so it wins if both hold.
     */
    private void onRefreshStateChanged(@Nullable NetworkState state) {
        if (state == null)
            return;
        if (state.isFailed()) {
            getBinding().refreshLayout.finishLoadMore(false);    // set load more failed
        } else if (state.isEndSuccess()) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();   // all items are loaded
        } else if (state.isSuccess()) {
            getBinding().refreshLayout.finishLoadMore();
        }
    }

    /**
     * Drives the view animator and ends pull-to-refresh. While running, child 0 is shown unless
     * child 3 is already displayed, so a reload started while child 3 is showing keeps it in
     * place. Failure shows child 1, end-success child 2 and success child 3.
     */
    private void onLoadStateChanged(@Nullable NetworkState state) {
        if (state == null)
            return;
        if (state.isRunning()) {
            if (getBinding().viewAnimator.getDisplayedChild() != 3)
                getBinding().viewAnimator.setDisplayedChild(0);
        } else if (state.isFailed()) {
            getBinding().viewAnimator.setDisplayedChild(1);
            getBinding().refreshLayout.finishRefresh(false);     // set refresh failed
        } else if (state.isEndSuccess()) {
            getBinding().refreshLayout.finishRefresh();
            getBinding().viewAnimator.setDisplayedChild(2);
        } else if (state.isSuccess()) {
            getBinding().refreshLayout.finishRefresh();   // refresh success
            getBinding().viewAnimator.setDisplayedChild(3);
        }
    }

    /**
     * Called by the refresh layout when more rows are wanted; it fires automatically only outside
     * search mode.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        membersViewModel.loadNextPage();
    }

    @Override
    public void onLetterSelected(String letter) {
        membersViewModel.scrollToGroup(letter);
    }

    /**
     * Pull-to-refresh starts over from the first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        membersViewModel.reloadFirstPage();
    }

    /**
     * This is the only factory that sets arguments; its literal key must stay equal to
     * SEARCH_MODE_ARG, or onCreate reads the default false.
     */
    public static MembersFragment newInstance(boolean searchMode) {
        Bundle args = new Bundle();
        args.putBoolean("search_mode", searchMode);
        MembersFragment fragment = new MembersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a browse-mode instance.
     */
    public static MembersFragment tryLoadData() {
        return newInstance(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.members_frag;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (searchMode) {
            return;
        }
        // For MenuBuilder menus, the private setOptionalIconsVisible(true) is called reflectively
        // so item icons are shown. The class is matched by simple name, and any reflection failure
        // is only printed, so the menu is still inflated.
        if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
            try {
                Method m = menu.getClass().getDeclaredMethod(
                        "setOptionalIconsVisible", Boolean.TYPE);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        inflater.inflate(R.menu.members_menu, menu);
    }

    /**
     * Arguments key for the search-mode flag.
     */
    private static final String SEARCH_MODE_ARG = "search_mode";
}
