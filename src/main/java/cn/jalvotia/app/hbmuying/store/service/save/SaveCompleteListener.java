/*
 * Callback for signalling that saving the chosen service has completed.
 */
package cn.jalvotia.app.hbmuying.store.service.save;

public interface SaveCompleteListener {
    void onSaveComplete();
}
