package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Owns the opened camera: opens and closes it, starts and stops the preview, and hands single
 * preview frames to a handler on request.
 */
public final class CameraManager {

    private static final String TAG = "CameraManager";

    private final CameraConfigurationManager configManager;

    private final CameraPreviewCallback previewCallback;

    private OpenCamera camera;

    private Rect framingRect;

    private boolean previewing;

    CameraManager(Context context) {
        this.configManager = new CameraConfigurationManager(context);
        this.previewCallback = new CameraPreviewCallback(configManager);
    }

    /**
     * Opens the first back-facing camera (or camera 0), configures it and shows its preview on the
     * given surface. Does nothing when a camera is already open.
     *
     * @throws IOException when no camera can be opened or the surface is refused
     */
    synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        OpenCamera theCamera = CameraOpener.open(CameraOpener.NO_CAMERA_ID);
        if (theCamera == null) {
            throw new IOException("Camera.open() failed to return object from driver");
        }
        try {
            configManager.initFromCameraParameters(theCamera);
            configManager.setDesiredCameraParameters(theCamera);
            theCamera.getCamera().setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            theCamera.getCamera().release();
            throw e;
        }
        camera = theCamera;
        framingRect = null;
        Log.i(TAG, "Opened " + theCamera);
    }

    synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Releases the camera. Any frame still requested is dropped.
     */
    synchronized void closeDriver() {
        if (camera != null) {
            camera.getCamera().release();
            camera = null;
            previewing = false;
        }
    }

    synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.getCamera().startPreview();
            previewing = true;
        }
    }

    synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.getCamera().stopPreview();
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * Asks for one preview frame. It arrives at the handler as a message whose what is the given
     * message, whose arg1 and arg2 are the frame width and height and whose obj is the YUV data.
     * Without a running preview nothing is sent.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, message);
            camera.getCamera().setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * The area of the screen to aim the barcode at: centred, three quarters of the screen's short
     * side wide and half as high. Null while the screen size is not known yet.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = configManager.getScreenResolution();
            if (screen == null) {
                return null;
            }
            int width = Math.min(screen.x, screen.y) * 3 / 4;
            int height = width / 2;
            int left = (screen.x - width) / 2;
            int top = (screen.y - height) / 2;
            framingRect = new Rect(left, top, left + width, top + height);
        }
        return framingRect;
    }
}
