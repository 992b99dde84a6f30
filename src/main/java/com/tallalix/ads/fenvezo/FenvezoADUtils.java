package com.tallalix.ads.fenvezo;

import android.app.Activity;

import com.fenvezo.ads.union.interstitial.api.IInterstitialAd;

/**
 * The one interstitial ad that is held ready to show: whether one is loaded and whether it has been
 * shown.
 */
public final class FenvezoADUtils {
    /**
     * isHasAd is true while an ad is held. isShowed is true from showAd until the next setAd or
     * destroyAd. Both are written under the class lock and are volatile for unlocked reads.
     */
    public static volatile boolean isHasAd;
    public static volatile boolean isShowed;

    private static IInterstitialAd interstitialAd;

    private FenvezoADUtils() {
    }

    static synchronized void setAd(IInterstitialAd ad) {
        if (interstitialAd != null && interstitialAd != ad) {
            interstitialAd.destroy();
        }
        interstitialAd = ad;
        isHasAd = ad != null;
        isShowed = false;
    }

    static synchronized void onAdClosed(IInterstitialAd ad) {
        if (interstitialAd == ad) {
            interstitialAd = null;
            isHasAd = false;
        }
    }

    /**
     * Does nothing without an ad or with a finishing activity. An ad that is no longer valid is
     * destroyed instead of shown. A shown ad stays held until onAdClosed.
     */
    public static synchronized void showAd(Activity activity) {
        if (interstitialAd == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (!interstitialAd.isValid()) {
            destroyAd();
            return;
        }
        isShowed = true;
        interstitialAd.show(activity);
    }

    /**
     * Can be called with nothing held; the flags are reset either way.
     */
    public static synchronized void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        isHasAd = false;
        isShowed = false;
    }
}
