/*
 * Shows every guide in a list and lets the user pick one, switching a ViewAnimator between
 * loading, error, empty and list views as the guides resource changes. The GuidesViewModel
 * supplies the list, and the SetGuideViewModel holds the selected guide and the save state; both
 * are fetched with the host activity. Setup runs in two steps: onViewCreated builds the
 * RecyclerView and GuideAdapter, then onActivityCreated attaches observers and starts the load. A
 * change of current guide refreshes every row's checked flag, and save progress drives a loading
 * indicator and failure messages.
 */
package cn.jalvotia.app.hbmuying.guide;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.Resource;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.databinding.GuideFragBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.GuidesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetGuideViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

/**
 * the fragment item for set guide to select the owner of the guide for member.
 * <p>
 * bind the guide adapter to the guides view model to display the all guide list.
 */

public class SetGuideFragment extends DataBindingFragment<GuideFragBinding> {

    private SetGuideViewModel viewModel;
    private GuidesViewModel guidesViewModel;
    private GuideAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.set_guide_frag;
    }

    public static SetGuideFragment newInstance() {
        return new SetGuideFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GuideFragBinding binding = getBinding();
        // Both view models are fetched for the host activity rather than this fragment, the same
        // call SetGuideActivity makes for SetGuideViewModel.
        guidesViewModel = AppViewModelProviders.getGuidesViewModel(getActivity());
        viewModel = AppViewModelProviders.getSetGuideViewModel(getActivity());
        adapter = new GuideAdapter(viewModel);
        RecyclerView recyclerView = binding.guidesList;
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration top_item_divider = new DividerItemDecoration(context, 1);
        top_item_divider.setDrawableResource(R.drawable.divider_dark);
        recyclerView.addItemDecoration(top_item_divider);
        recyclerView.setAdapter(adapter);
        getBinding().errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view asks for a refresh, and the result comes back through the
                // guides observer, which switches the animator again.
                guidesViewModel.refresh();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are attached before load is requested, and only after onViewCreated has
        // created the adapter that they use.
        observeViewModels();
        guidesViewModel.load();
    }

    private void observeViewModels() {
        guidesViewModel.getGuides().observe(this, new Observer<Resource<List<GuideBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<GuideBean>> guideBeanResource) {
                onGuidesResourceChanged(guideBeanResource);
            }

            public void onGuidesResourceChanged(@Nullable Resource<List<GuideBean>> data) {
                ViewAnimator animator = getBinding().animator;
                // Animator child order is 0 loading (also used for a null resource), 1 error, 2
                // empty and 3 list.
                if (data == null || data.isLoading()) {
                    animator.setDisplayedChild(0);
                } else if (data.isError()) {
                    animator.setDisplayedChild(1);
                    getBinding().errorView.setText(data.getErrorMessage());
                } else if (data.isSuccessful()) {
                    List<GuideBean> guideBeans = data.getData();
                    // An empty list picks child 2 and a non-empty one child 3, and in both cases
                    // the list is still passed to submitList.
                    animator.setDisplayedChild(StringUtils.isEmpty(guideBeans) ? 2 : 3);
                    adapter.submitList(guideBeans);
                }
            }
        });
        viewModel.getSaveState().observeState(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                onLoadingStateChanged(networkState);
            }

            public void onLoadingStateChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                // On success neither branch runs, so the loading indicator is not hidden here; the
                // host activity finishes on a successful save.
                if (state.isRunning()) {
                    showLoading(true);
                } else if (state.isFailed()) {
                    showLoading(false);
                }
                if (state.isFailed()) {
                    showMessage(state.getMsg());
                }
            }
        });
        viewModel.getCurrentGuide().observe(this, new Observer<GuideBean>() {
            @Override
            public void onChanged(@Nullable GuideBean guide) {
                onSelectedGuideChanged(guide);
            }

            public void onSelectedGuideChanged(@Nullable GuideBean guide) {
                // The new guide itself goes unused, because each row re-reads the current guide
                // when it rebinds its checked flag.
                adapter.refreshCheckedState();
            }
        });
    }
}
