package permission;

import java.util.List;

/**
 * Outcome of a PermissionRequester request: the permissions granted and those denied.
 */
public class PermissionResult {
    private final List<String> granted;
    private final List<String> denied;

    public PermissionResult(List<String> granted, List<String> denied) {
        this.granted = granted;
        this.denied = denied;
    }

    /**
     * True when nothing was denied, so asking for no permissions counts as granted.
     */
    public boolean isGranted() {
        return denied.isEmpty();
    }

    public List<String> getGranted() {
        return granted;
    }

    public List<String> getDenied() {
        return denied;
    }
}
