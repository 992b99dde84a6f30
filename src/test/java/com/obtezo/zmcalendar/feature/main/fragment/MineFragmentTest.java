package com.obtezo.zmcalendar.feature.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.login.LoginManager;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.tallalix.schedule.activity.AlarmListNewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J29: on the mine tab the reminder entries open their lists, while the fans entry asks a logged-out user to log in first. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void entriesOpenTheirScreensAndUserEntriesWaitForLogin() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().clearLocalLogin(app);
        Intent start = new Intent(app, Main4Activity.class).putExtra(Main4Activity.MAIN_TAB_INDEX, Main4Activity.TAB_MINE);
        Main4Activity main = Robolectric.buildActivity(Main4Activity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        shadowOf(app).clearNextStartedActivities();

        mine.findViewById(R.id.birthday_layout).performClick();
        Intent birthdays = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmListNewActivity.class.getName(), birthdays.getComponent().getClassName());
        assertEquals("birthday_alarm", birthdays.getStringExtra(AlarmListNewActivity.ALARM_TYPE_KEY));

        mine.findViewById(R.id.fans_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
