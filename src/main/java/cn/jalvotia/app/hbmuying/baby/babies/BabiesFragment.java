/*
 * Shows the babies of the member held in BabiesViewModel, the same instance BabiesActivity filled
 * with the member before adding this fragment. onViewCreated sets up a vertical list with dark
 * dividers and a BabiesAdapter. It then observes the view model's load state, to show loading and
 * failure messages, and its babies list, which it passes to the adapter. This fragment triggers no
 * load: the view model loads when a member is selected and reloads after a baby is added.
 */
package cn.jalvotia.app.hbmuying.baby.babies;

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
import cn.jalvotia.app.hbmuying.bean.BabyBean;
import cn.jalvotia.app.hbmuying.databinding.BabiesFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.BabiesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

/**
 * The babies of the member that BabiesActivity selected in the shared BabiesViewModel.
 */
public class BabiesFragment extends DataBindingFragment<BabiesFragBinding> {

    private BabiesViewModel viewModel;
    private BabiesAdapter adapter;

    public static BabiesFragment newInstance() {
        return new BabiesFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity's instance, which already holds the member.
        viewModel = AppViewModelProviders.getBabiesViewModel(getActivity());

        Context context = getContext();
        adapter = new BabiesAdapter();
        RecyclerView list = getBinding().babiesList;
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The divider drawable replaces the decoration's default look.
        list.addItemDecoration(new DividerItemDecoration(context, 1).setDrawableResource(R.drawable.divider_dark));
        list.setAdapter(adapter);

        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                // The spinner follows isRunning, so it hides on success and on failure; only a
                // failure shows its message.
                showLoading(state.isRunning());
                if (state.isFailed()) {
                    showMessage(state.getMsg());
                }
            }
        });
        viewModel.getBabies().observe(this, new Observer<List<BabyBean>>() {
            @Override
            public void onChanged(@Nullable List<BabyBean> babies) {
                // Each new list from the view model, including a reload after a baby is added,
                // replaces the adapter's rows, and ObjectDiffAdapter diffs it against the old
                // list.
                adapter.submitList(babies);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.babies_frag;
    }
}
