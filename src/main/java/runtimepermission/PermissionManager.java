package runtimepermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.torlevia.commonlib.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions of the app without an Activity at hand: all granted calls onGranted,
 * otherwise onDenied gets the ones still missing (they are asked for on the screens that need them).
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void request(String[] permissions, PermissionListener listener) {
        Context context = AppContextHolder.getContext();
        List<String> noGranted = new ArrayList<>();
        for (String permission : permissions) {
            if (context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                noGranted.add(permission);
            }
        }
        if (noGranted.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(noGranted);
        }
    }
}
