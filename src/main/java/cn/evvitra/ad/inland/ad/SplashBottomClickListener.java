/*
 * Turns a tap on the splash bottom area into an ad click by calling onAdClick on the renderer's
 * event forwarder, when one is set.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class SplashBottomClickListener implements View.OnClickListener {
    /**
     * The forwarder is looked up through this renderer at click time, so one set after
     * construction is used.
     */
    public final AdRenderer splashView;

    public SplashBottomClickListener(AdRenderer splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onClick(View view) {
        LogEvvitra.e("CustomEvvitraSplashView jumpBottomEvent");
        // The renderer must implement AdActionHandler for this cast to succeed.
        if (AdRenderer.getEventForwarder(splashView) != null) {
            ((AdActionHandler) AdRenderer.getEventForwarder(splashView)).onAdClick();
        }
    }
}
