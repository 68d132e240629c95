/*
 * Shows the supplement settings form by binding SupplementSettingsViewModel to its layout, with
 * the host activity as the view model's owner. It mirrors save progress as a loading indicator and
 * shows the error message when a save fails. It also shows a hint message whenever the view model
 * signals an empty remark.
 */
package cn.jalvotia.app.hbmuying.followup.supplementsettings;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.SupplementSettingsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 补货设置
 *
 */

public class SupplementSettingsFragment extends DataBindingFragment<SupplementSettingsFragBinding>

{

    private SupplementSettingsViewModel viewModel;


    public static SupplementSettingsFragment newInstance() {

        return new SupplementSettingsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // Uses the host activity rather than this fragment as owner, the same owner
        // SupplementSettingsActivity passes when it stores the follow-up data and triggers save.
        viewModel = AppViewModelProviders.getSupplementSettingsViewModel(getActivity());


        getBinding().setViewModel(viewModel);

        observeViewModel();
    }

    private void observeViewModel() {

        viewModel.getSaveState()
                .observe(this, new Observer<NetworkState>() {
                    @Override
                    public void onChanged(@Nullable NetworkState state) {

                        if (state == null) return;

                        // Loading is set from every state, so the indicator turns off as soon as a
                        // state is no longer running.
                        showLoading(state.isRunning());

                        if (state.isFailed()) {

                            // A failed state both hides loading, via the line above, and shows its
                            // message.
                            showMessage(state.getMsg());
                        }
                    }

                });
        viewModel.getEmptyRemarkEvent()
                .observe(this, new Observer<Void>() {
                    @Override
                    public void onChanged(@Nullable Void aVoid) {

                        // The event carries no data; only its arrival matters.
                        showMessageRes(R.string.continue_purchasing_settings_hint);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supplement_settings_frag;
    }
}
