package runtimepermission;

import java.util.List;

/**
 * Result of a PermissionManager check.
 */
public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> noGranted);
}
