/*
 * Shows the members of a promotion in a list with pull-to-refresh, automatic load-more at the
 * bottom, and a status layout for the failed and empty states. onViewCreated builds the views and
 * the adapter. Observation starts later, in onActivityCreated, once the host activity's onCreate
 * has set the promotion on its view model. The refresh state drives the status layout and ends the
 * header animation, the load-more state ends the footer animation, and each member list goes to
 * the adapter. Pull-to-refresh and the retry button both call refresh; reaching the list end calls
 * loadMore.
 */
package cn.jalvotia.app.hbmuying.store.promotion;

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
import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;
import cn.jalvotia.app.hbmuying.databinding.PromotionDetailsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 活动详情
 */
public class PromotionDetailsFragment extends DataBindingFragment<PromotionDetailsFragBinding>
    implements StatusLayout.OnRetryListener, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

  private PromotionDetailsViewModel viewModel;
  private MemberInPromotionAdapter adapter;

  public static PromotionDetailsFragment newInstance() {
    return new PromotionDetailsFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.promotion_details_frag;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel = AppViewModelProviders.getPromotionDetailsViewModel(getActivity());
    Context context = getContext();
    getBinding().statusLayout.setOnRetryListener(this);
    // Enables load-more, including the automatic trigger at the list end, and routes both gestures
    // to onRefresh and onLoadMore below.
    getBinding().refreshLayout.setEnableAutoLoadMore(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this);
    adapter = new MemberInPromotionAdapter(viewModel);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
    itemDecoration.setDrawableResource(R.drawable.divider_dark);
    RecyclerView list = getBinding().list;
    list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    list.addItemDecoration(itemDecoration);
    list.setAdapter(adapter);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Observing here rather than in onViewCreated means the adapter built there already exists
    // when the members observer first fires.
    observeViewModel();
  }

  private void observeViewModel() {
    viewModel.getRefreshState().observe(this, new Observer<NetworkState>() {
      @Override
      public void onChanged(@Nullable NetworkState state) {
        if (state == null) {
          return;
        }
        if (state.isRunning()) {
          // If the status layout is already showing its loading view, that view stays; otherwise
          // the list stays visible while the refresh header animates.
          if (!getBinding().statusLayout.isLoading()) {
            getBinding().statusLayout.showContent();
          }
        } else if (state.isFailed()) {
          getBinding().statusLayout.showError(state.getMsg());
          // Passing false ends the refresh header in its failed state.
          getBinding().refreshLayout.finishRefresh(false);
        } else if (state.isEndSuccess()) {
          getBinding().statusLayout.showEmpty();
          getBinding().refreshLayout.finishRefresh();
        } else if (state.isSuccess()) {
          getBinding().statusLayout.showContent();
          getBinding().refreshLayout.finishRefresh();
        }
      }
    });
    viewModel.getLoadMoreState().observe(this, new Observer<NetworkState>() {
      @Override
      public void onChanged(@Nullable NetworkState state) {
        if (state == null) {
          return;
        }
        // End-success is checked first so the footer switches to no-more-data instead of a plain
        // finish. Running states need no action here.
        if (state.isEndSuccess()) {
          getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (state.isSuccess()) {
          getBinding().refreshLayout.finishLoadMore();
        } else if (state.isFailed()) {
          getBinding().refreshLayout.finishLoadMore(false);
        }
      }
    });
    viewModel.getMembers().observe(this, new Observer<List<MemberInPromotionBean>>() {
      @Override
      public void onChanged(@Nullable List<MemberInPromotionBean> members) {
        adapter.submitList(members);
      }
    });
  }

  @Override
  public void onRetry() {
    // Retry from the error view uses the same refresh call as pull-to-refresh.
    viewModel.refresh();
  }

  /** Load-more callback of the refresh layout. */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    viewModel.loadMore();
  }

  /** Pull-to-refresh callback of the refresh layout. */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    viewModel.refresh();
  }
}
