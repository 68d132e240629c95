/*
 * Final recovery step: binds the view model, obtained with the host activity as owner, to the
 * new-password form and reports problems. Reset requests drive the loading indicator and show
 * their message on error. A mismatch flag picks between two validation messages. Navigation after
 * success is left to the hosting activity.
 */
package cn.jalvotia.app.hbmuying.account.password.find;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.ResetPasswordFragBinding;
import cn.jalvotia.app.hbmuying.resource.Resource;
import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 重设密码界面
 */
public class ResetPasswordFragment extends DataBindingFragment<ResetPasswordFragBinding> {

    public static ResetPasswordFragment tryLoadData() {
        return new ResetPasswordFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FindPasswordViewModel viewModel = AppViewModelProviders.getFindPasswordViewModel(getActivity());
        getBinding().setViewModel(viewModel);

        // 系统错误和加载状态
        viewModel.getResetState().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(@Nullable Resource<Void> resource) {
                if (resource == null) {
                    return;
                }
                // This is set from every non-null resource, so the indicator clears when the
                // request ends in success or error.
                showLoading(resource.isLoading());
                if (resource.isError()) {
                    showMessage(resource.getMessage());
                }
            }
        });

        // 密码为空或两次密码不一致
        viewModel.getMismatch().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean mismatch) {
                if (mismatch == null) {
                    return;
                }
                // One Boolean carries both validation faults: true shows the not-consistent
                // message and false the empty-password message, while null, checked above, shows
                // nothing.
                showMessageRes(mismatch ? R.string.password_is_not_consistent : R.string.empty_password);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reset_password_frag;
    }
}
