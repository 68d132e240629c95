package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

/**
 * Reads the screen size and picks the camera preview size and display rotation from them.
 */
final class CameraConfigurationManager {

    private static final String TAG = "CameraConfiguration";

    private final Context context;

    private Point screenResolution;

    private Point cameraResolution;

    private int displayOrientation;

    CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /**
     * Chooses the preview size whose shape is closest to the screen's (compared in the camera's
     * landscape orientation), preferring the larger one on a tie. Without a supported-size list the
     * camera's current preview size is kept.
     */
    void initFromCameraParameters(OpenCamera camera) {
        Camera.Parameters parameters = camera.getCamera().getParameters();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point screen = new Point();
        display.getSize(screen);
        screenResolution = screen;

        int displayRotation;
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                displayRotation = 90;
                break;
            case Surface.ROTATION_180:
                displayRotation = 180;
                break;
            case Surface.ROTATION_270:
                displayRotation = 270;
                break;
            default:
                displayRotation = 0;
                break;
        }
        // A front camera's image is mirrored, so its rotation is counted the other way round.
        if (camera.getFacing() == CameraFacing.FRONT) {
            displayOrientation = (360 - (camera.getOrientation() + displayRotation) % 360) % 360;
        } else {
            displayOrientation = (camera.getOrientation() - displayRotation + 360) % 360;
        }

        int longSide = Math.max(screen.x, screen.y);
        int shortSide = Math.min(screen.x, screen.y);
        float screenRatio = shortSide == 0 ? 0f : (float) longSide / shortSide;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int sizeLong = Math.max(size.width, size.height);
                int sizeShort = Math.min(size.width, size.height);
                if (sizeShort == 0) {
                    continue;
                }
                float diff = Math.abs((float) sizeLong / sizeShort - screenRatio);
                if (best == null || diff < bestDiff
                        || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        if (best == null) {
            best = parameters.getPreviewSize();
        }
        // A size the camera does not report (none, or zero wide) leaves the resolution unknown, and
        // preview frames are then dropped.
        cameraResolution = best == null || best.width <= 0 || best.height <= 0 ? null
                : new Point(best.width, best.height);
        Log.i(TAG, "Screen resolution: " + screenResolution + ", preview size: " + cameraResolution);
    }

    /**
     * Applies the chosen preview size, a continuous or automatic focus mode when the camera has
     * one, and the display rotation.
     */
    void setDesiredCameraParameters(OpenCamera camera) {
        Camera theCamera = camera.getCamera();
        Camera.Parameters parameters = theCamera.getParameters();
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        theCamera.setParameters(parameters);
        theCamera.setDisplayOrientation(displayOrientation);
    }

    /**
     * The preview frame size in the camera's own orientation, or null before
     * initFromCameraParameters.
     */
    Point getCameraResolution() {
        return cameraResolution;
    }

    Point getScreenResolution() {
        return screenResolution;
    }
}
