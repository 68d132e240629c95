/*
 * Callback through which ShareHelper reports the outcome of a share to its caller.
 */
package cn.jalvotia.app.hbmuying.utils.share;

public interface ShareCallback {
    void onSuccess();

    void onFailure();

    void onCancel();
}
