package runtimepermission;

import permissionutil.PermissionHelper;

/**
 * Permission requests of the app without an Activity at hand, as LocationHelper names them: they
 * go through {@link PermissionHelper}, which asks for what is missing on the screen in front.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void request(String[] permissions, PermissionListener listener) {
        // PermissionListener extends PermissionCallback, so it is passed on unchanged and answered
        // as PermissionHelper answers.
        PermissionHelper.getInstance().requestPermissions(permissions, listener);
    }
}
