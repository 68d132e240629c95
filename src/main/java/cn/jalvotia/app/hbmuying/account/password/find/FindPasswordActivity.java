/*
 * Runs password recovery as three steps in one content frame: enter a phone number, verify the SMS
 * code, then set a new password. It starts with the username fragment and swaps fragments when the
 * recovery view model reports success for sending the code and for verifying it. When the reset
 * succeeds, it shows a toast, opens login and closes this activity. The fragments observe the same
 * states for loading and errors, while this activity handles navigation and forwards the phone
 * text to the SMS view model.
 */
package cn.jalvotia.app.hbmuying.account.password.find;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.FindPasswordActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 寻找密码Activity
 */
public class FindPasswordActivity extends DataBindingActivity<FindPasswordActBinding> implements FindPasswordNavigator {

    private FindPasswordViewModel passwordViewModel;

    private SmsCodeViewModel smsCodeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(getBinding().toolbar);

        Fragment fragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        // Both view models must be assigned before observeViewModel runs, because its observers
        // dereference them.
        passwordViewModel = AppViewModelProviders.getFindPasswordViewModel(this);
        smsCodeViewModel = AppViewModelProviders.getSmsCodeViewModel(this);

        observeViewModel();
    }

    private void observeViewModel() {

        FindPasswordViewModel viewModel = passwordViewModel;

        // 请求短信验证码成功
        viewModel.getSendCodeState().observeSuccess(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void data) {
                // The code is on its way, so the resend countdown starts as the code step opens.
                showVerifySmsCode();
                smsCodeViewModel.startCountDown();
            }
        });

        // 验证短信验证码成功
        viewModel.getVerifyState().observeSuccess(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void data) {
                showResetPassword();
            }
        });

        // 重设密码成功
        viewModel.getResetState().observeSuccess(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void data) {
                showToastRes(R.string.msg_reset_password_success);
                navigateToLogin();
            }
        });

        // 发送验证码获取手机号码
        viewModel.getPhoneText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String phone) {
                // Each emitted phone value, including null, is passed on unchanged to request a
                // code.
                smsCodeViewModel.requestCode(phone);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_password_act;
    }

    private Fragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Only an empty frame gets a new username fragment; a fragment already in the frame is
        // returned as it is.
        if (fragment == null) {
            fragment = VerifyUsernameFragment.tryLoadData();
        }
        return fragment;
    }

    private void showVerifySmsCode() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        VerifySmsCodeFragment fragment = VerifySmsCodeFragment.tryLoadData();
        // The step goes on the back stack, so pressing back returns to the username step.
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.contentFrame, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void showResetPassword() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ResetPasswordFragment fragment = ResetPasswordFragment.tryLoadData();
        // This step also goes on the back stack, so back from here returns to the SMS code step.
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.contentFrame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void navigateToLogin() {
        LoginActivity.start(this);
        // Closing this activity keeps the recovery steps from staying behind the login screen.
        finish();
    }
}
