package cn.evvitra.ad.inland.base.javabean;

/** What an ad network's SDK is initialised with. */
public class EvvitraAdapterInitConfig {
    private String appId;
    private String appKey;

    /**
     * There are no setters, so an instance keeps the app id and key given here.
     */
    public EvvitraAdapterInitConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
