package com.tallalix.alarm.tomatoclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J13: the pomodoro list opens, and its add button opens the clock settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TomatoClockListActivityTest {

    @Test
    public void addOpensTheSettingsScreen() {
        TomatoClockListActivity activity = Robolectric.buildActivity(TomatoClockListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.tallalix.alarm.R.id.add_button).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TomatoClockSettingActivity.class.getName(), started.getComponent().getClassName());
    }
}
