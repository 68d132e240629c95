/*
 * Adapts the share SDK listener to ShareCallback: a result maps to onSuccess, an error to
 * onFailure and a cancel to onCancel.
 */
package cn.jalvotia.app.hbmuying.utils.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareListener implements UMShareListener {
    private ShareCallback callback;

    public ShareListener(ShareCallback callback){
        this.callback = callback;
    }

    /**
     * The start of sharing is not reported to the callback.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        callback.onSuccess();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        callback.onFailure();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        callback.onCancel();
    }
}
