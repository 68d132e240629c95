/*
 * Shows the pageable member list next to a letter index for picking members. onViewCreated wires
 * both lists and the pull-up load-more, and onActivityCreated starts observing MembersViewModel
 * before asking it to refresh. From then on LiveData drives the screen. Load states update the
 * status and refresh layouts, list items and group keys feed the two adapters, and scroll
 * positions move the member list. Letter taps, retries and load-more pulls go back to
 * MembersViewModel as requests.
 */
package cn.jalvotia.app.hbmuying.member.edit;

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
import cn.jalvotia.app.hbmuying.base.view.SnappingLinearLayoutManager;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.databinding.SelectMembersFragBinding;
import cn.jalvotia.app.hbmuying.member.members.IndexAdapter;
import cn.jalvotia.app.hbmuying.member.members.IndexClickListener;
import cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SelectMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class SelectMembersFragment extends DataBindingFragment<SelectMembersFragBinding> implements
    StatusLayout.OnRetryListener, IndexClickListener, OnLoadMoreListener {

  private MembersViewModel membersViewModel;
  private SelectMembersViewModel selectMembersViewModel;
  private MemberListAdapter selectAdapter;
  private IndexAdapter indexAdapter;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    SelectMembersFragBinding binding = getBinding();
    // Both view models are requested with the host activity as owner, the same owner the activity
    // uses for SelectMembersViewModel.
    membersViewModel = AppViewModelProviders.getMembersViewModel(getActivity());
    selectMembersViewModel = AppViewModelProviders.getSelectMembersViewModel(getActivity());
    getBinding().statusLayout.setOnRetryListener(this);
    // Auto load-more is off, so a new page is requested only when the user pulls up and onLoadMore
    // fires.
    binding.refreshLayout.setEnableAutoLoadMore(false).setEnableLoadMore(true).setOnLoadMoreListener(this);

    RecyclerView membersList = binding.membersList;
    selectAdapter = new MemberListAdapter(selectMembersViewModel);
    InsetDividerDecoration divider = new InsetDividerDecoration(getContext());
    SnappingLinearLayoutManager layoutManager =  new SnappingLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

    membersList.setLayoutManager(layoutManager);
    membersList.setAdapter(selectAdapter);
    // The adapter is set before the divider, since the divider's skip check throws when the list
    // has no adapter.
    membersList.addItemDecoration(divider);

    RecyclerView indexesList = binding.indexesList;
    indexAdapter =new IndexAdapter(this);
    indexesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    indexesList.setAdapter(indexAdapter);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    observeViewModel();
    // Observers are registered before the refresh starts, so its load states reach the status
    // layout.
    membersViewModel.refresh();
  }

  private void observeViewModel() {
    membersViewModel.getLoadState().observe(this, new Observer<NetworkState>() {
      @Override
      public void onChanged(@Nullable NetworkState networkState) {
        onStatusChanged(networkState);
      }

      public void onStatusChanged(@Nullable NetworkState networkState) {
        StatusLayout statusLayout = getBinding().statusLayout;
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        // A null or running state shows loading, unless the status layout is already showing
        // it.
        if (networkState == null || networkState.isRunning()) {
          if (!statusLayout.isLoading()) {
            statusLayout.showLoading();
          }
          return;
        }
        if (networkState.isFailed()) {
          // A failed first load shows the error message and ends the pull-to-refresh as
          // unsuccessful.
          statusLayout.showError(networkState.getMsg());
          refreshLayout.finishRefresh(false);
        } else if (networkState.isEndSuccess()) {
          refreshLayout.finishRefresh();
          statusLayout.showEmpty();
        } else if (networkState.isSuccess()) {
          refreshLayout.finishRefresh();
          statusLayout.showContent();
        }
      }
    });
    membersViewModel.getLoadMoreState().observe(this, new Observer<NetworkState>() {
      @Override
      public void onChanged(@Nullable NetworkState networkState) {
        onLoadMoreChanged(networkState);
      }

      public void onLoadMoreChanged(@Nullable NetworkState networkState) {
        // A null load-more state leaves the footer as it is.
        if (networkState == null) {
          return;
        }
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        if (networkState.isFailed()) {
          refreshLayout.finishLoadMore(false);
        } else if (networkState.isEndSuccess()) {
          // Marks that no further pages exist, ending load-more on the footer.
          refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (networkState.isSuccess()) {
          refreshLayout.finishLoadMore();
        }
      }
    });
    membersViewModel.getListItems().observe(this, new Observer<List<Object>>() {
      @Override
      public void onChanged(@Nullable List<Object> objects) {
        onListChanged(objects);
      }

      public void onListChanged(@Nullable List<Object> items) {
        // Items mix String headers and MemberBean rows; MemberListAdapter picks the row type from
        // this.
        selectAdapter.submitList(items);
      }
    });
    membersViewModel.getScrollToPosition().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer integer) {
        onScrollTo(integer);
      }

      public void onScrollTo(@Nullable Integer position) {
        // A null position is ignored; otherwise the list scrolls smoothly through the snapping
        // layout manager set above.
        if (position != null) {
          getBinding().membersList.smoothScrollToPosition(position);
        }
      }
    });
    membersViewModel.getGroupKeys().observe(this, new Observer<List<String>>() {
      @Override
      public void onChanged(@Nullable List<String> strings) {
        onGroupKeysChanged(strings);
      }

      public void onGroupKeysChanged(@Nullable List<String> keys) {
        // The group keys fill the letter index column.
        indexAdapter.submitList(keys);
      }
    });
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // A pull-up load-more asks for the next page; the load-more observer finishes the footer.
    membersViewModel.loadNextPage();
  }

  public static SelectMembersFragment newInstance() {
    return new SelectMembersFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.select_members_frag;
  }

  @Override
  public void onLetterSelected(String index) {
    // The tapped letter is passed to the view model; the member list moves only through the
    // getScrollToPosition observer above.
    membersViewModel.scrollToGroup(index);
  }

  @Override
  public void onRetry() {
    // Retry from the error view reloads the first page.
    membersViewModel.reloadFirstPage();
  }


}
