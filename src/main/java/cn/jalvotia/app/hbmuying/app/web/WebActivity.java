/*
 * Hosts a WebFragment that shows a page whose address arrives in the launching Intent. The
 * activity and fragment share WebViewModel through the activity. The URL goes to loadText, Back
 * presses become a reload request, and the go-back event finishes the activity. Each observed
 * current URL also switches full-screen mode on or off.
 */
package cn.jalvotia.app.hbmuying.app.web;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.config.AppConstants;
import cn.jalvotia.app.hbmuying.databinding.WebActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.viewmodel.WebViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 一个展示简单网页信息的容器
 *
 * @see WebFragment 内容显示
 */
public class WebActivity extends DataBindingActivity<WebActBinding> {
    /**
     * Extra key that createWebIntent writes and onCreate reads back, so both sides must use the
     * same key.
     */
    private static final String URL_KEY = "url";

    private WebViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getWebViewModel(this);

        // 获取Intent并获取url信息
        Intent intent = getIntent();
        if (null != intent) {
            // getStringExtra returns null when the extra is missing, and that value is passed to
            // loadText unchanged.
            viewModel.loadText(intent.getStringExtra(URL_KEY));
        }

        getBinding().setViewModel(viewModel);
        setupToolbar(getBinding().toolbar);

        // 获取或创建 webFragment
        WebFragment webFragment = findWebFragment();
        // A fragment already in the container is reused after recreation; a new one is made only
        // when the frame is empty.
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), webFragment, R.id.contentFrame);

        observeWebState();
    }

    private void observeWebState() {
        viewModel.getCurrentUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                onUrlChanged(s);
            }

            void onUrlChanged(@Nullable String curUrl) {
                // Full screen applies only while the current URL is contained in
                // AppConstants.STATS_URLS. Any other URL clears the flag.
                applyFullscreen(AppConstants.STATS_URLS.contains(curUrl));
            }
        });

        viewModel.getGoBackEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onGoBack(aVoid);
            }

            void onGoBack(@Nullable Void v) {
                // WebFragment calls viewModel.goBack when its WebView has no earlier page to
                // return to.
                finish();
            }
        });
    }

    private WebFragment findWebFragment() {
        WebFragment fragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return null == fragment ? WebFragment.newInstance() : fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_act;
    }

    /**
     * 设置是否全屏显示
     */
    public void applyFullscreen(boolean full) {
        // Called for each observed URL, so the flag is set or cleared on every change, not only
        // once.
        if (full) {
            SystemUtils.addFullScreenFlag(this);
        } else {
            SystemUtils.clearFullScreenFlag(this);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the screen directly. The reload event lets
        // WebFragment step back in the WebView's history, or call viewModel.goBack when there is
        // none.
        viewModel.requestReload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public static Intent createWebIntent(Context context, @NonNull String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL_KEY, url);
        return intent;
    }
}
