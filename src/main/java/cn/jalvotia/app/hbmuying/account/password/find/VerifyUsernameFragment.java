/*
 * First recovery step: binds the recovery view model, obtained with the host activity as owner, to
 * the phone-number form and reports the send-code request. The activity observes the same
 * send-code state to move on to the SMS step. This fragment only shows loading, errors, a success
 * message and an empty-input prompt.
 */
package cn.jalvotia.app.hbmuying.account.password.find;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.VerifyUsernameBinding;
import cn.jalvotia.app.hbmuying.resource.Resource;
import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 输入用户名找回密码
 */
public class VerifyUsernameFragment extends DataBindingFragment<VerifyUsernameBinding> {

    /**
     * Set in onViewCreated before observeViewModel reads it; calling observeViewModel earlier
     * would hit null.
     */
    private FindPasswordViewModel passwordViewModel;

    public static VerifyUsernameFragment tryLoadData() {
        return new VerifyUsernameFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        passwordViewModel = AppViewModelProviders.getFindPasswordViewModel(getActivity());
        getBinding().setFindPasswordViewModel(passwordViewModel);
        observeViewModel();
    }

    private void observeViewModel() {

        FindPasswordViewModel viewModel = passwordViewModel;
        // 发送验证码
        viewModel.getSendCodeState().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(@Nullable Resource<Void> resource) {
                if (resource == null) {
                    return;
                }
                // This runs for every non-null resource, so loading is switched off again on
                // success or error.
                showLoading(resource.isLoading());
                if (resource.isError()) {
                    showMessage(resource.getMessage());
                } else if (resource.isSuccess()) {
                    showMessageRes(R.string.send_sms_code_success);
                }
            }
        });

        // 用户名为空
        viewModel.getPhoneEmpty().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Any emission, whatever its payload, shows the empty-username prompt.
                showMessageRes(R.string.empty_username);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.verify_username_frag;
    }
}
