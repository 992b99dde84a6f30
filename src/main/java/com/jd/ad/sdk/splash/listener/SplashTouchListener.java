/*
 * Passes every touch on the splash view to the mediator's touch service, together with the ad's
 * click listener.
 */
package com.jd.ad.sdk.splash.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.jd.ad.sdk.mdt.servicemediator.JADMediator;
import com.jd.ad.sdk.splash.SplashAd;

public class SplashTouchListener implements View.OnTouchListener {

    public final SplashAd splashAd;

    public SplashTouchListener(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        JADMediator.getInstance().getTouchService().onViewTouch(v, event, splashAd.clickListener);
        // Returning false leaves the event unconsumed, so the view still handles it itself,
        // including normal click dispatch.
        return false;
    }
}
