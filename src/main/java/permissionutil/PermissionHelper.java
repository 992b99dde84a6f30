package permissionutil;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.torlevia.commonlib.AppContextHolder;
import com.torlevia.commonlib.util.ActivityStack;

import permission.PermissionRequester;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks where no activity is handed in: what is missing is asked for through the
 * screen in front (ActivityStack's current activity); with none, whatever is missing counts as
 * denied.
 */
public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * An empty array always counts as granted.
     */
    public boolean hasPermissions(String[] permissions) {
        return missing(permissions).isEmpty();
    }

    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        List<String> denied = missing(permissions);
        // Read before the check; when everything is granted it goes unused.
        Activity current = ActivityStack.getInstance().getCurrentActivity();
        if (denied.isEmpty()) {
            callback.onGranted();
        } else if (current instanceof FragmentActivity) {
            // All permissions are passed, not only the missing ones; PermissionRequester reports
            // the ones already granted as granted without asking.
            PermissionRequester.with((FragmentActivity) current).permissions(permissions).request(result -> {
                if (result.isGranted()) {
                    callback.onGranted();
                } else {
                    // This list comes from the system answer and may differ from the first check.
                    callback.onDenied(result.getDenied());
                }
            });
        } else {
            // With no FragmentActivity in front, nothing is shown and the missing ones are
            // reported as denied.
            callback.onDenied(denied);
        }
    }

    private List<String> missing(String[] permissions) {
        Context context = AppContextHolder.getContext();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            // Without an application context every permission counts as missing.
            if (context == null || ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }
}
