/*
 * Turns a click on the splash ad into a click action, stopping the skip countdown first.
 */
package com.jd.ad.sdk.splash.listener;

import android.view.View;

import com.jd.ad.sdk.dl.common.CommonConstants;
import com.jd.ad.sdk.splash.JADSplashSkipView;
import com.jd.ad.sdk.splash.SplashAd;

public class SplashClickListener implements View.OnClickListener {
    public final SplashAd splashAd;

    public SplashClickListener(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onClick(View v) {
        // Removing the pending countdownTask halts the countdown so it cannot keep running after
        // the click.
        if (splashAd.countdownView instanceof JADSplashSkipView) splashAd.countdownView.removeCallbacks(((JADSplashSkipView) splashAd.countdownView).countdownTask);
        // Without a context handleAction cannot be called, so the click is dropped.
        if (splashAd.adView.getContext() == null) return;
        SplashAd.handleAction(splashAd, splashAd.adView.getContext(), splashAd.adView, 1, 0, CommonConstants.AdTriggerSourceType.CLICK.ordinal());
    }
}
