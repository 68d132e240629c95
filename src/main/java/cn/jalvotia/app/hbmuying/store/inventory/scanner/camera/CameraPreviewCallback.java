/*
 * Passes a camera preview frame to the handler registered last, as a message whose arg1 and arg2
 * are the configured preview width and height and whose obj is the raw frame bytes. The handler is
 * cleared after each send, so setHandler must be called again before each frame that is wanted.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class CameraPreviewCallback implements Camera.PreviewCallback {

    private static final String TAG = "p";

    private final CameraConfigurationManager configManager;

    private Handler handler;

    private int message;

    CameraPreviewCallback(CameraConfigurationManager configManager) {
        this.configManager = configManager;
    }

    void setHandler(Handler previewHandler, int previewMessage) {
        this.handler = previewHandler;
        this.message = previewMessage;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = configManager.getCameraResolution();
        // The field is read once into a local so that the null check and the send use the same
        // handler.
        Handler thePreviewHandler = handler;
        if (cameraResolution != null && thePreviewHandler != null) {
            Message expectedMsg = thePreviewHandler.obtainMessage(message,
                    cameraResolution.x,
                    cameraResolution.y,
                    data);
            expectedMsg.sendToTarget();
            handler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler or resolution available");
        }
    }

}
