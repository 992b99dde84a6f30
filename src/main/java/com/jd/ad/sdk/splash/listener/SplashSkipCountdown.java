/*
 * Starts the skip view's countdown by posting its countdownTask to the view's queue after
 * correcting the countdown length.
 */
package com.jd.ad.sdk.splash.listener;

import com.jd.ad.sdk.splash.JADSplashSkipView;
import com.jd.ad.sdk.splash.SplashAd;

public class SplashSkipCountdown implements Runnable {
    public final JADSplashSkipView skipView;
    public SplashSkipCountdown(SplashAd splashAd, JADSplashSkipView splashSkipView) {
        skipView = splashSkipView;
    }

    @Override
    public void run() {
        if (skipView != null) {
            // Fall back to 5 seconds when the countdown is outside 1..30
            if (skipView.countdown < 1 || skipView.countdown > 30) {
                // For example, a countdown of 0 or 45 becomes 5 before posting, while 30 is kept.
                skipView.countdown = 5;
            }
            skipView.post(skipView.countdownTask);
        }
    }
}
