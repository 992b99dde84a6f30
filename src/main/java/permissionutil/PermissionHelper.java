package permissionutil;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.torlevia.commonlib.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks where no activity is at hand: it answers from what the app already holds and
 * can't show the system request, so whatever is missing counts as denied.
 */
public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasPermissions(String[] permissions) {
        return missing(permissions).isEmpty();
    }

    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        List<String> denied = missing(permissions);
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied);
        }
    }

    private List<String> missing(String[] permissions) {
        Context context = AppContextHolder.getContext();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (context == null || ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }
}
