/*
 * Hosts the settings screen: it puts a SettingsFragment in the content frame and turns view-model
 * events into navigation. An error event from SettingsViewModel opens the change-password screen,
 * a success event opens store info, and a logout event from LogoutViewModel starts the login
 * screen. The observers are registered in onCreate with this activity as lifecycle owner, so they
 * stop with it.
 */
package cn.jalvotia.app.hbmuying.store.settings;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.account.password.change.ChangePasswordActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.SettingsActBinding;
import cn.jalvotia.app.hbmuying.store.store.StoreInfoActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class SettingsActivity extends DataBindingActivity<SettingsActBinding> implements SettingsListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);

        // A fragment already restored into the frame is reused, so recreation does not add a
        // duplicate.
        Fragment currentFragment = findOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(),
                currentFragment, R.id.contentFrame);

        observeViewModels();
    }

    private void observeViewModels() {
        // Fetched with this activity as owner, as SettingsFragment does when it binds its layout.
        SettingsViewModel settingsViewModel = AppViewModelProviders.getSettingsViewModel(this);
        // The Void payload is ignored; each emission alone triggers navigation.
        settingsViewModel.getErrorEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onChangePasswordClick();
            }
        });
        settingsViewModel.getSuccessEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onStoreInfoClick();
            }
        });

        LogoutViewModel logoutViewModel = AppViewModelProviders.getLogoutViewModel(this);
        // Each logout event starts the login screen; the event carries no data.
        logoutViewModel.getLogoutEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onLogout();
            }
        });
    }

    private Fragment findOrCreateFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null == fragment) {
            fragment = SettingsFragment.tryLoadData();
        }
        return fragment;
    }

    @Override
    public void onLogout() {
        startActivity(LoginActivity.createIntent(this));
    }

    @Override
    public void onStoreInfoClick() {
        startActivity(StoreInfoActivity.createIntent(this));
    }

    @Override
    public void onChangePasswordClick() {
        startActivity(ChangePasswordActivity.createIntent(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_act;
    }
}
