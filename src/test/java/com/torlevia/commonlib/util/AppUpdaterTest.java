package com.torlevia.commonlib.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Looper;
import com.obtezo.zmcalendar.App;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.SettingNewActivity;
import com.obtezo.zmcalendar.stubserver.StubServer;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 检查更新 in the settings finds a newer version on the update server and offers it in a dialog; confirming downloads the package. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    @Test
    public void newerVersionOfferedAndDownloaded() {
        StubServer.start();
        Activity activity = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        ((App) activity.getApplication()).initOnCreate(); // what agreeing to the terms starts
        activity.findViewById(R.id.check_version).performClick(); // 设置 → 检查更新
        // The dialog is read through AppUpdater's static getter and may still be null until the
        // check answers.
        waitFor(() -> AppUpdater.getDialog() != null && AppUpdater.getDialog().isShowing());

        AppUpdater.getDialog().findViewById(R.id.confirm_text).performClick();
        // The package is written under the app's files dir in update/. The test only checks that
        // it is non-empty.
        File apk = new File(activity.getFilesDir(), "update/update_1000.apk");
        // The download counts as finished only when this toast appears.
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(apk.length() > 0);
    }

    @Test
    public void checkingAgainOnANewSettingsScreenOffersTheUpdateThere() {
        StubServer.start();
        ActivityController<SettingNewActivity> first = Robolectric.buildActivity(SettingNewActivity.class).setup();
        ((App) first.get().getApplication()).initOnCreate();
        first.get().findViewById(R.id.check_version).performClick();
        waitFor(() -> AppUpdater.getDialog() != null && AppUpdater.getDialog().isShowing());
        AppUpdater.getDialog().findViewById(R.id.cancel_text).performClick(); // 取消, then back out of the settings
        // Destroys the first screen, so the second check cannot reuse a dialog tied to it.
        first.pause().stop().destroy();

        Activity second = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        second.findViewById(R.id.check_version).performClick();
        // A dialog's context wraps the activity. Comparing the base context by identity proves the
        // dialog now belongs to the second screen.
        waitFor(() -> AppUpdater.getDialog().isShowing()
                && ((ContextWrapper) AppUpdater.getDialog().getContext()).getBaseContext() == second);
    }

    /**
     * Polls up to 100 times. Each round sleeps 50 ms of real time and advances the main looper 100
     * ms. It fails if the condition is still false after that.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
