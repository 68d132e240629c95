/*
 * Displays the member profile by binding the layout to the activity's MemberInfoViewModel and
 * asking it to load from cache. It then reflects the view model's load state as a loading
 * indicator and failure messages. onViewCreated must run before onActivityCreated, because the
 * observer registered there reads the viewModel field assigned in onViewCreated.
 */
package cn.jalvotia.app.hbmuying.member.info;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.MemberInfoFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class MemberInfoFragment extends DataBindingFragment<MemberInfoFragBinding> {

    private MemberInfoViewModel viewModel;

    public static MemberInfoFragment newInstance() {

        return new MemberInfoFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化 ViewModel
        final MemberInfoViewModel viewModel = AppViewModelProviders.getMemberInfoViewModel(getActivity());
        getBinding().setViewModel(viewModel);
        // Loading starts each time the view is created, including when the view is rebuilt.
        viewModel.loadFromCache();

        this.viewModel = viewModel;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeMemberInfo();
    }

    private void observeMemberInfo() {
        // The fragment is the lifecycle owner, so the subscription follows the fragment's
        // lifecycle.
        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                updateState(state);
            }

            public void updateState(@Nullable NetworkState state) {
                // A null state counts as loading; otherwise the indicator follows isRunning, and a
                // failed state also shows its message.
                showLoading(state == null || state.isRunning());
                if (state != null && state.isFailed()) {
                    showMessage(state.getMsg());
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.member_info_frag;
    }
}
