/*
 * Routes skip and click callbacks from a dynamically rendered splash view to SplashAd's static
 * handlers.
 */
package com.jd.ad.sdk.splash.listener;

import android.view.View;

import com.jd.ad.sdk.bl.dynamicrender.listener.IDynamicInteractionListener;
import com.jd.ad.sdk.splash.SplashAd;

public class SplashInteractionListener implements IDynamicInteractionListener {
    public final SplashAd splashAd;

    public SplashInteractionListener(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onAdSkip(View v) {
        SplashAd.handleSkip(splashAd, v);
    }

    @Override
    public void onAdClicked(int xAxis, int yAxis) {
        // The tap coordinates are passed with interactionView and the value 3, unlike the plain
        // click path, which passes 1 and 0.
        SplashAd.handleAction(splashAd, splashAd.getContext(), splashAd.interactionView, 3, xAxis, yAxis);
    }
}
