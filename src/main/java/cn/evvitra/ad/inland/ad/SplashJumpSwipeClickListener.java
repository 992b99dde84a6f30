package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Treats a click on the jump/swipe hint of the splash view as an ad click.
 */
public final class SplashJumpSwipeClickListener implements View.OnClickListener {
    public final AdRenderer splashView;

    public SplashJumpSwipeClickListener(AdRenderer splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onClick(View v) {
        LogEvvitra.e("CustomEvvitraSplashView jumpSwipeEvent setOnClickListener");
        // The renderer is cast to AdActionHandler, so it must implement that interface or the
        // click throws ClassCastException.
        if (AdRenderer.getEventForwarder(splashView) != null) {
            ((AdActionHandler) AdRenderer.getEventForwarder(splashView)).onAdClick();
        }
    }
}
