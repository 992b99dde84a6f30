/*
 * Turns a click on its view into a splash ad click: it logs the click and calls onAdClick on the
 * renderer's event forwarder, skipping the call when that forwarder is null.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class SplashShakeClickListener implements View.OnClickListener {

    public final AdRenderer splashView;

    public SplashShakeClickListener(AdRenderer adRenderer) {
        this.splashView = adRenderer;
    }

    @Override
    public final void onClick(View view) {
        LogEvvitra.e("CustomEvvitraSplashView jumpShakeEvent image click");
        if (AdRenderer.getEventForwarder(this.splashView) != null) {
            ((AdEventForwarder) AdRenderer.getEventForwarder(this.splashView)).onAdClick();
        }
    }
}
