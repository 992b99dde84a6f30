package com.obtezo.calendarprovider.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Reads and writes events of the phone's calendar provider (CalendarContract).
 */
public class CalendarProviderHelper {

    /**
     * Id of the first visible calendar on the phone, or -1 when there is none or it can't be read.
     */
    public static long getCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.VISIBLE + " = ?",
                new String[]{"1"}, CalendarContract.Calendars._ID + " ASC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * Adds the event to the first calendar; returns its id, or -1 when it can't be added.
     */
    public static long addEvent(Context context, ProviderEvent event) {
        long calendarId = getCalendarId(context);
        if (calendarId <= 0) {
            return -1;
        }
        ContentValues values = eventValues(event.getTitle(), event.getDescription(),
                event.getStartMillis(), event.getEndMillis());
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.EVENT_LOCATION, event.getLocationName());
        values.put(CalendarContract.Events.ALL_DAY, event.getAllDay());
        values.put(CalendarContract.Events.RRULE, event.getRule());
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            return uri == null ? -1 : ContentUris.parseId(uri);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the number of rows changed (0 when the event is gone).
     */
    public static int updateEvent(Context context, long eventId, String title, String description,
                                  long startMillis, long endMillis) {
        try {
            return context.getContentResolver().update(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
                    eventValues(title, description, startMillis, endMillis), null, null);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int deleteEvent(Context context, long eventId) {
        try {
            return context.getContentResolver().delete(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        } catch (Exception e) {
            return 0;
        }
    }

    private static ContentValues eventValues(String title, String description, long startMillis,
                                             long endMillis) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        return values;
    }
}
