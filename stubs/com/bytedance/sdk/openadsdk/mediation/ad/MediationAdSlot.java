// Stand-in for the GroMore mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private String scenarioId;

    public String getScenarioId() { return scenarioId; }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setScenarioId(String scenarioId) { slot.scenarioId = scenarioId; return this; }
        public MediationAdSlot build() { return slot; }
    }
}
