package permission;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions from an activity: those already granted are answered at once, the
 * rest through the system request. The rationale is shown when something is denied.
 */
public final class PermissionRequester {
    /**
     * Gives every registration its own key, so two open requests never share a registry entry.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final FragmentActivity activity;
    /**
     * Duplicates are kept; a permission added twice shows up twice in the result.
     */
    private final List<String> permissions = new ArrayList<>();
    private String rationale;

    private PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public PermissionRequester permissions(String... list) {
        permissions.addAll(Arrays.asList(list));
        return this;
    }

    public PermissionRequester rationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            // Copies, so later permission() calls on this builder do not change the result handed
            // out.
            callback.onResult(new PermissionResult(new ArrayList<>(permissions), new ArrayList<>()));
            return;
        }
        // A one-element array lets the callback reach the launcher that register returns; it is
        // filled before launch, so it is set when the answer arrives.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // A keyed register without a LifecycleOwner can be called at any time but is never
        // unregistered by the registry; the callback does that itself.
        ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
                "permission#" + SEQ.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> answers) -> {
                    // Unregistered on the first answer, so the entry does not stay in the
                    // registry.
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String p : permissions) {
                        // Permissions granted before the request count as granted; one asked for
                        // but absent from answers counts as denied.
                        boolean ok = missing.contains(p) ? Boolean.TRUE.equals(answers.get(p)) : true;
                        (ok ? granted : denied).add(p);
                    }
                    // The rationale toast appears only when something is denied and a rationale
                    // was given.
                    if (!denied.isEmpty() && rationale != null) {
                        Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
                    }
                    callback.onResult(new PermissionResult(granted, denied));
                });
        launcher[0] = l;
        l.launch(missing.toArray(new String[0]));
    }
}
