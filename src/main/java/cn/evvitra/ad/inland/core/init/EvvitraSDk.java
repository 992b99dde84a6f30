package cn.evvitra.ad.inland.core.init;

/** The host's app id and key for the mediation core's config server. */
public final class EvvitraSDk {
    /**
     * These are static, so there is one pair per process. Both values are read back exactly as
     * last set.
     */
    private static String appId = "";
    private static String appKey = "";

    private EvvitraSDk() {
    }

    public static void setAppInfo(String id, String key) {
        appId = id;
        appKey = key;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }
}
