/*
 * Shows an information article's HTML body in a WebView built in code, with a status layout for
 * loading, empty and error states and a child fragment holding related items. onViewCreated
 * creates the WebView and fetches both view models through the host activity, and
 * onActivityCreated then attaches the observers, so every observer can use them. Article content
 * from the details view model is wrapped in an HTML page and loaded, and the WebView clients come
 * from the web view model. The share menu item calls snapshotDetails, the share event calls
 * triggerCollect, and onDestroyView tears the WebView down.
 */
package cn.jalvotia.app.hbmuying.information.details;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.InformationWebFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.WebViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class InformationWebFragment
        extends DataBindingFragment<InformationWebFragBinding> implements StatusLayout.OnRetryListener {

    private InformationDetailsViewModel detailsViewModel;
    private WebViewModel webViewModel;
    /**
     * Created in setupWebView and set back to null in onDestroyView.
     */
    private WebView webView;

    public static InformationWebFragment newInstance() {
        return new InformationWebFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true);
        setupToolbar(getBinding().toolbar);
        setupWebView();

        detailsViewModel = AppViewModelProviders.getInformationDetailsViewModel(getActivity());
        webViewModel = AppViewModelProviders.getWebViewModel(getActivity());
        getBinding().setViewModel(detailsViewModel);
        getBinding().statusLayout.setOnRetryListener(this);

        // Uses replace, not add, so a fragment already restored into relatedFrame is put back
        // rather than stacked with a second copy.
        getChildFragmentManager().beginTransaction().replace(
                R.id.relatedFrame, findRelatedFragment()
        ).commit();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so detailsViewModel, webViewModel and webView are already set
        // when any observer fires.
        observeViewModels();
    }

    private void observeViewModels() {
        detailsViewModel.getDetails().observe(this, new Observer<InformationDetailsBean>() {
            @Override
            public void onChanged(@Nullable InformationDetailsBean bean) {
                // A null value loads nothing, and the WebView keeps whatever it showed before.
                if (bean == null)
                    return;

                // String.format fills %s with the article body as raw markup, and %% becomes a
                // single %, so the CSS reads max-width:100% and images scale down to the screen
                // width.
                String html = "<!DOCTYPE html><html><head><meta http-equiv=\"Content-Type\"" +
                        " content=\"text/html; charset=utf-8\"><meta name=\"viewport\"" +
                        " content=\"width=device-width,initial-scale=1.0, maximum-scale=1.0,\"\"><style>" +
                        " img {max-width:100%%;height:auto;}</style></head><body>%s<body></html>";

                // Loaded as plain UTF-8 text, so '#' and '%' in the body are kept as written.
                webView.loadDataWithBaseURL(null, String.format(html, bean.getContent()), "text/html", "UTF-8", null);
            }
        });

        webViewModel.getWebChromeClient().observe(this, new Observer<WebChromeClient>() {
            @Override
            public void onChanged(@Nullable WebChromeClient client) {
                if (client == null)
                    return;

                webView.setWebChromeClient(client);
            }
        });
        webViewModel.getWebViewClient().observe(this, new Observer<WebViewClient>() {
            @Override
            public void onChanged(@Nullable WebViewClient client) {
                if (client == null)
                    return;

                webView.setWebViewClient(client);
            }
        });
        detailsViewModel.getShareEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                detailsViewModel.triggerCollect();
            }
        });
        detailsViewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                // A null state counts as loading. isEndSuccess is tested before isSuccess, so a
                // state that reports both shows the empty view. A state matching none of the four
                // leaves the layout unchanged.
                if (state == null || state.isRunning()) {
                    getBinding().statusLayout.showLoading();
                } else if (state.isEndSuccess()) {
                    getBinding().statusLayout.showEmpty();
                } else if (state.isSuccess()) {
                    getBinding().statusLayout.showContent();
                } else if (state.isFailed()) {
                    getBinding().statusLayout.showError(state.getMsg());
                }
            }
        });
    }

    private void setupWebView() {
        // Built with the application context, so the view keeps no reference to the activity; it
        // is added by hand to webFrame rather than inflated.
        webView = new WebView(getContext().getApplicationContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Fills the frame's width, and its height grows with the loaded page.
        getBinding().webFrame.addView(webView, params);

        WebSettings webSettings = webView.getSettings();
        //支持viewport标签，按宽视口布局页面
        webSettings.setUseWideViewPort(true);
        //是否加载概览模式
        webSettings.setLoadWithOverviewMode(true);
        //是否支持缩放手势
        webSettings.setSupportZoom(true);
        //是否显示缩放控件，与上面的缩放手势共同决定显示使用缩放手势还是缩放控件
        webSettings.setBuiltInZoomControls(true);
        //是否显示缩放比例视图控件，默认为true，这里设置为false
        webSettings.setDisplayZoomControls(false);

        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDomStorageEnabled(true); //支持DOM存储
        webSettings.setDatabaseEnabled(true); //支持数据存储
        webSettings.setAppCacheEnabled(true);//支持缓存

        //请求获取焦点
        webView.requestFocusFromTouch();
        // 设置WebView初始获取焦点
        webSettings.setNeedInitialFocus(true);

        //支持js打开窗口，可以让window.open()起作用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        /**
         * 是否使用缓存
         * LOAD_CACHE_ONLY: 只从缓存中获取数据
         * LOAD_DEFAULT: 默认的缓存使用模式
         * LOAD_CACHE_ELSE_NETWORK:  当本地无缓存时，从网络获取
         * LOAD_NO_CACHE:不使用缓存，只从网络获取
         */
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //允许http与https混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Fixing text zoom at 100 percent stops the system font-size setting from scaling the page
        // text.
        webSettings.setTextZoom(100);

        webSettings.setDefaultTextEncodingName("UTF-8");
    }

    @Override
    public void onDestroyView() {
        // Teardown order: load a blank page, turn JavaScript off, drop child views, stop loading,
        // and detach from webFrame before destroy. Any exception from destroy is swallowed so the
        // view is still released.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.stopLoading();
            getBinding().webFrame.removeView(webView);
            try {
                webView.destroy();
            } catch (Exception e) {
                //ignore
            }
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the fragment's resume and pause on to the WebView, so page timers and media
        // follow the screen's lifecycle.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.information_details_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item does any work, but true is returned for every item, so each item
        // counts as handled here.
        if (item != null && item.getItemId() == R.id.share) {
            detailsViewModel.snapshotDetails();
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.information_web_frag;
    }

    @Override
    public void onRetry() {
        detailsViewModel.reload();
    }

    private RelatedInformationFragment findRelatedFragment() {
        // After a configuration change the restored child fragment is found in relatedFrame and
        // reused; only when none exists is a new one made.
        RelatedInformationFragment mainFragment =
                (RelatedInformationFragment) getChildFragmentManager().findFragmentById(R.id.relatedFrame);
        if (mainFragment == null) {
            mainFragment = RelatedInformationFragment.tryLoadData();
        }
        return mainFragment;
    }

}
