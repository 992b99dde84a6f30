package lunar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Solar (Gregorian) to Chinese lunar date conversion, 1900-2100.
 * Lunar dates are int[]{year, month, day, isLeap(1/0)}; solar dates int[]{year, month(1-12), day}.
 */
public class LunarCalendar {

    public static final int MIN_YEAR = 1900;
    public static final int MAX_YEAR = 2100;

    /** Per lunar year: bits 15..4 = months 1..12 long (30 days), bits 3..0 = leap month, bit 16 = long leap month. */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};

    /** 1900-01-31 (solar) is lunar 1900, month 1, day 1. */
    private static long dayNumber(int year, int month, int day) {
        // UTC has no daylight saving, so every day is exactly 86400000 ms long. The division is
        // exact even before 1970, when millis are negative.
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        // Days since 1970-01-01: 1970-01-02 gives 1 and 1969-12-31 gives -1.
        return c.getTimeInMillis() / 86400000L;
    }

    /**
     * Lunar 1900, month 1, day 1 is the day that all offsets count from.
     */
    private static final long BASE_DAY = dayNumber(1900, 1, 31);

    /** The leap month of a lunar year, 0 when it has none. */
    public static int leapMonth(int year) {
        // Years outside 1900-2100 have no leap month.
        if (year < MIN_YEAR || year > MAX_YEAR) return 0;
        return LUNAR_INFO[year - MIN_YEAR] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) return 0;
        // Bit 16 decides the leap month's length: 30 days when set, 29 when clear.
        return (LUNAR_INFO[year - MIN_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    /** Days of the ordinary (not leap) lunar month. */
    public static int normalMonthDays(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12) return 0;
        // month 1 tests 0x8000 (bit 15) and month 12 tests 0x10 (bit 4).
        return (LUNAR_INFO[year - MIN_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    /** Days of the month, or of its leap twin when isLeap; 0 when that month has no leap twin. */
    public static int lunarMonthDays(int year, int month, boolean isLeap) {
        // A leap twin is asked for that this year does not have, so the result is 0.
        if (isLeap) return leapMonth(year) == month ? leapDays(year) : 0;
        return normalMonthDays(year, month);
    }

    /**
     * Twelve months of 29 or 30 days plus an optional leap month: between 348 and 390 days.
     */
    private static int yearDays(int year) {
        int sum = 0;
        for (int m = 1; m <= 12; m++) sum += normalMonthDays(year, m);
        return sum + leapDays(year);
    }

    /**
     * Expects solar dates from 1900-01-31 on; an earlier date gives a day of 0 or less.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        long offset = dayNumber(year, month, day) - BASE_DAY;
        int lunarYear = MIN_YEAR;
        // Stops at 2100, so any later date stays in 2100 with its remaining offset.
        while (lunarYear < MAX_YEAR && offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear);
            lunarYear++;
        }
        int leap = leapMonth(lunarYear);
        int lunarMonth = 1;
        boolean isLeap = false;
        // The leap month follows its ordinary twin. With leap month 4 the order is 1, 2, 3, 4,
        // leap 4, 5 and so on.
        while (true) {
            int days = isLeap ? leapDays(lunarYear) : normalMonthDays(lunarYear, lunarMonth);
            // Month 12 ends the walk unless it still has a leap 12 to visit, so no walk goes past
            // the year's last month.
            if (offset < days || (lunarMonth == 12 && !(leap == 12 && !isLeap))) break;
            offset -= days;
            if (!isLeap && leap == lunarMonth) {
                isLeap = true;
            } else {
                isLeap = false;
                lunarMonth++;
            }
        }
        // offset counts from 0, so offset 0 is day 1.
        return new int[]{lunarYear, lunarMonth, (int) offset + 1, isLeap ? 1 : 0};
    }

    public static int[] toLunarDate(int year, int month, int day) {
        return solarToLunar(year, month, day);
    }

    /**
     * isLeap is ignored when month is not this year's leap month.
     */
    public static int[] lunarToSolar(int year, int month, int day, boolean isLeap) {
        long offset = 0;
        for (int y = MIN_YEAR; y < year; y++) offset += yearDays(y);
        int leap = leapMonth(year);
        for (int m = 1; m < month; m++) {
            offset += normalMonthDays(year, m);
            // A leap month lies after its ordinary twin, so its days count once that twin is
            // passed.
            if (m == leap) offset += leapDays(year);
        }
        // The ordinary twin comes first, so reaching the leap month means passing it as well.
        if (isLeap && leap == month) offset += normalMonthDays(year, month);
        offset += day - 1;
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // Lunar 1900, month 1, day 1 gives offset 0, which is 1900-01-31.
        c.setTimeInMillis((BASE_DAY + offset) * 86400000L);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
