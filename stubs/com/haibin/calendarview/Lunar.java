// Stand-in helper for the haibin CalendarView library: lunar dates through android.icu's ChineseCalendar.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

final class Lunar {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private Lunar() {}

    static void fill(Calendar c) {
        GregorianCalendar g = new GregorianCalendar(c.getYear(), c.getMonth() - 1, c.getDay(), 12, 0);
        ChineseCalendar cc = new ChineseCalendar(g.getTime());
        Calendar l = new Calendar();
        l.setYear(cc.get(ChineseCalendar.EXTENDED_YEAR) - 2637);
        l.setMonth(cc.get(ChineseCalendar.MONTH) + 1);
        l.setDay(cc.get(ChineseCalendar.DAY_OF_MONTH));
        boolean leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        l.setLunar(dayName(l.getDay()));
        c.setLunarCalendar(l);
        c.setLunar(l.getDay() == 1 ? (leap ? "闰" : "") + MONTHS[l.getMonth() - 1] : dayName(l.getDay()));
    }

    static String dayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return TENS[day / 10] + UNITS[day % 10];
    }
}
