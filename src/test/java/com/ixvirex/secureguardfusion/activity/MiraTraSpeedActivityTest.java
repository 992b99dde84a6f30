package com.ixvirex.secureguardfusion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import app.miratra.MiraTraIntents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** The speed-up card hands the deep clean to the phone cleaner when one is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiraTraSpeedActivityTest {

    /**
     * Registers an activity in the cleaner package that accepts the deep-clean action, so the
     * card's intent resolves to it.
     */
    @Test
    public void deepCleanOpensTheInstalledCleanerAndClosesTheCard() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName cleaner = new ComponentName(MiraTraIntents.PACKAGE_NAME, MiraTraIntents.PACKAGE_NAME + ".Clean");
        pm.addActivityIfNotPresent(cleaner);
        IntentFilter filter = new IntentFilter(MiraTraIntents.ACTION_DEEPCLEAN);
        // Implicit activity starts only match filters that carry CATEGORY_DEFAULT; without it the
        // cleaner would not resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(cleaner, filter);

        MiraTraSpeedActivity activity = Robolectric.buildActivity(MiraTraSpeedActivity.class).setup().get();
        activity.getBinding().btnDeepClean.performClick();

        // Null when nothing was started, so the reads below would throw instead of failing an
        // assertion.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MiraTraIntents.ACTION_DEEPCLEAN, started.getAction());
        assertEquals(MiraTraIntents.PACKAGE_NAME, started.getPackage());
        // The extra is "5_" followed by this app's own package name.
        assertEquals("5_" + app.getPackageName(), started.getStringExtra(MiraTraIntents.EXTRA_START_FROM));
        assertTrue(activity.isFinishing());
    }

    /**
     * No cleaner is registered here, so the deep-clean action resolves to nothing, yet the card
     * still finishes.
     */
    @Test
    public void withoutACleanerNothingStartsAndTheCardCloses() {
        MiraTraSpeedActivity activity = Robolectric.buildActivity(MiraTraSpeedActivity.class).setup().get();
        activity.getBinding().btnDeepClean.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
