/*
 * Version screen host: it places a VersionFragment in R.id.contentFrame and opens the app's store
 * page whenever VersionViewModel fires its refresh event. The activity and the fragment both get
 * the view model with the activity as owner. If the store page cannot be opened, a toast reports
 * the error.
 */
package cn.jalvotia.app.hbmuying.app.version;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.VersionActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 版本Activity
 *
 * @see MarketCallback
 */

public class VersionActivity extends DataBindingActivity<VersionActBinding> implements MarketCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setup as support toolbar
        setupToolbar(getBinding().toolbar);

        // A fragment already in the container is reused, for example after recreation; otherwise a
        // new one is created.
        VersionFragment f = findVersionFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), f, R.id.contentFrame);

        // observe update state change
        observeUpdateState();
    }

    private void observeUpdateState() {
        VersionViewModel vm = AppViewModelProviders.getVersionViewModel(this);
        // The event carries no data, and every delivery calls openMarket.
        vm.getRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onRefresh(aVoid);
            }

            void onRefresh(@Nullable Void v) {
                // jump to market
                openMarket();
            }
        });
    }

    /**
     * 查找{@link VersionFragment}
     *
     * @return {@link VersionFragment} not null
     */
    private VersionFragment findVersionFragment() {
        VersionFragment fragment = (VersionFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return null == fragment ? VersionFragment.newInstance() : fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.version_act;
    }

    /**
     * 跳转应用市场
     *
     * @see MarketCallback
     */
    @Override
    public void openMarket() {
        boolean r = SystemUtils.openMarketDetail(this);
        // When openMarketDetail returns false, the to_market_error toast is the only feedback.
        if (!r) {
            showToastRes(R.string.to_market_error);
        }
    }

    /**
     * 创建一个启动{@link VersionActivity}的{@link Intent}
     *
     * @param context {@link Context}
     * @return {@link Intent}
     */
    public static Intent createIntent(Context context) {
        // No extras are added, because the screen loads its state through the view model.
        Intent intent = new Intent(context, VersionActivity.class);

        return intent;
    }
}
