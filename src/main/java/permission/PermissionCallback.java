package permission;

import androidx.annotation.NonNull;

public interface PermissionCallback {
    /**
     * PermissionRequester calls it once per request, on either path.
     */
    void onResult(@NonNull PermissionResult result);
}
