package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

/**
 * Which way a camera faces. The order matches Camera.CameraInfo.CAMERA_FACING_BACK (0) and
 * CAMERA_FACING_FRONT (1), so CameraInfo.facing indexes values() directly.
 */
public enum CameraFacing {

    BACK,

    FRONT
}
