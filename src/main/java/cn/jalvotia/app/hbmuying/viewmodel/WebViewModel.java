/*
 * Holds the state behind a WebView screen: page title and load progress as bindable fields,
 * loading and current-URL events, the text or HTML to show, and the WebViewClient and
 * WebChromeClient the view should install. Both clients are built once in the constructor and
 * write back into this model as pages start, finish, report titles and progress. loadText and
 * loadHtml record a mode and the raw source; text is also set straight into content, while the
 * constructor's mapping function, when run, routes the source by mode and wraps HTML into a full
 * page in htmlContent. Reload and go-back requests are Void signals the screen observes.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;

public class WebViewModel extends AndroidViewModel {

    private static final int MODE_PLAIN = 0;

    private static final int MODE_HTML = 1;

    /**
     * Set by loadText and loadHtml and read inside the source mapping to choose between content
     * and htmlContent.
     */
    private int mode;

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableInt progress = new ObservableInt();

    /**
     * true from onPageStarted until onPageFinished.
     */
    private final SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    /**
     * Set by shouldOverrideUrlLoading on a tapped link and by onPageStarted.
     */
    private final SingleLiveEvent<String> currentUrl = new SingleLiveEvent<>();

    private final MutableLiveData<String> content = new MutableLiveData<>();

    private final MutableLiveData<String> htmlContent = new MutableLiveData<>();

    private final SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<Void> goBackEvent = new SingleLiveEvent<>();

    /**
     * Declared as MutableLiveData but holds a SingleLiveEvent; filled once by initClients, as is
     * webChromeClient below.
     */
    private final MutableLiveData<WebViewClient> webViewClient = new SingleLiveEvent<>();

    private final MutableLiveData<WebChromeClient> webChromeClient = new SingleLiveEvent<>();

    /**
     * Raw string from loadText or loadHtml and the input of the mapping set up in the constructor.
     */
    private final MutableLiveData<String> source = new MutableLiveData<>();

    public WebViewModel(@NonNull Application application) {
        super(application);
        initClients();
        Transformations.map(source, new Function<String, Object>() {
            @Override
            public Object apply(String input) {
                // A null source is ignored, leaving content and htmlContent as they were.
                if (input != null) {
                    switch (mode) {
                        case MODE_PLAIN:
                            content.setValue(input);
                            break;
                        case MODE_HTML:
                            // The input goes into the body through %s, and %% in the style rule
                            // becomes a single %, so images are capped at 100% of the page width.
                            htmlContent.setValue(String.format("<!DOCTYPE html><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, maximum-scale=1.0,\"\"><style> img {max-width:100%%;height:auto;}</style></head><body>%s<body></html>", input));
                            break;
                    }
                }
                // The return value carries nothing; the work is the setValue calls above.
                return null;
            }
        });
    }

    private void initClients() {
        // A new model holds no values yet, so both clients are created in the constructor; the
        // null checks keep a second call from replacing them.
        if (webChromeClient.getValue() == null) {
            webChromeClient.setValue(createWebChromeClient());
        }
        if (webViewClient.getValue() == null) {
            webViewClient.setValue(createWebViewClient());
        }
    }

    public void loadText(String content) {
        source.setValue(content);
        mode = MODE_PLAIN;
        // content is set here directly, not only through the source mapping.
        this.content.setValue(content);
    }

    public void loadHtml(String content) {
        // mode is set before source, so a mapping run on this value takes the HTML branch.
        mode = MODE_HTML;
        source.setValue(content);
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                currentUrl.setValue(request.getUrl().toString());
                if ("shop.example".equals(request.getUrl().getHost())) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(null);
                }
                // Returning true tells the WebView the app has handled the request, so it does not
                // load the URL on its own.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading.setValue(true);
                WebViewModel.this.currentUrl.setValue(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading.setValue(false);
            }
        };
    }

    private WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                WebViewModel.this.title.set(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The platform reports progress from 0 to 100, passed through unchanged to the
                // bound field.
                WebViewModel.this.progress.set(newProgress);
            }
        };
    }

    public LiveData<String> getContent() {
        return content;
    }

    public LiveData<String> getCurrentUrl() {
        return currentUrl;
    }

    public LiveData<WebViewClient> getWebViewClient() {
        return webViewClient;
    }

    public LiveData<WebChromeClient> getWebChromeClient() {
        return webChromeClient;
    }

    public LiveData<Void> getReloadEvent() {
        return reloadEvent;
    }

    public void requestReload() {
        // The signal is the event's clear call; no value is sent.
        reloadEvent.clear();
    }

    public void goBack() {
        // Same signalling as requestReload, on goBackEvent.
        goBackEvent.clear();
    }

    public LiveData<Void> getGoBackEvent() {
        return goBackEvent;
    }


    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
