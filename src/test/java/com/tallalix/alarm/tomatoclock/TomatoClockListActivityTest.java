package com.tallalix.alarm.tomatoclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The pomodoro list opens, and its add button opens the clock settings; each setting added there is listed beside the others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TomatoClockListActivityTest {

    @Test
    public void addOpensTheSettingsScreen() {
        TomatoClockListActivity activity = Robolectric.buildActivity(TomatoClockListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.tallalix.alarm.R.id.add_button).performClick();
        // Robolectric only records the started intent; the settings screen is not built from it
        // here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TomatoClockSettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachAddedSettingIsListedBesideTheOthers() throws Exception {
        TomatoClockListActivity activity = Robolectric.buildActivity(TomatoClockListActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(com.tallalix.alarm.R.id.recyclerView);
        // With -1 any count is accepted, so the list need not start empty. Counting goes on from
        // what is already shown.
        int listed = await(rows, -1);
        for (String name : new String[]{"阅读", "跑步"}) {
            activity.findViewById(com.tallalix.alarm.R.id.add_button).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<TomatoClockSettingActivity> setting = Robolectric.buildActivity(TomatoClockSettingActivity.class, started).setup();
            ((EditText) setting.get().findViewById(com.tallalix.alarm.R.id.tc_setting_name)).setText(name);
            setting.pause(); // the screen saves when the user leaves it
            // Each save must add exactly one row; the expected count moves up by one per name.
            assertEquals(name + " is added to the list", listed + 1, await(rows, listed + 1));
            listed++;
        }
    }

    /** Waits until the list shows the expected number of settings (any number for -1) and returns the number shown. */
    private static int await(RecyclerView rows, int expected) throws InterruptedException {
        int shown = -1;
        // The loop runs while there is no adapter (-1) or the count differs from the expected one.
        // It stops after 200 × 25 ms, about 5 s, and returns the last count, or -1 if no adapter
        // ever appeared.
        for (int i = 0; i < 200 && (shown < 0 || (expected >= 0 && shown != expected)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shown = rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
        }
        return shown;
    }
}
