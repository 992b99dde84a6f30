package com.torlevia.commonlib.util;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room column converters: dates as epoch milliseconds, enums by name, enum lists as names joined
 * with ",". The joined reminder names are also the text shown for a reminder choice.
 */
public class RoomTypeConverters {
    public static final String SEPARATOR = ",";

    @TypeConverter
    public static Date longToDate(Long value) {
        // A null column reads back as a null Date.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToLong(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static String repateToString(Repate repate) {
        return repate == null ? null : repate.name();
    }

    @TypeConverter
    public static Repate stringToRepate(String value) {
        // valueOf throws for a name no constant has, so renaming a Repate constant makes rows
        // stored with the old name unreadable.
        return TextUtils.isEmpty(value) ? null : Repate.valueOf(value);
    }

    @TypeConverter
    public static String scheduleNotificationsToString(List<ScheduleNotification> list) {
        return join(list);
    }

    @TypeConverter
    public static List<ScheduleNotification> stringToScheduleNotifications(String value) {
        List<ScheduleNotification> list = new ArrayList<>();
        for (String name : split(value)) {
            // Unknown names throw here as well; constants must keep their names once rows are
            // stored.
            list.add(ScheduleNotification.valueOf(name));
        }
        return list;
    }

    @TypeConverter
    public static String weeksToString(List<Week> list) {
        return join(list);
    }

    @TypeConverter
    public static List<Week> stringToWeeks(String value) {
        List<Week> list = new ArrayList<>();
        for (String name : split(value)) {
            list.add(Week.valueOf(name));
        }
        return list;
    }

    /**
     * A null list and an empty list are both stored as "", and both read back as an empty list,
     * never null. Two entries give "FIRST,SECOND", with no spaces.
     */
    private static String join(List<? extends Enum<?>> list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Enum<?> e : list) {
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(e.name());
        }
        return sb.toString();
    }

    /**
     * Pieces are trimmed and blank pieces dropped, so " A, ,B" reads as A and B.
     */
    private static List<String> split(String value) {
        List<String> names = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            for (String s : value.split(SEPARATOR)) {
                if (!s.trim().isEmpty()) {
                    names.add(s.trim());
                }
            }
        }
        return names;
    }
}
