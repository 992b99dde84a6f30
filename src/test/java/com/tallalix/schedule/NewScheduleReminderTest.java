package com.tallalix.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.obtezo.zmcalendar.feature.main.NewModuleActivity;
import com.tallalix.schedule.alarm.AlarmReceiver;
import com.tallalix.schedule.database.ScheduleRoomDatabase;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.fragment.NewScheduleFragment;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.Week;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import alarmscheduler.AlarmScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** A schedule typed into the create screen is stored and its reminder is set for AlarmReceiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewScheduleReminderTest {

    @Test
    public void savingAScheduleStoresItAndSetsItsReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        // Exact alarms are allowed in the shadow before anything is scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The day is 24 h ahead, 86 400 000 ms, so the reminder falls in the future.
        long tomorrow = System.currentTimeMillis() + 24L * 60 * 60 * 1000;
        // "show_module" picks the schedule page, and "check_date" hands in the chosen day.
        Intent intent = new Intent(app, NewModuleActivity.class)
                .putExtra("show_module", "schedule_module")
                .putExtra("check_date", tomorrow);
        ActivityController<NewModuleActivity> controller = Robolectric.buildActivity(NewModuleActivity.class, intent).setup();
        NewModuleActivity activity = controller.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The schedule page must be the first page, index 0.
        assertEquals(0, activity.binding.pager.getCurrentItem());
        NewScheduleFragment page = (NewScheduleFragment) activity.pages[0];
        page.binding.content.setText("Dentist");
        activity.binding.save.performClick();

        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // This waits at most 300 × 10 ms, 3 s, for the reminder to be set.
        for (int i = 0; i < 300 && alarms.peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(10);
        }
        // The database instance is shared with the other tests of this run: look for this schedule.
        List<Schedule> rows = ScheduleRoomDatabase.getDatabase(app).scheduleDao().getAll();
        rows.removeIf(row -> !"Dentist".equals(row.getContent()));
        assertEquals(1, rows.size());
        assertTrue(activity.isFinishing());

        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertNotNull("the reminder is set", next);
        // The reminder fires at the stored start time, to the millisecond.
        assertEquals(rows.get(0).getStartTime().getTime(), next.triggerAtTime);
        // The pending intent must target AlarmReceiver.
        Intent fired = Shadows.shadowOf(next.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
    }

    @Test
    public void customWeekdayReminderKeepsItsWeekdayWhenTheWeekStartsOnMonday() {
        // The default locale is global to the test JVM, so it is restored in finally. Under
        // Locale.GERMANY, Calendar weeks start on Monday.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Calendar start = Calendar.getInstance();
            // The rule starts on Monday 5 Jan at 9:00.
            start.set(2026, Calendar.JANUARY, 5, 9, 0, 0); // a Monday
            Calendar now = Calendar.getInstance();
            // "Now" is Monday 12 Jan at 10:00, after that day's 9:00. With a custom repeat on
            // Wednesdays, the next due time is Wednesday 14 Jan at 9:00.
            now.set(2026, Calendar.JANUARY, 12, 10, 0, 0); // the next Monday, after 9:00
            List<Week> weeks = new ArrayList<>(List.of(Week.周三));
            long next = AlarmScheduler.computeNextTime(RuntimeEnvironment.getApplication(), start.getTime(),
                    Repate.自定义, 1, weeks, now.getTime(), false);

            Calendar due = Calendar.getInstance();
            due.setTimeInMillis(next);
            assertEquals(Calendar.WEDNESDAY, due.get(Calendar.DAY_OF_WEEK));
            assertEquals(14, due.get(Calendar.DAY_OF_MONTH));
            assertEquals(9, due.get(Calendar.HOUR_OF_DAY));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** After the screen is re-created, as on a rotation, saving stores the schedule typed into the page shown. */
    @Test
    public void afterTheScreenIsRecreatedSavingStoresTheSchedule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        Intent intent = new Intent(app, NewModuleActivity.class).putExtra("show_module", "schedule_module");
        ActivityController<NewModuleActivity> controller = Robolectric.buildActivity(NewModuleActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // recreate() builds a new activity instance, so it is fetched again from the controller.
        controller.recreate();
        NewModuleActivity activity = controller.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The page shown is looked up by its fragment tag "f0" in the re-created screen's fragment
        // manager.
        NewScheduleFragment shown = (NewScheduleFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        shown.binding.content.setText("Haircut");
        activity.binding.save.performClick();

        List<Schedule> rows = ScheduleRoomDatabase.getDatabase(app).scheduleDao().getAll();
        // This polls at most 300 × 10 ms, 3 s, for the "Haircut" row.
        for (int i = 0; i < 300 && rows.stream().noneMatch(row -> "Haircut".equals(row.getContent())); i++) {
            Thread.sleep(10);
            rows = ScheduleRoomDatabase.getDatabase(app).scheduleDao().getAll();
        }
        // The database is shared with other tests, so only this schedule's rows are counted.
        rows.removeIf(row -> !"Haircut".equals(row.getContent()));
        assertEquals(1, rows.size());
        assertTrue(activity.isFinishing());
    }
}
