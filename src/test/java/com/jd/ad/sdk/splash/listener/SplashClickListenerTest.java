package com.jd.ad.sdk.splash.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jd.ad.sdk.splash.JADSplashSkipView;
import com.jd.ad.sdk.splash.SplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A click on the splash ad stops its skip countdown. */
@RunWith(RobolectricTestRunner.class)
public class SplashClickListenerTest {

    @Test
    public void clickStopsTheSkipCountdown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JADSplashSkipView skip = new JADSplashSkipView(activity);
        activity.setContentView(skip);
        SplashAd splashAd = new SplashAd(activity);
        splashAd.adView = skip;
        splashAd.countdownView = skip;
        new SplashSkipCountdown(splashAd, skip).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("跳过 4", skip.getText().toString());

        new SplashClickListener(splashAd).onClick(skip);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("跳过 4", skip.getText().toString());
    }
}
