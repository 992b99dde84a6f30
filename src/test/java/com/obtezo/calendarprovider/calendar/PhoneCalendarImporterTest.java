package com.obtezo.calendarprovider.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.mood.ScheduleRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An event of the phone's calendar is imported into the schedule database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneCalendarImporterTest {

    /** The phone's calendar provider: its three tables in an in-memory database. */
    public static class PhoneCalendarProvider extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, visible INTEGER)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, uid2445 TEXT, title TEXT,"
                    + " dtstart INTEGER, dtend INTEGER, duration TEXT, allDay INTEGER, eventLocation TEXT, rrule TEXT,"
                    + " hasAlarm INTEGER, deleted INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(uri.getLastPathSegment(), null, values)));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void weeklyPhoneEventBecomesCustomRepeatScheduleWithReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneCalendarProvider provider = Robolectric.buildContentProvider(PhoneCalendarProvider.class)
                .create(CalendarContract.AUTHORITY).get();
        provider.db.execSQL("INSERT INTO calendars VALUES (3, 1)");
        ContentValues event = new ContentValues();
        event.put("calendar_id", 3);
        event.put("title", "Swimming");
        event.put("dtstart", 1767600000000L);
        event.put("duration", "P3600S");
        event.put("rrule", "FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,WE");
        event.put("hasAlarm", 1);
        long id = provider.db.insert("events", null, event);
        provider.db.execSQL("INSERT INTO reminders (event_id, minutes) VALUES (" + id + ", 10)");

        new PhoneCalendarImporter(app).syncWithSystem();

        ScheduleRepository repository = new ScheduleRepository(app);
        for (int i = 0; i < 200 && repository.getAllSchedules().isEmpty(); i++) {
            Thread.sleep(10);
        }
        List<Schedule> imported = repository.getAllSchedules();
        assertEquals(1, imported.size());
        Schedule s = imported.get(0);
        assertEquals("Swimming", s.getContent());
        assertEquals("phone_event_" + id, s.getUuid());
        assertEquals(Repate.自定义, s.getRepate());
        assertEquals(Arrays.asList(Week.周一, Week.周三), s.getWeeks());
        assertEquals(1767600000000L + 3600_000L, s.getStopTime().getTime());
        assertTrue(s.getScheduleNotifications().contains(ScheduleNotification.提前10分钟));
    }

    @Test
    public void phoneEventWithThirtyDayDurationStopsThirtyDaysLater() {
        PhoneCalendarProvider provider = Robolectric.buildContentProvider(PhoneCalendarProvider.class)
                .create(CalendarContract.AUTHORITY).get();
        provider.db.execSQL("INSERT INTO calendars VALUES (3, 1)");
        provider.db.execSQL("INSERT INTO events (calendar_id, title, dtstart, duration)"
                + " VALUES (3, 'Trip', 1767600000000, 'P30D')");

        Schedule s = new PhoneCalendarImporter(RuntimeEnvironment.getApplication()).readSystemSchedules().get(0);
        assertEquals(1767600000000L + 30 * 86400_000L, s.getStopTime().getTime());
    }

    @Test
    public void repeatEndIsWrittenToPhoneCalendarInUtc() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            Schedule s = new Schedule();
            s.setRepate(Repate.每天);
            s.setCanStop(true);
            s.setStopTime(new Date(1767600000000L));
            ContentValues values = new PhoneCalendarImporter(RuntimeEnvironment.getApplication())
                    .buildContentValues(s, new ProviderEvent());
            String rule = values.getAsString(CalendarContract.Events.RRULE);
            assertTrue(rule, rule.contains("UNTIL=20260105T080000Z;"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
