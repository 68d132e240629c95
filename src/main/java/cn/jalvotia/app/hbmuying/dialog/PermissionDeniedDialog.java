package cn.jalvotia.app.hbmuying.dialog;

/**
 * The dialog shown after a runtime permission was denied. It is {@link PermissionDialog} ("go to
 * settings" / "cancel" for the permission); this class only turns its callback into a
 * {@link Listener}.
 */
public final class PermissionDeniedDialog {

    private PermissionDeniedDialog() {
    }

    /**
     * The positive button ("go to settings") reaches onOpenSettings, the negative button and Back
     * reach onCancel, each with the permission.
     */
    public static PermissionDialog newInstance(String permission, final Listener listener) {
        return PermissionDialog.newInstance(permission, new PermissionDialog.PermissionCallback() {
            @Override
            public void onGranted(String permission) {
                listener.onOpenSettings(permission);
            }

            @Override
            public void onDenied(String permission) {
                listener.onCancel(permission);
            }
        });
    }

    public interface Listener {

        void onCancel(String permission);

        void onOpenSettings(String permission);
    }
}
