package com.obtezo.calendarprovider.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads and writes the phone's calendar provider (CalendarContract): the calendar account to use,
 * its events with their reminders, and event updates and deletions. A refresh reloads the events,
 * the getters return what the last refresh read.
 */
public final class CalendarProviderHelper {
    /**
     * queryEvents reads these columns by index 0 to 9, so any reorder here must be matched there.
     */
    private static final String[] EVENT_COLUMNS = {
            CalendarContract.Events._ID, CalendarContract.Events.UID_2445, CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.DURATION,
            CalendarContract.Events.ALL_DAY, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.RRULE,
            CalendarContract.Events.HAS_ALARM};

    /**
     * Cache of the last refreshAllEvents; it is only touched by the synchronized static methods,
     * so the class lock guards it.
     */
    private static final List<ProviderEvent> allEvents = new ArrayList<>();
    /**
     * Cache keyed by calendar id, filled one calendar at a time by refreshAccountEvents under the
     * same class lock.
     */
    private static final Map<Long, List<ProviderEvent>> accountEvents = new HashMap<>();

    private CalendarProviderHelper() {
    }

    /** The first visible calendar, or -1 when the phone has none. */
    public static long getAccountId(Context context) {
        // VISIBLE is stored as 1 or 0; sorting by _ID makes "first" the visible calendar with the
        // lowest id.
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.VISIBLE + "=?",
                new String[]{"1"}, CalendarContract.Calendars._ID + " ASC")) {
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /** The same calendar as getAccountId, under the name the nucleic-test reminder calls. */
    public static long getCalendarId(Context context) {
        return getAccountId(context);
    }

    /** Adds the event to the first calendar; returns its id, or -1 when it can't be added. */
    public static long addEvent(Context context, ProviderEvent event) {
        long calendarId = getAccountId(context);
        // Catches both the -1 of "no calendar" and a 0 id, so an event is never inserted without a
        // calendar.
        if (calendarId <= 0) {
            return -1;
        }
        ContentValues values = eventValues(event.getTitle(), event.getDescription(),
                event.getStartMillis(), event.getEndMillis());
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.EVENT_LOCATION, event.getLocationName());
        values.put(CalendarContract.Events.ALL_DAY, event.getAllDay());
        values.put(CalendarContract.Events.RRULE, event.getRule());
        // The calendar provider rejects an event insert that has no EVENT_TIMEZONE, so the device
        // default is always sent.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            // parseId reads the new row id from the last path segment of the returned URI; a null
            // URI means nothing was inserted.
            return uri == null ? -1 : ContentUris.parseId(uri);
        } catch (Exception e) {
            return -1;
        }
    }

    /** Returns the number of rows changed (0 when the event is gone). */
    public static int updateEvent(Context context, long eventId, String title, String description,
                                  long startMillis, long endMillis) {
        // A thrown error (for example a denied permission) becomes 0, which callers cannot tell
        // apart from "no such event".
        try {
            return updateEvent(context, eventId, eventValues(title, description, startMillis, endMillis));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only these four columns are set, so an update through this leaves location, all-day, rule
     * and reminders as they are.
     */
    private static ContentValues eventValues(String title, String description, long startMillis,
                                             long endMillis) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        return values;
    }

    /**
     * The clear and the refill run under one lock, so getAllEvents never returns a half-filled
     * list. The provider query also runs under that lock.
     */
    public static synchronized void refreshAllEvents(Context context) {
        allEvents.clear();
        allEvents.addAll(queryEvents(context, null, null));
    }

    public static synchronized List<ProviderEvent> getAllEvents(Context context) {
        // A copy, so callers can keep or change it while a later refresh replaces the cache.
        return new ArrayList<>(allEvents);
    }

    /**
     * Replaces only this calendar's list; lists of other calendars are kept.
     */
    public static synchronized void refreshAccountEvents(Context context, long accountId) {
        accountEvents.put(accountId, queryEvents(context, CalendarContract.Events.CALENDAR_ID + "=?",
                new String[]{String.valueOf(accountId)}));
    }

    public static synchronized List<ProviderEvent> getAccountEvents(Context context, long accountId) {
        List<ProviderEvent> list = accountEvents.get(accountId);
        // A calendar never refreshed gives an empty list, never null.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Unlike the overload above, this one lets provider exceptions reach the caller.
     */
    public static int updateEvent(Context context, long eventId, ContentValues values) {
        return context.getContentResolver().update(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), values, null, null);
    }

    /**
     * Returns the number of rows deleted; exceptions reach the caller.
     */
    public static int deleteEvent(Context context, long eventId) {
        return context.getContentResolver().delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
    }

    private static List<ProviderEvent> queryEvents(Context context, String selection, String[] args) {
        List<ProviderEvent> list = new ArrayList<>();
        // Rows marked deleted but still in the table are skipped. The extra selection is ANDed on,
        // e.g. "deleted=0 AND calendar_id=?".
        String where = CalendarContract.Events.DELETED + "=0" + (selection == null ? "" : " AND " + selection);
        try (Cursor c = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, EVENT_COLUMNS,
                where, args, CalendarContract.Events.DTSTART + " ASC")) {
            while (c != null && c.moveToNext()) {
                ProviderEvent event = new ProviderEvent();
                event.setId(c.getLong(0));
                String uid = c.getString(1);
                // With no UID_2445, the uuid falls back to the row id, e.g. id 42 becomes
                // "phone_event_42".
                event.setUuid(TextUtils.isEmpty(uid) ? "phone_event_" + event.getId() : uid);
                event.setTitle(c.getString(2));
                event.setStartMillis(c.getLong(3));
                // Recurring events may have a null DTEND because they carry DURATION instead; such
                // events get 0 here.
                event.setEndMillis(c.isNull(4) ? 0 : c.getLong(4));
                event.setDuration(c.getString(5));
                event.setAllDay(c.getInt(6));
                event.setLocationName(c.getString(7));
                event.setRule(c.getString(8));
                event.setHasAlarm(c.getInt(9));
                list.add(event);
            }
        } catch (Exception e) {
            // A failure midway keeps the events already read, so the result can be partial rather
            // than empty.
            e.printStackTrace();
        }
        // Reminders are read only after the events cursor is closed, so at most one cursor is
        // open. Only events with HAS_ALARM 1 are queried.
        for (ProviderEvent event : list) {
            if (event.getHasAlarm() == 1) {
                readReminders(context, event);
            }
        }
        return list;
    }

    /**
     * Appends to the event's live reminder list, ordered by minutes ascending. It is only called
     * on freshly built events, so nothing is doubled.
     */
    private static void readReminders(Context context, ProviderEvent event) {
        try (Cursor c = context.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{CalendarContract.Reminders.MINUTES}, CalendarContract.Reminders.EVENT_ID + "=?",
                new String[]{String.valueOf(event.getId())}, CalendarContract.Reminders.MINUTES + " ASC")) {
            while (c != null && c.moveToNext()) {
                event.getReminders().add(new ProviderEvent.ProviderReminder(c.getInt(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
