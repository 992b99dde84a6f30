package permissionutil;

import java.util.List;

public interface PermissionCallback {
    void onGranted();

    /**
     * PermissionHelper always passes a non-empty list here.
     */
    void onDenied(List<String> deniedPermission);
}
