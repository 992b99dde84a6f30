package com.tallalix.ads.gromore;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Loads one GroMore interstitial (full-screen) ad for an ad unit and scene and shows it on the
 * activity as soon as it has loaded.
 */
public class InterstitialAdManager {
    public static final String TAG = "InterstitialAdManager";

    private final Activity activity;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call loads a new ad, and nothing is cached or retried. A failure is only logged, with
     * the scene name to tell calls apart.
     */
    public void showAd(String adUnitId, String sceneId, String sceneName) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setMediationAdSlot(new MediationAdSlot.Builder().setScenarioId(sceneId).build())
                .setAdCount(1)
                .build();
        // The activity given to the constructor is used both to create the loader and to show the
        // ad.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "interstitial load fail (" + sceneName + "), errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The load can finish after the user has left, so a finishing activity gets no ad.
                if (ad != null && !activity.isFinishing()) {
                    ad.showFullScreenVideoAd(activity);
                }
            }
        });
    }
}
