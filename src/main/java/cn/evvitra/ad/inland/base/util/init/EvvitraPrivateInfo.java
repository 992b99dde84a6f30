package cn.evvitra.ad.inland.base.util.init;

/**
 * Reads the host's privacy answers at call time; without a controller nothing is allowed or given.
 */
public final class EvvitraPrivateInfo {
    private EvvitraPrivateInfo() {
    }

    /**
     * Looked up on every call, so a controller set later through init takes effect at once.
     */
    private static EvvitraPrivateController controller() {
        return EvvitraSDkManager.getInstance().getPrivateController();
    }

    public static boolean isCanUsePhoneState() {
        return controller() != null && controller().isCanUsePhoneState();
    }

    public static String getImei() {
        // Empty unless a controller exists and allows phone state.
        return controller() == null || !controller().isCanUsePhoneState() ? "" : controller().getImei();
    }

    public static boolean isCanUseLocation() {
        return controller() != null && controller().isCanUseLocation();
    }

    public static double getLocationLat() {
        return isCanUseLocation() ? controller().getLocationLat() : 0;
    }

    public static double getLocationLon() {
        return isCanUseLocation() ? controller().getLocationLon() : 0;
    }

    public static String getOaid() {
        // No permission check applies here. Only a missing controller gives "".
        return controller() == null ? "" : controller().getOaid();
    }
}
