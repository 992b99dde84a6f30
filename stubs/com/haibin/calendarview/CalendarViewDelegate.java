// Stand-in helper for the haibin CalendarView library: the state shared by CalendarView and its month/week views.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class CalendarViewDelegate {
    static final int MIN_YEAR = 1901;
    static final int MAX_YEAR = 2099;

    int currentDayTextColor = Color.RED;
    int curMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFE1E1E1;
    int curMonthLunarTextColor = 0xFF999999;
    int otherMonthLunarTextColor = 0xFFE1E1E1;
    int selectedThemeColor = 0x50CFCFCF;
    int selectedTextColor = 0xFF111111;
    int selectedLunarTextColor = 0xFF111111;
    int schemeThemeColor = 0xFFE53935;
    int schemeTextColor = 0xFF333333;
    int schemeLunarTextColor = 0xFF999999;
    int weekBackground = Color.WHITE;
    int weekTextColor = 0xFF333333;
    int itemHeight;
    /** Reads the app's festival pages for the days' festival and solar-term names. */
    final Context context;
    /** 1 = Sunday, 2 = Monday. */
    int weekStart = 1;

    Map<String, Calendar> schemes = Collections.emptyMap();
    Calendar selected;
    /** first day of the month (month mode) or of the week (week mode) shown. */
    Calendar shownMonth;

    CalendarView.OnCalendarSelectListener selectListener;
    CalendarView.OnMonthChangeListener monthListener;
    CalendarView.OnYearChangeListener yearListener;

    CalendarViewDelegate(Context context, int itemHeight) {
        this.context = context;
        this.itemHeight = itemHeight;
        selected = today();
        shownMonth = make(selected.getYear(), selected.getMonth(), 1);
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return make(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static Calendar make(int year, int month, int day) {
        java.util.Calendar j = java.util.Calendar.getInstance();
        j.clear();
        j.set(year, month - 1, day);
        return from(j);
    }

    static Calendar from(java.util.Calendar j) {
        Calendar c = new Calendar();
        c.setYear(j.get(java.util.Calendar.YEAR));
        c.setMonth(j.get(java.util.Calendar.MONTH) + 1);
        c.setDay(j.get(java.util.Calendar.DAY_OF_MONTH));
        c.setWeek(j.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return c;
    }

    static Calendar addDays(Calendar c, int days) {
        java.util.Calendar j = java.util.Calendar.getInstance();
        j.clear();
        j.set(c.getYear(), c.getMonth() - 1, c.getDay());
        j.add(java.util.Calendar.DAY_OF_MONTH, days);
        return from(j);
    }

    /**
     * The range is fixed to these years here; the library reads it from min_year and max_year or
     * setRange.
     */
    boolean inRange(Calendar c) {
        return c.getYear() >= MIN_YEAR && c.getYear() <= MAX_YEAR;
    }

    /** Days from the start of the week to c. */
    int weekOffset(Calendar c) {
        return (c.getWeek() - (weekStart - 1) + 7) % 7;
    }

    /** The six weeks of the month that starts at first, with today, month, festival and scheme marks filled in. */
    List<Calendar> monthItems(Calendar first) {
        Calendar start = addDays(first, -weekOffset(first));
        return items(start, 42, first.getMonth());
    }

    /** The seven days of the week that holds day. */
    List<Calendar> weekItems(Calendar day) {
        return items(addDays(day, -weekOffset(day)), 7, -1);
    }

    private List<Calendar> items(Calendar start, int count, int month) {
        Calendar today = today();
        List<Calendar> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Calendar c = addDays(start, i);
            c.setCurrentMonth(month < 0 ? c.isSameMonth(selected) : c.getMonth() == month);
            c.setCurrentDay(c.equals(today));
            c.getLunarCalendar();
            String festival = Lunar.festival(context, c);
            if (!festival.isEmpty()) c.setLunar(festival);
            Calendar mark = schemes == null ? null : schemes.get(c.toString());
            if (mark != null) {
                c.setScheme(mark.getScheme());
                c.setSchemeColor(mark.getSchemeColor() != 0 ? mark.getSchemeColor() : schemeThemeColor);
            }
            list.add(c);
        }
        return list;
    }
}
