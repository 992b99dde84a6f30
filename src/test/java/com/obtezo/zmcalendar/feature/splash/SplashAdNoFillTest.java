package com.obtezo.zmcalendar.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.fenvezo.ads.union.FenvezoInitProvider;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.repository.AdConfigRepository;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.torlevia.commonlib.util.CalendarPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** With the splash and main-screen interstitial switches on, no ad comes back and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdNoFillTest {

    @Test
    public void splashWithoutAdOpensMainScreen() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The device starts the manifest's providers with the process; Robolectric only on demand.
        Robolectric.setupContentProvider(FenvezoInitProvider.class);
        // Both ad switches are on, so the no-fill path of each ad is taken rather than a skip.
        CalendarPrefs.putBoolean(app, AdConfigRepository.Fenvezo_splash_switch, true);
        CalendarPrefs.putBoolean(app, AdConfigRepository.MainActivity_Interstitial_switch, true);
        // The splash timeout, in seconds.
        CalendarPrefs.putInt(app, AdConfigRepository.Fenvezo_splash_time, 60);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Agrees to the consent dialog; until then the splash does not go on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        // The clock stands still, so the 60 s splash timeout can't fire: only the ad's answer opens the main screen.
        Intent next = null;
        // The ad answers on background threads in real time, so this sleeps up to 400 × 25 ms = 10
        // s and idles between checks.
        for (int i = 0; i < 400 && (next = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(next);
        assertEquals(Main4Activity.class.getName(), next.getComponent().getClassName());
        // No splash ad is kept after the ad does not fill.
        assertNull(splash.splashAd);

        Main4Activity main = Robolectric.buildActivity(Main4Activity.class, next).setup().get();
        main.showInterstitialAd(false);
        // Gives the interstitial request about 1 s (40 × 25 ms). Nothing started means no ad
        // screen opened and the main screen stays.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
