/*
 * Binds the store info, settings and logout view models into the settings layout and shows logout
 * progress and failures. All three are fetched with the hosting activity. The binding happens in
 * onActivityCreated, after the activity has registered its own event observers in onCreate.
 */
package cn.jalvotia.app.hbmuying.store.settings;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.SettingsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class SettingsFragment extends DataBindingFragment<SettingsFragBinding> implements
        CompoundButton.OnCheckedChangeListener {

    private StoreInfoViewModel storeInfoViewModel;
    private SettingsViewModel settingsViewModel;
    private LogoutViewModel logoutViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SettingsFragBinding binding = getBinding();
        storeInfoViewModel = AppViewModelProviders.getStoreInfoViewModel(getActivity());
        settingsViewModel = AppViewModelProviders.getSettingsViewModel(getActivity());
        logoutViewModel = AppViewModelProviders.getLogoutViewModel(getActivity());

        binding.setStoreInfo(storeInfoViewModel);
        binding.setSettings(settingsViewModel);
        binding.setLogout(logoutViewModel);

        logoutViewModel.getLogoutState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState logoutState) {
                if (logoutState == null) {
                    return;
                }
                // The loading indicator follows isRunning on every logout state. Failures also
                // show their message, while success shows nothing here because navigation is
                // driven by the activity's logout-event observer.
                showLoading(logoutState.isRunning());
                if (logoutState.isFailed()) {
                    showMessage(logoutState.getMsg());
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_frag;
    }

    /**
     * Returns a new empty fragment; no data is loaded here.
     */
    public static SettingsFragment tryLoadData() {
        return new SettingsFragment();
    }
}
