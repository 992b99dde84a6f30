/*
 * Closes the interstitial screen when its close control is clicked: the ad view is destroyed if it
 * supports that, then the activity finishes.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;

public final class InterstitialCloseListener implements View.OnClickListener {

    public final EvvitraCustomInterstitialActivity activity;

    public InterstitialCloseListener(EvvitraCustomInterstitialActivity evvitraCustomInterstitialActivity) {
        this.activity = evvitraCustomInterstitialActivity;
    }

    @Override
    public final void onClick(View view) {
        EvvitraCustomInterstitialActivity evvitraCustomInterstitialActivity = this.activity;
        View view2 = evvitraCustomInterstitialActivity.adView;
        if (view2 instanceof Destroyable) {
            ((Destroyable) view2).destroy();
        }
        evvitraCustomInterstitialActivity.finish();
        // Passing zero for both animation resources turns off the exit transition, so the screen
        // disappears without animation; it has to come right after finish() to apply.
        evvitraCustomInterstitialActivity.overridePendingTransition(0, 0);
    }
}
