package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Treats a click on the jump/swipe hint of the splash view as an ad click.
 */
public final class SplashJumpSwipeClickListener implements View.OnClickListener {
    public final EditTextUtil splashView;

    public SplashJumpSwipeClickListener(EditTextUtil splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onClick(View v) {
        LogEvvitra.e("CustomEvvitraSplashView jumpSwipeEvent setOnClickListener");
        // The renderer is cast to SplashAdCallback, so it must implement that interface or the
        // click throws ClassCastException.
        if (EditTextUtil.getRenderer(splashView) != null) {
            ((SplashAdCallback) EditTextUtil.getRenderer(splashView)).onAdClick();
        }
    }
}
