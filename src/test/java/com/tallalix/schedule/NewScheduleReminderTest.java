package com.tallalix.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.obtezo.zmcalendar.feature.main.NewModuleActivity;
import com.tallalix.schedule.alarm.AlarmReceiver;
import com.tallalix.schedule.database.ScheduleRoomDatabase;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.fragment.NewScheduleFragment;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import alarmscheduler.AlarmScheduler;
import app.mood.BirthdayRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowBroadcastReceiver;

/** A schedule typed into the create screen is stored and its reminder is set for AlarmReceiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewScheduleReminderTest {

    @Test
    public void savingAScheduleStoresItAndSetsItsReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long tomorrow = System.currentTimeMillis() + 24L * 60 * 60 * 1000;
        Intent intent = new Intent(app, NewModuleActivity.class)
                .putExtra("show_module", "schedule_module")
                .putExtra("check_date", tomorrow);
        ActivityController<NewModuleActivity> controller = Robolectric.buildActivity(NewModuleActivity.class, intent).setup();
        NewModuleActivity activity = controller.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, activity.binding.pager.getCurrentItem());
        NewScheduleFragment page = (NewScheduleFragment) activity.pages[0];
        page.binding.content.setText("Dentist");
        activity.binding.save.performClick();

        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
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
        assertEquals(rows.get(0).getStartTime().getTime(), next.triggerAtTime);
        Intent fired = Shadows.shadowOf(next.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
    }

    @Test
    public void customWeekdayReminderKeepsItsWeekdayWhenTheWeekStartsOnMonday() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Calendar start = Calendar.getInstance();
            start.set(2026, Calendar.JANUARY, 5, 9, 0, 0); // a Monday
            Calendar now = Calendar.getInstance();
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

    /** A fired birthday reminder holds its broadcast open until its notification is posted and its next time is set. */
    @Test
    public void firedReminderKeepsItsBroadcastUntilItsWorkIsDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Birthday birthday = new Birthday();
        birthday.setId("fired-b1");
        birthday.setName("Ann");
        birthday.setBirthday(new Date());
        birthday.setRemind(RoomTypeConverters.scheduleNotificationsToString(new ArrayList<>(List.of(ScheduleNotification.正点提醒))));
        new BirthdayRepository(app).insertBirthday(birthday);
        // Saving set the first reminder; it is cleared so that the one set on firing shows.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = Shadows.shadowOf(alarmManager);
        for (ShadowAlarmManager.ScheduledAlarm set : alarms.getScheduledAlarms()) {
            alarmManager.cancel(set.operation);
        }
        assertNull(alarms.peekNextScheduledAlarm());
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarm", new Alarm(birthday));
        bundle.putString(AlarmScheduler.TYPE_KEY, AlarmScheduler.NORMAL_TYPE);
        // Robolectric delivers broadcasts only to receivers with a filter, so the receiver is
        // registered for a test action, as the system would run the manifest's receiver.
        AlarmReceiver receiver = new AlarmReceiver();
        app.registerReceiver(receiver, new IntentFilter("test.ALARM_FIRED"), Context.RECEIVER_NOT_EXPORTED);
        Intent intent = new Intent("test.ALARM_FIRED").setPackage(app.getPackageName()).putExtra(AlarmScheduler.ALARM_BUNDLE_KEY, bundle);

        app.sendBroadcast(intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ShadowBroadcastReceiver shadowReceiver = Shadows.shadowOf(receiver);
        assertTrue("the broadcast is held open for the work", shadowReceiver.wentAsync());
        ShadowBroadcastPendingResult result = Shadow.extract(shadowReceiver.getOriginalPendingResult());
        result.getFuture().get(5, TimeUnit.SECONDS);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("the reminder is posted", Shadows.shadowOf(notifications).getNotification("fired-b1".hashCode()));
        assertNotNull("the next reminder is set", alarms.peekNextScheduledAlarm());
    }

    /** After the screen is re-created, as on a rotation, saving stores the schedule typed into the page shown. */
    @Test
    public void afterTheScreenIsRecreatedSavingStoresTheSchedule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        Intent intent = new Intent(app, NewModuleActivity.class).putExtra("show_module", "schedule_module");
        ActivityController<NewModuleActivity> controller = Robolectric.buildActivity(NewModuleActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        NewModuleActivity activity = controller.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        NewScheduleFragment shown = (NewScheduleFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        shown.binding.content.setText("Haircut");
        activity.binding.save.performClick();

        List<Schedule> rows = ScheduleRoomDatabase.getDatabase(app).scheduleDao().getAll();
        for (int i = 0; i < 300 && rows.stream().noneMatch(row -> "Haircut".equals(row.getContent())); i++) {
            Thread.sleep(10);
            rows = ScheduleRoomDatabase.getDatabase(app).scheduleDao().getAll();
        }
        rows.removeIf(row -> !"Haircut".equals(row.getContent()));
        assertEquals(1, rows.size());
        assertTrue(activity.isFinishing());
    }
}
