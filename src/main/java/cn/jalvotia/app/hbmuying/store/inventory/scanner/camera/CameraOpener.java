/*
 * Opens a hardware camera through the legacy android.hardware.Camera API and wraps it in an
 * OpenCamera together with its id, facing and sensor orientation. A negative id asks for the first
 * back-facing camera, and falls back to camera 0 if none faces back. A device with no cameras, or
 * an id at or past the camera count, gives null.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.hardware.Camera;
import android.util.Log;

/**
 * camera opener
 */
public final class CameraOpener {

    private static final String TAG = "cn.jalvotia.app.hbmuying.store.inventory.scanner.camera.o";

    public static final int NO_CAMERA_ID = -1;

    private CameraOpener() {

    }

    public static OpenCamera open(int cameraId) {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w(TAG, "No cameras!");
            return null;
        }

        if (cameraId >= numCameras) {
            Log.w(TAG, "Requested camera does not exist: " + cameraId);
            return null;
        }

        // For example, with camera 0 facing front and camera 1 facing back, the loop stops at 1;
        // if no camera faces back, the loop runs up to numCameras and the id is reset to 0.
        if (cameraId <= NO_CAMERA_ID) {
            cameraId = 0;
            while (cameraId < numCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
                    break;
                }
                cameraId++;
            }
            if (cameraId == numCameras) {
                Log.i(TAG, "No camera facing " + CameraFacing.BACK + "; returning camera #0");
                cameraId = 0;
            }
        }

        Log.i(TAG, "Opening camera #" + cameraId);

        // The info is read again because the chosen id may differ from the one passed in; its
        // facing and orientation go into the returned OpenCamera.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        Camera camera = Camera.open(cameraId);
        if (camera == null) {
            return null;
        }
        return new OpenCamera(cameraId,
                camera,
                CameraFacing.values()[cameraInfo.facing],
                cameraInfo.orientation);
    }


}
