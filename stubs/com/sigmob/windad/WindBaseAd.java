// Stand-in for the Sigmob ad SDK's common ad object: bidding values only; it never holds an ad.
package com.sigmob.windad;

import java.util.Map;

public abstract class WindBaseAd {
    protected final WindAdRequest request;
    private int bidFloor;
    private int bidEcpm;
    private String currency;
    private Map<String, Object> winInfo;
    protected boolean destroyed;

    protected WindBaseAd(WindAdRequest request) {
        this.request = request;
    }

    protected String placementId() {
        return request == null ? null : request.getPlacementId();
    }

    /**
     * Always false here; the real SDK returns true once an ad loads.
     */
    public boolean isReady() { return false; }

    /** eCPM of the loaded ad; empty while none is loaded. */
    public String getEcpm() { return ""; }

    public void setBidFloor(int bidFloor) { this.bidFloor = bidFloor; }
    public int getBidFloor() { return bidFloor; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getCurrency() { return currency; }
    public void setBidEcpm(int bidEcpm) { this.bidEcpm = bidEcpm; }
    public int getBidEcpm() { return bidEcpm; }
    public void sendWinNotificationWithInfo(Map<String, Object> info) { this.winInfo = info; }
    public Map<String, Object> getWinInfo() { return winInfo; }

    public void destroy() { destroyed = true; }
}
