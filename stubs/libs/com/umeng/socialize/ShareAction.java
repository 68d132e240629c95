/*
 * Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK, which is not served. Only
 * the members the app calls. There is no share service here: open() shows no panel and reports
 * the share as failed to the callback.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareContent shareContent;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setShareContent(ShareContent content) {
        this.shareContent = content;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /**
     * No platform is chosen and nothing is shared: the callback gets onError with no platform
     * (null) and an exception saying that no share service is available.
     */
    public void open() {
        if (callback != null) {
            callback.onError(null, new UnsupportedOperationException(
                    "share service not available: nothing was shared"));
        }
    }
}
