// Stand-in for the GroMore view-id binder of self-rendered native ads.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
}
