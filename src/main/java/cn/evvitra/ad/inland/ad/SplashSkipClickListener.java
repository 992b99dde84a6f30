/*
 * Handles the skip control: it reports a skip to the renderer's event forwarder if present, sets
 * the skip label's countdown to 0 and destroys the splash view.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class SplashSkipClickListener implements View.OnClickListener {

    public final AdRenderer splashView;

    public SplashSkipClickListener(AdRenderer adRenderer) {
        this.splashView = adRenderer;
    }

    @Override
    public final void onClick(View view) {
        LogEvvitra.e("CustomEvvitraSplashView jumpEvent");
        if (AdRenderer.getEventForwarder(this.splashView) != null) {
            ((AdEventForwarder) AdRenderer.getEventForwarder(this.splashView)).onAdSkip();
        }
        // The skip view is not null-checked, so it must exist, and its label is set before
        // destroy() runs.
        AdRenderer.getSkipView(this.splashView).setText("跳过  " + 0);
        this.splashView.destroy();
    }
}
