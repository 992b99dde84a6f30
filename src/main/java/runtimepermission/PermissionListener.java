package runtimepermission;

import permissionutil.PermissionCallback;

/**
 * Result of a PermissionManager request: the name LocationHelper uses for permissionutil's
 * PermissionCallback (onGranted, or onDenied with the permissions still missing).
 */
public interface PermissionListener extends PermissionCallback {
}
