/*
 * Immutable record of a camera opened by CameraOpener, holding the Camera object, its id, which
 * way it faces and its sensor orientation.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.hardware.Camera;

public final class OpenCamera {

    private final int cameraId;
    private final Camera camera;
    private final CameraFacing facing;
    private final int orientation;

    public OpenCamera(int cameraId, Camera camera, CameraFacing facing, int orientation) {
        this.cameraId = cameraId;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    public Camera getCamera() {
        return camera;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    /**
     * @return camera orientation in degrees
     */
    public int getOrientation() {
        // Taken from CameraInfo.orientation, which Android reports as 0, 90, 180 or 270.
        return orientation;
    }

    @Override
    public String toString() {
        return "Camera #" + cameraId + " : " + facing + ',' + orientation;
    }


}
