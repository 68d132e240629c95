/*
 * Shows the activation form and reports progress and errors from two view models. onViewCreated
 * fetches the activation and SMS code models with the host activity and binds both to the layout.
 * onActivityCreated then subscribes to three of their streams. Request state from either model
 * drives the loading indicator and failure messages, a validation code maps to a message resource,
 * and a successful SMS send adds a notice. The framework calls onViewCreated before
 * onActivityCreated, so the fields are assigned before any observer can run.
 */
package cn.jalvotia.app.hbmuying.account.activate;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.ActivateAccountFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class ActivateAccountFragment extends DataBindingFragment<ActivateAccountFragBinding> {

    private ActivateAccountViewModel activateViewModel;
    private SmsCodeViewModel smsCodeViewModel;

    /**
     * Factory the activity uses when contentFrame holds no fragment yet. It only creates a fresh
     * instance and loads nothing itself.
     */
    public static ActivateAccountFragment tryLoadData() {
        return new ActivateAccountFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.activate_account_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks this fragment as contributing to the options menu, so the host asks it for menu
        // items.
        setHasOptionsMenu(true);
        // Passes the host activity rather than this fragment, the same owner
        // ActivateAccountActivity uses. The bound layout and the activity's observers therefore
        // ask for their models in the same way.
        activateViewModel = AppViewModelProviders.getActivateAccountViewModel(getActivity());
        smsCodeViewModel = AppViewModelProviders.getSmsCodeViewModel(getActivity());
        getBinding().setActivateAccountViewModel(activateViewModel);
        getBinding().setSmsCodeViewModel(smsCodeViewModel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activateViewModel.getStateEvent().observe(this, new Observer<NetworkState>() {
            @Override public void onChanged(@Nullable NetworkState networkState) {
                handleState(networkState);
            }

            public void handleState(@Nullable NetworkState networkState) {
                // A null state is ignored and leaves the loading indicator as it was.
                if (networkState == null) {
                    return;
                }
                // Loading follows isRunning on every state, so any non-running state hides it. A
                // failed state also shows the model's message.
                showLoading(networkState.isRunning());
                if (networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                }
            }
        });

        activateViewModel.getValidationError()
                .observe(this, new Observer<Integer>() {
                    @Override public void onChanged(@Nullable Integer integer) {
                        handleValidation(integer);
                    }

                    public void handleValidation(@Nullable Integer errorCode) {
                        if (errorCode == null) {
                            return;
                        }
                        // Only code 1 is mapped, to the empty verification code message. Any other
                        // value shows nothing.
                        switch (errorCode){
                            case 1:
                                showMessageRes(R.string.empty_verification_code);
                                break;
                        }

                    }
                });

        smsCodeViewModel.getLoadState()
                .observe(this, new Observer<NetworkState>() {
                    @Override public void onChanged(@Nullable NetworkState networkState) {
                        handleCodeSent(networkState);
                    }

                    public void handleCodeSent(@Nullable NetworkState networkState) {
                        if (networkState == null) {
                            return;
                        }
                        // Loading is handled as for the activation state. A success also shows the
                        // sent-code notice, and a state that is neither failed nor successful
                        // shows no message.
                        showLoading(networkState.isRunning());
                        if (networkState.isFailed()) {
                            showMessage(networkState.getMsg());
                        } else if (networkState.isSuccess()) {
                            showMessageRes(R.string.send_sms_code_success);
                        }
                    }
                });
    }
}
