/*
 * Shows a web page in a WebView that is built in code and placed in webFrame. The WebView is
 * configured once and then driven by the activity-scoped WebViewModel: its chrome and view
 * clients, the URL to load, a reload event that steps back in history or asks the model to go
 * back, and a loading flag for the progress bar. The WebView follows the fragment's resume, pause
 * and destroy callbacks.
 */
package cn.jalvotia.app.hbmuying.app.web;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.WebFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.WebViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 展示网页的Fragment，其本质是展示了一个{@link WebView}
 *
 * @see WebViewModel
 * @see WebView
 */
public class WebFragment extends DataBindingFragment<WebFragBinding> {
    /**
     * Shared with WebActivity, since both obtain it with the activity as owner.
     */
    private WebViewModel viewModel;
    /**
     * Created in onViewCreated and set back to null in onDestroy; the observers and the resume and
     * pause callbacks use it in between.
     */
    private WebView webView;

    public WebFragment() {
    }

    /**
     * 创建一个新的WebFragment
     *
     * @return {@link WebFragment}
     */
    public static WebFragment newInstance() {
        return new WebFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取view model
        viewModel = AppViewModelProviders.getWebViewModel(getActivity());

        // 动态配置WebView
        webView = new WebView(getContext().getApplicationContext());
        // The WebView fills the frame's width, and its height wraps the page content.
        getBinding().webFrame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Settings are applied before the observers attach, so the first URL already loads with
        // them.
        configureWebView();

        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getWebChromeClient().observe(this, new Observer<WebChromeClient>() {
            @Override
            public void onChanged(@Nullable WebChromeClient client) {
                onChromeClientChanged(client);
            }

            void onChromeClientChanged(@Nullable WebChromeClient client) {
                webView.setWebChromeClient(client);
            }
        });

        viewModel.getWebViewClient().observe(this, new Observer<WebViewClient>() {
            @Override
            public void onChanged(@Nullable WebViewClient client) {
                onViewClientChanged(client);
            }

            void onViewClientChanged(@Nullable WebViewClient client) {
                webView.setWebViewClient(client);
            }
        });

        viewModel.getContent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                onContentChanged(url);
            }

            void onContentChanged(@Nullable String url) {
                // Each new content value is loaded as a URL and replaces the current page.
                webView.loadUrl(url);
            }
        });

        viewModel.getCurrentUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                onUrlChanged(s);
            }

            void onUrlChanged(@Nullable String url) {

            }
        });

        // This is the event that WebActivity.onBackPressed sends.
        viewModel.getReloadEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onBack(aVoid);
            }

            void onBack(@Nullable Void v) {
                // can go back?
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    viewModel.goBack();
                }
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                onLoadingChanged(aBoolean);
            }

            void onLoadingChanged(@Nullable Boolean loading) {
                // Null, as before any value is set, leaves the bar as it is.
                if (null == loading) {
                    return;
                }
                final ContentLoadingProgressBar progressBar = getBinding().progressBar;

                // ContentLoadingProgressBar delays showing and keeps the bar up for a minimum
                // time, so a brief load may never display it.
                if (loading) {
                    progressBar.show();
                } else {
                    progressBar.hide();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the WebView resume the work it paused in onPause.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses WebView processing, such as animations, while the fragment is not in front.
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed, detached from webFrame and then dropped. The null check and
        // the reset make a repeated pass do nothing, and super runs last.
        if (null != webView) {
            webView.destroy();

            getBinding().webFrame.removeView(webView);
            webView = null;
        }

        super.onDestroy();
    }

    /**
     * 配置{@link WebView}
     */
    private void configureWebView() {
        // Called once from onViewCreated, before any URL is loaded, so the first page already uses
        // these settings.
        WebSettings settings = webView.getSettings();

        // Enable JavaScript
        settings.setJavaScriptEnabled(true);

        // 设置是否支持 Viewport
        settings.setUseWideViewPort(true);
        // 和setUseWideViewPort(true)一起解决网页自适应问题
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 支持缩放
        settings.setSupportZoom(true);
        // 是否显示缩放按钮，默认false
        settings.setBuiltInZoomControls(true);
        // Built-in zoom stays on for pinch gestures, while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // Indicates whether the WebView should automatically load images with this WebSettings
        settings.setLoadsImagesAutomatically(true);
        // 开启 DOM storage API 功能，增加缓存信息
        settings.setDomStorageEnabled(true);
        // 开启 database storage API 功能，增加离线存储
        settings.setDatabaseEnabled(true);
        // 开启 Application Caches 功能
        settings.setAppCacheEnabled(true);
        // request focus
        webView.requestFocusFromTouch();
        // 请求焦点时为页面设置初始焦点
        settings.setNeedInitialFocus(true);
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置 缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Android 5.0以上版本默认的Webview不显示mixed Content，以兼容模式支持Mixed Content
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // set text zoom percent
        // 设置 Webview 文本缩放百分比及编码
        settings.setTextZoom(100);
        // A value of 100 draws text at the page's own size, and UTF-8 is used for pages that
        // declare no encoding.
        settings.setDefaultTextEncodingName("UTF-8");

    }

}
