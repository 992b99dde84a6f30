// Stand-in helper for the haibin CalendarView library: lunar dates through android.icu's ChineseCalendar, festival and solar-term names from the app's festival pages.
package com.haibin.calendarview;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nc.FestivalDataHelper;

final class Lunar {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** Festival or solar-term name by yyyy-MM-dd ("" for none), valid while the stored pages file stays the same. */
    private static final Map<String, String> FESTIVALS = new HashMap<>();
    private static String festivalsFile;

    private Lunar() {}

    /** The day's festival or solar-term name from the festival pages the app stores (FestivalDataHelper), "" when none. */
    static synchronized String festival(Context context, Calendar c) {
        File file = new File(context.getFilesDir(), FestivalDataHelper.FILE_NAME);
        String version = file.getPath() + "@" + file.lastModified() + "/" + file.length();
        if (!version.equals(festivalsFile)) {
            FESTIVALS.clear();
            festivalsFile = version;
        }
        String date = String.format(Locale.US, "%04d-%02d-%02d", c.getYear(), c.getMonth(), c.getDay());
        return FESTIVALS.computeIfAbsent(date, d -> {
            List<FestivalRes.DataDTO.ListDTO> pages = FestivalDataHelper.getFestivalsByDate(context, d);
            return pages.isEmpty() || pages.get(0).getName() == null ? "" : pages.get(0).getName();
        });
    }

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
