package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;

import cn.jalvotia.app.hbmuying.R;

import com.google.zxing.Result;

import java.io.IOException;

/**
 * Joins the camera, the decode thread and the beep for one scanning screen. start opens the camera
 * once the preview surface exists and asks for frames until a barcode is decoded; each barcode
 * beeps and goes to the Callback on the main thread, and scanning then waits for restartScan.
 */
public final class CaptureManager implements SurfaceHolder.Callback, DecodeResultCallback {

    private static final String TAG = "CaptureManager";

    /**
     * Implemented by the screen that shows the scanner.
     */
    public interface Callback {

        /**
         * The camera could not be opened, for example because there is none or it is in use.
         */
        void onCameraOpenFailed();

        /**
         * A barcode was read. Called on the main thread.
         */
        void onDecoded(@NonNull Result result);
    }

    private final Activity activity;

    private final Callback callback;

    private final CameraManager cameraManager;

    private final BeepManager beepManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DecodeThread decodeThread;

    private SurfaceHolder surfaceHolder;

    private boolean hasSurface;

    public CaptureManager(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.cameraManager = new CameraManager(activity);
        this.beepManager = new BeepManager(activity);
    }

    /**
     * Starts scanning into the given preview surface. When the surface does not exist yet, the
     * camera opens as soon as it is created. Without the camera permission nothing is opened; the
     * next start after the permission is granted opens it.
     */
    public void start(SurfaceHolder holder) {
        surfaceHolder = holder;
        beepManager.updateRingerMode();
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    /**
     * Stops the preview and releases the camera, so other apps can use it while the screen is
     * paused. The decode thread is kept for the next start.
     */
    public void stop() {
        cameraManager.stopPreview();
        cameraManager.closeDriver();
        if (!hasSurface && surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
    }

    /**
     * Asks for the next frame to decode. Called once the camera is running and again after each
     * decoded barcode has been handled.
     */
    public void restartScan() {
        if (decodeThread != null && cameraManager.isOpen()) {
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * Ends the decode thread and frees the beep player. Call once, when the screen is destroyed.
     */
    public void release() {
        stop();
        if (decodeThread != null) {
            try {
                decodeThread.stopDecoding();
            } catch (InterruptedException e) {
                Log.w(TAG, e);
            }
            decodeThread = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
        beepManager.close();
    }

    private void openCamera(SurfaceHolder holder) {
        if (cameraManager.isOpen()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            callback.onCameraOpenFailed();
            return;
        }
        if (decodeThread == null) {
            decodeThread = new DecodeThread(cameraManager, this);
            decodeThread.startDecoding();
        }
        cameraManager.startPreview();
        restartScan();
    }

    @Override
    public void handleDecode(final Result result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                beepManager.playFeedback();
                callback.onDecoded(result);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
