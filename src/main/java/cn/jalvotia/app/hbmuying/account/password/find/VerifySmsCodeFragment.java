/*
 * Second recovery step: the user enters the SMS code and can request it again. It binds both the
 * recovery view model and the SMS view model, each obtained with the host activity as owner, so
 * the layout can reach the verify and resend actions. Verification and code sending each drive the
 * loading indicator and messages, and an empty-code signal shows a fixed prompt. Moving on to the
 * reset step is done by the activity.
 */
package cn.jalvotia.app.hbmuying.account.password.find;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.VerifySmsCodeBinding;
import cn.jalvotia.app.hbmuying.resource.Resource;
import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 确认手机界面
 */
public class VerifySmsCodeFragment extends DataBindingFragment<VerifySmsCodeBinding> {

    /**
     * Assigned in onViewCreated; null until the view exists.
     */
    private FindPasswordViewModel passwordViewModel;
    private SmsCodeViewModel smsCodeViewModel;

    public static VerifySmsCodeFragment tryLoadData() {
        return new VerifySmsCodeFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        passwordViewModel = AppViewModelProviders.getFindPasswordViewModel(getActivity());
        smsCodeViewModel = AppViewModelProviders.getSmsCodeViewModel(getActivity());
        getBinding().setFindPasswordViewModel(passwordViewModel);
        getBinding().setSmsCodeViewModel(smsCodeViewModel);

        // 验证
        passwordViewModel.getVerifyState().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(@Nullable Resource<Void> resource) {
                if (resource == null) {
                    return;
                }
                // This observer and the send-code observer below both call showLoading, so
                // whichever state changes last decides whether the indicator shows.
                showLoading(resource.isLoading());
                if (resource.isError()) {
                    showMessage(resource.getMessage());
                }
            }
        });

        // 发送验证码状态
        smsCodeViewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                showLoading(state.isRunning());
                if (state.isFailed()) {
                    showMessage(state.getMsg());
                } else if (state.isSuccess()) {
                    // A failure shows the state's own message, but a successful send shows a fixed
                    // text.
                    showMessageRes(R.string.send_sms_code_success);
                }
            }
        });

        // 验证码为空
        passwordViewModel.getCodeEmpty().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void data) {
                // The Void value is ignored; every emission shows the prompt.
                showMessageRes(R.string.empty_verification_code);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.verify_sms_code_frag;
    }
}
