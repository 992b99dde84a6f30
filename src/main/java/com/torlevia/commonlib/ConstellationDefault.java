/*
 * Holds the twelve zodiac ranges as start and stop month/day pairs with codes 101 to 112, and
 * looks one up by calendar date, by name or by code string. Date lookup uses only each entry's
 * start date and relies on list order, since the entry before a sign is the one that ends just
 * before it. Name lookup falls back to the first entry, while code lookup answers null.
 */
package com.torlevia.commonlib;

import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConstellationDefault {

    /**
     * Order matters here. Index 0 must follow index 11 in the year, because findByDate wraps from
     * the first entry to the last.
     */
    public static List<ConstellationInfo> constellations = new ArrayList<ConstellationInfo>() {{
        add(new ConstellationInfo(101, "白羊座", 3, 21, 4, 19));
        add(new ConstellationInfo(102, "金牛座", 4, 20, 5, 20));
        add(new ConstellationInfo(103, "双子座", 5, 21, 6, 21));
        add(new ConstellationInfo(104, "巨蟹座", 6, 22, 7, 22));
        add(new ConstellationInfo(105, "狮子座", 7, 23, 8, 22));
        add(new ConstellationInfo(106, "处女座", 8, 23, 9, 22));
        add(new ConstellationInfo(107, "天秤座", 9, 23, 10, 23));
        add(new ConstellationInfo(108, "天蝎座", 10, 24, 11, 22));
        add(new ConstellationInfo(109, "射手座", 11, 23, 12, 21));
        add(new ConstellationInfo(110, "摩羯座", 12, 22, 1, 19));
        add(new ConstellationInfo(111, "水瓶座", 1, 20, 2, 18));
        add(new ConstellationInfo(112, "双鱼座", 2, 19, 3, 20));
    }};

    public static ConstellationInfo findByDate(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Calendar.MONTH is zero-based, so one is added to compare with the one-based months
        // stored here.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < constellations.size(); i++) {
            ConstellationInfo constInfo = constellations.get(i);
            // Each month is the start month of exactly one entry, so the first match decides. A
            // day on or after its start day returns it, and an earlier day returns the previous
            // entry. For April 10, index 1 starts April 20, so index 0 (March 21 to April 19) is
            // returned. For March 5, index 0 has not yet started, so the lookup wraps to index 11.
            if (constInfo.getStartMonth() == month) {
                // 这个月里的
                if (constInfo.getStartDay() <= day) {
                    return constInfo;
                } else {
                    return constellations.get(i == 0 ? 11 : (i - 1));
                }
            }
        }
        return constellations.get(0);
    }

    /**
     * 根据name获取星座信息
     */
    public static ConstellationInfo findByName(String name) {
        for (ConstellationInfo constInfo : constellations) {
            // A null or unmatched name gives false here, so the method ends by returning the first
            // entry rather than null.
            if (ConstellationInfo.nameOf(constInfo).equals(name)) {
                return constInfo;
            }
        }
        return constellations.get(0);
    }

    public static ConstellationInfo findByCode(String codeStr) {
        if (TextUtils.isEmpty(codeStr)) {
            return null;
        }
        // -1 matches no code, so an unparsable string such as "abc" is logged and the method
        // returns null.
        int code = -1;
        try {
            code = Integer.valueOf(codeStr);
        } catch (Exception e) {
            DebugLog.e("zm_Constellation getConstellationInfoByCode err: " + e);
        }
        for (ConstellationInfo constInfo : constellations) {
            if (ConstellationInfo.codeOf(constInfo) == code) {
                return constInfo;
            }
        }
        return null;
    }

    /**
     * 星座信息实体类
     */
    public static class ConstellationInfo {

        /**
         * Identifier compared against the parsed integer in findByCode.
         */
        public int code;
        public String name;
        public int startMonth;
        public int startDay;
        public int stopMonth;
        public int stopDay;

        public ConstellationInfo(int code, String name, int startMonth, int startDay, int stopMonth, int stopDay) {
            this.code = code;
            this.name = name;
            this.startMonth = startMonth;
            this.startDay = startDay;
            this.stopMonth = stopMonth;
            this.stopDay = stopDay;
        }

        public static String nameOf(ConstellationInfo ci) {
            return ci.name;
        }

        public static int codeOf(ConstellationInfo ci) {
            return ci.code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStartMonth() {
            return startMonth;
        }

        public void setStartMonth(int startMonth) {
            this.startMonth = startMonth;
        }

        public int getStartDay() {
            return startDay;
        }

        public void setStartDay(int startDay) {
            this.startDay = startDay;
        }

        public int getStopMonth() {
            return stopMonth;
        }

        public void setStopMonth(int stopMonth) {
            this.stopMonth = stopMonth;
        }

        public int getStopDay() {
            return stopDay;
        }

        public void setStopDay(int stopDay) {
            this.stopDay = stopDay;
        }

    }


}
