/*
 * Chinese calendar text helpers that convert solar dates to lunar ones through
 * LunarCalendar.solarToLunar. The lunar month and day are then mapped to festival names or display
 * words. The static tables are built once at class load and keyed by 1-based months and days. Keys
 * absent from a map simply yield null.
 */
package com.torlevia.commonlib;

import com.haibin.calendarview.Calendar;

import lunar.LunarCalendar;

import java.util.HashMap;
import java.util.HashSet;

public class NoramlDay {

    public static String getSolarFestival(Calendar calendar) {
        // Although the method is named solar, the festival key is the converted lunar month and
        // day taken from result[1] and result[2]. For example, a date whose lunar date is the 15th
        // of month 7 builds the key "7,15". Returns null when no festival is listed.
        int[] result = LunarCalendar.solarToLunar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        String sloarFestival = solarFestivals.get(result[1] + "," + result[2]);
        return sloarFestival;
    }

    /**
     * Keys are "month,day" with no zero padding, matching the string built in getSolarFestival.
     */
    public static final HashMap<String, String> solarFestivals = new HashMap<String, String>() {{
        put("2,2", "龙抬头");
        put("3,3", "上巳节");
        put("7,15", "中元节");
        put("10,15", "下元节");
        put("12,23", "北方小年");
        put("12,24", "南方小年");
        put("6,6", "天贶节");
        put("7,30", "地藏节");
        put("10,1", "寒衣节");
    }};

    public static final HashMap<Integer, String> lunarMonths = new HashMap<Integer, String>() {{
        put(1, "正月");
        put(2, "二月");
        put(3, "三月");
        put(4, "四月");
        put(5, "五月");
        put(6, "六月");
        put(7, "七月");
        put(8, "八月");
        put(9, "九月");
        put(10, "十月");
        put(11, "冬月");
        put(12, "腊月");
    }};

    public static final HashMap<Integer, String> lunarDays = new HashMap<Integer, String>() {{
        put(1, "初一");
        put(2, "初二");
        put(3, "初三");
        put(4, "初四");
        put(5, "初五");
        put(6, "初六");
        put(7, "初七");
        put(8, "初八");
        put(9, "初九");
        put(10, "初十");
        put(11, "十一");
        put(12, "十二");
        put(13, "十三");
        put(14, "十四");
        put(15, "十五");
        put(16, "十六");
        put(17, "十七");
        put(18, "十八");
        put(19, "十九");
        put(20, "二十");
        put(21, "廿一");
        put(22, "廿二");
        put(23, "廿三");
        put(24, "廿四");
        put(25, "廿五");
        put(26, "廿六");
        put(27, "廿七");
        put(28, "廿八");
        put(29, "廿九");
        put(30, "三十");
        put(31, "三十一");
    }};

    /**
     * Holds the day words up to 30 plus the normal and leap month words, so a caller can test
     * whether a label is a lunar date name.
     */
    public static final HashSet<String> lunarDateNames = new HashSet<String>() {{
        add("初一");
        add("初二");
        add("初三");
        add("初四");
        add("初五");
        add("初六");
        add("初七");
        add("初八");
        add("初九");
        add("初十");
        add("十一");
        add("十二");
        add("十三");
        add("十四");
        add("十五");
        add("十六");
        add("十七");
        add("十八");
        add("十九");
        add("二十");
        add("廿一");
        add("廿二");
        add("廿三");
        add("廿四");
        add("廿五");
        add("廿六");
        add("廿七");
        add("廿八");
        add("廿九");
        add("三十");
        add("正月");
        add("二月");
        add("三月");
        add("四月");
        add("五月");
        add("六月");
        add("七月");
        add("八月");
        add("九月");
        add("十月");
        add("冬月");
        add("腊月");
        add("闰正月");
        add("闰二月");
        add("闰三月");
        add("闰四月");
        add("闰五月");
        add("闰六月");
        add("闰七月");
        add("闰八月");
        add("闰九月");
        add("闰十月");
        add("闰冬月");
        add("闰腊月");
    }};

    public static final HashMap<Integer, String> solarMonths = new HashMap<Integer, String>() {
        {
            put(1, "一月");
            put(2, "二月");
            put(3, "三月");
            put(4, "四月");
            put(5, "五月");
            put(6, "六月");
            put(7, "七月");
            put(8, "八月");
            put(9, "九月");
            put(10, "十月");
            put(11, "十一月");
            put(12, "十二月");
        }
    };
    /**
     * Keyed by java.util.Calendar.DAY_OF_WEEK values, where 1 is Sunday and 7 is Saturday.
     */
    public static final HashMap<Integer, String> weekdays = new HashMap<Integer, String>() {
        {
            put(2, "星期一");
            put(3, "星期二");
            put(4, "星期三");
            put(5, "星期四");
            put(6, "星期五");
            put(7, "星期六");
            put(1, "星期日");
        }
    };

    public static String getLunarDate(java.util.Calendar calendar) {
        // MONTH is zero-based in java.util.Calendar, so it is shifted to the 1-based month passed
        // to LunarCalendar.
        int[] result = LunarCalendar.solarToLunar(calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH) + 1,
                calendar.get(java.util.Calendar.DAY_OF_MONTH));
        // A month or day missing from the tables is concatenated as the text null rather than
        // failing.
        return "农历" + lunarMonths.get(result[1]) + lunarDays.get(result[2]);


    }
}
