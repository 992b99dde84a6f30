// Stand-in for the GroMore privacy settings the app hands in.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig {
    public boolean isProgrammaticRecommend() {
        return true;
    }
}
