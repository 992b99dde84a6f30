// Stand-in for the GroMore config handed to a custom ad network's loaders (the network's slot id).
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String adnNetworkSlotId;

    public MediationCustomServiceConfig(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }

    @Override
    public String toString() {
        return "MediationCustomServiceConfig{slotId=" + adnNetworkSlotId + "}";
    }
}
