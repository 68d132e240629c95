/*
 * Runs the account activation screen. onCreate fetches the activation and SMS code view models
 * with this activity as owner, passes the username extra to the activation model, places the
 * content fragment and then subscribes to two model streams. A code signal from the activation
 * model is forwarded to the SMS code model as a send request. A success event sends the user to
 * login and closes this screen. The fragment asks for both models with the same activity, which
 * lets its layout bind to them.
 */
package cn.jalvotia.app.hbmuying.account.activate;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.ActivateAccountActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class ActivateAccountActivity extends DataBindingActivity<ActivateAccountActBinding>
        implements ActivateAccountNavigator {

    /**
     * Key that createIntent writes and onCreate reads back. Both must use this one constant, or
     * the username is lost.
     */
    private static final String EXTRA_USERNAME = "username";

    private ActivateAccountViewModel activateViewModel;
    private SmsCodeViewModel smsCodeViewModel;

    /**
     * Builds the launch intent for this screen. The username travels as an extra that onCreate
     * reads.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String username) {
        return new Intent(context, ActivateAccountActivity.class).putExtra(EXTRA_USERNAME, username);
    }

    @Override protected int getLayoutId() {
        return R.layout.activate_account_act;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activateViewModel = AppViewModelProviders.getActivateAccountViewModel(this);
        smsCodeViewModel = AppViewModelProviders.getSmsCodeViewModel(this);

        Intent intent = getIntent();
        // When there is no intent, the activation model is given no value at all.
        if (intent != null) {
            String username = intent.getStringExtra(EXTRA_USERNAME);
            activateViewModel.setActivationCode(username);
        }
        setupToolbar(getBinding().toolbar);

        ActivateAccountFragment contentFragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), contentFragment,
                R.id.contentFrame);

        // Both observers use this activity as lifecycle owner. They deliver only while it is
        // started and are removed when it is destroyed.
        observeActivation();
        observeSmsCode();
    }

    private void observeSmsCode() {
        // Each emitted value, null included, goes unchanged to the SMS code model as a send
        // request.
        activateViewModel.getCodeSignal().observe(this, new Observer<String>() {
            @Override public void onChanged(@Nullable String s) {
                handleCode(s);
            }

            public void handleCode(@Nullable String s) {
                smsCodeViewModel.requestCode(s);
            }
        });
    }

    private void observeActivation() {
        activateViewModel.getSuccessEvent().observe(this, new Observer<Void>() {
            @Override public void onChanged(@Nullable Void aVoid) {
                handleSuccess(aVoid);
            }

            public void handleSuccess(@Nullable Void aVoid) {
                goToLogin();
            }
        });
    }

    /**
     * Reuses a fragment already attached to contentFrame, for example after the activity is
     * recreated, so a second copy is not added. A new instance is made only when none is found.
     */
    private ActivateAccountFragment getContentFragment() {
        ActivateAccountFragment fragment = (ActivateAccountFragment) getSupportFragmentManager().
                findFragmentById(R.id.contentFrame);
        return fragment == null ? ActivateAccountFragment.tryLoadData() : fragment;
    }

    /**
     * Starts login as a fresh task (see LoginActivity.start) and finishes this screen, so back
     * does not return here.
     */
    @Override public void goToLogin() {
        LoginActivity.start(this);
        finish();
    }
}
