/*
 * Shows the recommendation list and its load status inside RecommendationsActivity. onViewCreated
 * obtains RecommendationsViewModel through that activity, sets up a divided vertical list and then
 * observes the view model. The recommendations go to RecommendationsAdapter, and the load state
 * picks which status view is shown.
 */
package cn.jalvotia.app.hbmuying.member.recommendations;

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
import cn.jalvotia.app.hbmuying.bean.RecommendationBean;
import cn.jalvotia.app.hbmuying.databinding.RecommendationsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.RecommendationsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class RecommendationsFragment
        extends DataBindingFragment<RecommendationsFragBinding> {

    private RecommendationsViewModel viewModel;
    private RecommendationsAdapter adapter;

    /**
     * Takes no arguments; what is loaded depends on the keyword the activity sets on the view
     * model it obtains.
     */
    public static Fragment tryLoadData() {
        return new RecommendationsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = AppViewModelProviders.getRecommendationsViewModel(getActivity());
        adapter = new RecommendationsAdapter();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(), 1).setDrawableResource(R.drawable.divider_dark);
        RecyclerView list = getBinding().list;
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        list.addItemDecoration(itemDecoration);
        list.setAdapter(adapter);
        // Observation starts only after the adapter is attached, since each delivered list goes
        // straight to it.
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getLoadState().observe(this, this::onLoadStateChanged);
        viewModel.getRecommendations().observe(this, this::onRecommendationsChanged);
    }

    private void onRecommendationsChanged(@Nullable List<RecommendationBean> recommendations) {
        adapter.submitList(recommendations);
    }

    /**
     * A null or running state shows the loading view. Otherwise, failure shows its message,
     * end-success the empty view and success the content. End-success is tested first, so it wins
     * if both hold.
     */
    private void onLoadStateChanged(@Nullable NetworkState networkState) {
        if (networkState != null && !networkState.isRunning()) {
            if (networkState.isFailed()) {
                getBinding().statusLayout.showError(networkState.getMsg());
            } else if (networkState.isEndSuccess()) {
                getBinding().statusLayout.showEmpty();
            } else if (networkState.isSuccess()) {
                getBinding().statusLayout.showContent();
            }
        } else {
            getBinding().statusLayout.showLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommendations_frag;
    }
}
