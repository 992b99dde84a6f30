/*
 * Converts each shake reported by the detector into an ad click on the given event forwarder,
 * logging the reported speed first; with a null forwarder, shakes do nothing.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class SplashShakeListener implements ShakeDetector.ShakeListener {

    public final AdActionHandler target;

    public SplashShakeListener(AdEventForwarder adEventForwarder) {
        this.target = adEventForwarder;
    }

    @Override
    public final void onShake(double d) {
        LogEvvitra.e("CustomEvvitraSplashView onShake speed=" + d);
        AdActionHandler adActionHandler = this.target;
        if (adActionHandler != null) {
            ((AdEventForwarder) adActionHandler).onAdClick();
        }
    }
}
