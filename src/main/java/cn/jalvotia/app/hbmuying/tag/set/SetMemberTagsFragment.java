/*
 * Shows the store's tags as a checkable list and reflects loading, errors and save progress. In
 * onViewCreated it gets both view models from the host activity and builds the RecyclerView with a
 * MemberTagAdapter that shares the selection map. In onActivityCreated it starts observing and
 * then reloads the store tags. Saving is started by the activity; this fragment only shows its
 * progress and failures.
 */
package cn.jalvotia.app.hbmuying.tag.set;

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
import cn.jalvotia.app.hbmuying.base.Resource;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.databinding.SetTagsFragBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.MemberTagsOfStoreViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetMemberTagsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class SetMemberTagsFragment extends DataBindingFragment<SetTagsFragBinding>
        implements StatusLayout.OnRetryListener {

    private SetMemberTagsViewModel setTagsViewModel;
    private MemberTagsOfStoreViewModel storeTagsViewModel;

    private MemberTagAdapter adapter;

    public static SetMemberTagsFragment newInstance() {
        return new SetMemberTagsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        storeTagsViewModel = AppViewModelProviders.getMemberTagsOfStoreViewModel(getActivity());
        setTagsViewModel = AppViewModelProviders.getSetMemberTagsViewModel(getActivity());

        // The adapter writes selections straight into setTagsViewModel's tag map, which the
        // activity saves and watches to label its confirm item.
        adapter = new MemberTagAdapter(setTagsViewModel);

        Context context = getContext();

        // The status layout's retry action calls onRetry, which retries the store tag load.
        getBinding().statusLayout.setOnRetryListener(this);

        RecyclerView tagsList = getBinding().recyclerView;

        DividerItemDecoration idp = new DividerItemDecoration(context, 1);
        idp.setDrawableResource(R.drawable.divider_dark);
        tagsList.addItemDecoration(idp);

        tagsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        tagsList.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeViewModels();

        // Observers are registered before the reload, so the loading, error and success states it
        // produces reach the list and the status layout.
        storeTagsViewModel.reload();
    }

    private void observeViewModels() {
        SetMemberTagsViewModel vm = setTagsViewModel;

        storeTagsViewModel.getTags().observe(this, new Observer<Resource<List<MemberTagBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<MemberTagBean>> listResource) {
                handleTags(listResource);
            }

            private void handleTags(@Nullable Resource<List<MemberTagBean>> result) {
                StatusLayout statusLayout = getBinding().statusLayout;

                // While loading, or before any value has arrived, the status layout keeps showing
                // the content.
                if (result == null || result.isLoading()) {
                    statusLayout.showContent();

                } else if (result.isError()) {
                    statusLayout.showError(result.getErrorMessage());

                } else if (result.isSuccessful()) {
                    // An empty or missing list, as judged by StringUtils.isEmpty, switches the
                    // status layout to its empty state, and the list is still submitted to the
                    // adapter.
                    statusLayout.setEmpty(StringUtils.isEmpty(result.getData()));
                    adapter.submitList(result.getData());
                }
            }
        });

        vm.getSaveState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                handleSaveState(networkState);
            }

            private void handleSaveState(@Nullable NetworkState state) {
                if (state == null) return;

                // The loading indicator follows the save state: it is shown while running and
                // hidden for any other state.
                showLoading(state.isRunning());

                // Success needs no handling here, since the activity finishes on the save result.
                if (state.isFailed()) {
                    showMessage(state.getMsg());
                }
            }
        });
    }

    @Override
    public void onRetry() {
        storeTagsViewModel.retry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.set_tags_frag;
    }
}
