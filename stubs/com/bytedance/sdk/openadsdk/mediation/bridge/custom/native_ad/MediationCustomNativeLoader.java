// Stand-in for the GroMore base of a custom ad network's native loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    private final List<MediationCustomNativeAd> ads = new ArrayList<>();

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> loaded) {
        ads.clear();
        if (loaded != null) {
            ads.addAll(loaded);
        }
        callLoadSuccess();
    }

    public List<MediationCustomNativeAd> getAds() {
        return ads;
    }
}
