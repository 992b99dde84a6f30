// Stand-in for the Sigmob ad SDK's WindAdOptions (app id, key and controller).
package com.sigmob.windad;

public class WindAdOptions {
    private final String appId;
    private final String appKey;
    private WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCustomController(WindCustomController controller) { this.customController = controller; }
    public WindCustomController getCustomController() { return customController; }
    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }
}
