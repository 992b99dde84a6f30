/*
 * Turns a click on its view into a splash ad click: it logs the event and, if the renderer has an
 * event forwarder, calls its onAdClick.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class SplashFullScreenClickListener implements View.OnClickListener {

    public final AdRenderer splashView;

    public SplashFullScreenClickListener(AdRenderer adRenderer) {
        this.splashView = adRenderer;
    }

    @Override
    public final void onClick(View view) {
        LogEvvitra.e("CustomEvvitraSplashView jumpFullScreenEvent");
        // The forwarder is cast to AdEventForwarder, so a forwarder of another type would throw
        // here.
        if (AdRenderer.getEventForwarder(this.splashView) != null) {
            ((AdEventForwarder) AdRenderer.getEventForwarder(this.splashView)).onAdClick();
        }
    }
}
