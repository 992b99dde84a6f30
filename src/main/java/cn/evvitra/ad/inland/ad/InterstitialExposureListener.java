/*
 * Forwards an interstitial exposure to the listener in the activity's static adListener field,
 * which is read at call time and skipped if null.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;

public final class InterstitialExposureListener implements ExposureListener {

    @Override
    public final void onAdExposure() {
        final SplashAdListener splashAdListener = EvvitraCustomInterstitialActivity.adListener;
        if (splashAdListener != null) {
            splashAdListener.onAdExposure();
        }
    }
}
