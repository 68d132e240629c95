/*
 * Hosts the change-password screen: it places the form fragment in the content frame, and when the
 * view model reports a successful submit it shows a confirmation toast and opens the login screen.
 * The fragment handles input, loading and error display. This activity reacts only to the final
 * success event, so onCreate must call observeViewModel for that event to lead anywhere.
 */
package cn.jalvotia.app.hbmuying.account.password.change;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.ChangePasswordActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.ChangePasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 修改密码Activity
 */
public class ChangePasswordActivity extends DataBindingActivity<ChangePasswordActBinding> implements ChangePasswordNavigator {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(getBinding().toolbar);
        ChangePasswordFragment fragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        observeViewModel();
    }

    private void observeViewModel() {
        ChangePasswordViewModel viewModel = AppViewModelProviders.getChangePasswordViewModel(this);
        viewModel.getSubmitSuccess().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void data) {
                showToastRes(R.string.change_password_success);
                navigateToLogin();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_password_act;
    }

    private ChangePasswordFragment getContentFragment() {
        // findFragmentById returns a fragment that the manager restored after recreation, so a new
        // one is built only when the frame is empty.
        ChangePasswordFragment fragment = (ChangePasswordFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ChangePasswordFragment.tryLoadData();
        }

        return fragment;
    }

    @Override
    public void navigateToLogin() {
        // Starts the login screen without calling finish(), so this activity is not closed here.
        startActivity(LoginActivity.createIntent(this));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }
}
