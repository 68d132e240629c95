/*
 * Main content of the member details screen. It shares both activity-scoped view models with the
 * host and gives them, and itself as presenter, to the layout. It also wires the tag cloud,
 * pull-to-refresh and the recommendation list. After the activity is created, it observes the info
 * view model's load state and then asks it to load from cache. Swipe refresh and retry both call
 * infoViewModel.refresh. Placeholder-tag and telephone taps become commands on the details view
 * model, which MemberDetailsActivity handles.
 */
package cn.jalvotia.app.hbmuying.member.details;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.databinding.MemberDetailsFragBinding;
import cn.jalvotia.app.hbmuying.member.recommendations.RecommendationsAdapter;
import cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class MemberDetailsFragment extends DataBindingFragment<MemberDetailsFragBinding> implements SwipeRefreshLayout.OnRefreshListener, MemberDetailsPresenter, TagFlowLayout.OnTagClickListener {

    /**
     * The binding adapter reaches this same instance through tagLayout.getAdapter() when it pushes
     * the member's tags.
     */
    private MemberTagAdapter tagAdapter;
    private MemberInfoViewModel infoViewModel;
    private MemberDetailsViewModel detailsViewModel;

    public static MemberDetailsFragment tryLoadData() {
        return new MemberDetailsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetched with getActivity(), so these are the instances MemberDetailsActivity holds and
        // observes.
        infoViewModel = AppViewModelProviders.getMemberInfoViewModel(getActivity());
        detailsViewModel = AppViewModelProviders.getMemberDetailsViewModel(getActivity());

        final MemberDetailsFragBinding binding = getBinding();
        binding.setMemberDetailsViewModel(detailsViewModel);
        binding.setMemberInfoViewModel(infoViewModel);
        // The layout calls onRetry and onTelephoneClicked on this fragment through the presenter
        // variable.
        binding.setPresenter(this);

        final Context context = getContext();


        // The constructor appends a null placeholder to this empty list, so the cloud starts with
        // only the "set tags" chip.
        tagAdapter = new MemberTagAdapter(new ArrayList<String>());
        final TagFlowLayout tagLayout = binding.memberDetailsView.tagLayout;
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(this);

        binding.refreshLayout.setOnRefreshListener(this);

        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter must be attached before binding runs, because setRecommendations casts
        // getAdapter() and submits into it.
        recyclerView.setAdapter(new RecommendationsAdapter());
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1).setDrawableResource(R.drawable.divider_left_inset));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeInfo();

        // The cache load starts only after the observer is registered, so its load states reach
        // renderState.
        infoViewModel.loadFromCache();
    }

    private void observeInfo() {
        infoViewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                renderState(state);
            }

            public void renderState(@Nullable NetworkState state) {
                // A null state is ignored. A running state shows the spinner and a finished state
                // hides it; any other state leaves the spinner as it was. The failure check is
                // separate, so a failed state can both stop the spinner and show its message.
                if (state == null) {
                    return;
                }

                if (state.isRunning()) {
                    getBinding().refreshLayout.setRefreshing(true);
                } else if (state.isFinished()) {
                    getBinding().refreshLayout.setRefreshing(false);
                }

                if (state.isFailed()) {
                    showMessage(state.getMsg());
                }
            }
        });
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Only the placeholder chip opens the tag editor, through the details view model.
        // Returning true consumes that click; for real tags false is returned, which leaves the
        // click to TagFlowLayout.
        if (tagAdapter.isPlaceholder(position)) {
            detailsViewModel.openSetTags();

            return true;
        }

        return false;
    }

    @Override
    public void onRefresh() {
        // The refreshed load reports through getLoadState, so renderState turns the spinner off
        // when it finishes.
        infoViewModel.refresh();
    }

    @Override
    public void onRetry() {
        infoViewModel.refresh();
    }

    /**
     * A tap on the member's telephone dials it, the same command as the call button.
     */
    @Override
    public void onTelephoneClicked() {
        // Command 13 reaches MemberDetailsActivity's observer, which dials the mobile number of
        // the loaded member.
        detailsViewModel.selectTab13();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_details_frag;
    }


}
