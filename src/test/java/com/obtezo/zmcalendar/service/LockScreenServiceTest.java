package com.obtezo.zmcalendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obtezo.zmcalendar.feature.lock.SoulLockScreenActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J20: while the service runs, turning the screen on brings up the lock screen with today's date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenServiceTest {

    @Test
    public void screenOnShowsLockScreenWithToday() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(LockScreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SoulLockScreenActivity.class.getName(), started.getComponent().getClassName());
        SoulLockScreenActivity lock = Robolectric.buildActivity(SoulLockScreenActivity.class, started).setup().get();
        // Today's "dd", or "MM.dd" once today's knowledge card has come from the server.
        assertTrue(lock.dayView.getText().toString().endsWith(new SimpleDateFormat("dd").format(new Date())));
        assertEquals(false, lock.monthView.getText().toString().isEmpty());
    }
}
