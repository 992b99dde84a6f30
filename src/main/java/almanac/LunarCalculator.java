package almanac;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import lunar.LunarCalendar;

/**
 * Lunar date and sexagenary (ganzhi) cycle of a day. A cycle index runs 0..59 from 甲子; its stem is
 * index % 10 and its branch index % 12. The day's cycle is a running day count (1900-01-01, 甲戌, is 10),
 * whose value % 60 is the cycle index.
 */
public class LunarCalculator {

    public static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** The twelve hour gods from 青龙 on; 1 = 黄道 (lucky). */
    private static final int[] HOUR_GOD_LUCK = {1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 0};
    /** Constants of the jie terms 小寒, 立春, 惊蛰, 清明, 立夏, 芒种, 小暑, 立秋, 白露, 寒露, 立冬, 大雪 (21st century). */
    private static final double[] JIE_C = {5.4055, 3.87, 5.63, 4.81, 5.52, 5.678, 7.108, 7.5, 7.646, 8.318, 7.438, 7.18};

    private static long dayNumber(int year, int month, int day) {
        // UTC keeps every day exactly 86400000 ms, so no offset or daylight shift moves the
        // division. clear() zeroes the time fields.
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis() / 86400000L;
    }

    /** Cycle index with the given stem and branch. */
    public static int cycleIndex(int stem, int branch) {
        // Solves x ≡ stem (mod 10) and x ≡ branch (mod 12). Stem and branch must share parity, or
        // the result has neither. For example, (4, 6) gives -6, then 54, 戊午.
        return ((6 * stem - 5 * branch) % 60 + 60) % 60;
    }

    /** Day of the month on which the jie term of that solar month falls. */
    private static int jieDay(int year, int month) {
        int y = year % 100;
        // January and February fall before that year's leap day, so they count one leap year
        // fewer.
        int leaps = month <= 2 ? (y - 1) / 4 : y / 4;
        // floor(y * 0.2422 + C) - leaps. For example, 2024 February gives floor(9.68) - 5 = 4: 立春
        // on the 4th. Only year % 100 is used.
        return (int) Math.floor(y * 0.2422 + JIE_C[month - 1]) - leaps;
    }

    /**
     * {lunar year, lunar month, lunar day, year cycle, month cycle, day count, leap(1/0)}; the month
     * cycle changes at the jie solar terms.
     */
    public long[] getLunarDate(int year, int month, int day) {
        int[] lunar = LunarCalendar.solarToLunar(year, month, day);
        // Lunar year 4 is 甲子. For example, 2024 gives 2020 % 60 = 40, 甲辰.
        int yearCycle = ((lunar[0] - 4) % 60 + 60) % 60;
        // The count is days from 1900-01-01, which is 10 (甲戌). It can pass 59; callers take % 60
        // for the cycle.
        long dayCycle = dayNumber(year, month, day) - dayNumber(1900, 1, 1) + 10;
        // Solar month m from its jie on has branch m (立春 in February opens 寅).
        int branchMonth = day >= jieDay(year, month) ? month : month - 1;
        // December after 大雪 gives 12 % 12 = 0 (子); January before 小寒 gives 0 directly.
        int branch = branchMonth % 12;
        // 子 and 丑 months in January and early February still belong to the previous ganzhi year,
        // which turns at 立春.
        int ganYear = branchMonth < 2 ? year - 1 : year;
        int yearStem = ((ganYear - 4) % 10 + 10) % 10;
        // 寅 month's stem is (yearStem % 5) * 2 + 2, and later months count on from 寅. For example,
        // February 2024 after the 4th gives stem 2, 丙寅.
        int monthStem = ((yearStem % 5) * 2 + 2 + (branch - 2 + 12) % 12) % 10;
        // Index 5 is the running day count, not the cycle index.
        return new long[]{lunar[0], lunar[1], lunar[2], yearCycle, cycleIndex(monthStem, branch), dayCycle, lunar[3]};
    }

    public long[] convertDateToGanZhiAndLunar(int year, int month, int day) {
        return getLunarDate(year, month, day);
    }

    /** The twelve double hours of a day, 子 first: {hour cycle index, 1 lucky (黄道) / 0 unlucky}. */
    public ArrayList<int[]> getHourGanzhiList(int year, int month, int day) {
        int dayCycle = (int) getLunarDate(year, month, day)[5];
        int dayStem = dayCycle % 10;
        // 青龙 hour by day branch, the same rule AlmanacText uses for the day god by month branch.
        int qinglong = (8 + 2 * (dayCycle % 12 % 6)) % 12;
        ArrayList<int[]> list = new ArrayList<>();
        for (int b = 0; b < 12; b++) {
            // 子 hour's stem is (dayStem % 5) * 2, so a 甲 day starts 甲子. The stem and b keep the
            // same parity, as cycleIndex needs.
            list.add(new int[]{cycleIndex(((dayStem % 5) * 2 + b) % 10, b), HOUR_GOD_LUCK[(b - qinglong + 12) % 12]});
        }
        return list;
    }

    /** The twelve double hours with their luck, as {@link #getHourGanzhiList}. */
    public ArrayList<int[]> getHourLuck(int year, int month, int day) {
        return getHourGanzhiList(year, month, day);
    }

    public String toGanZhi(int cycle) {
        // The cycle must be non-negative; a running count works because 60 is a multiple of 10 and
        // 12.
        return STEMS[cycle % 10] + BRANCHES[cycle % 12];
    }

    public String getGanZhi(int cycle) {
        return toGanZhi(cycle);
    }

    public String getCycleText(int cycle) {
        return toGanZhi(cycle);
    }

    public String textForCycle(int cycle) {
        return toGanZhi(cycle);
    }

    public String toChineseNumber(int cycle) {
        return toGanZhi(cycle);
    }

    public String getYearName(int cycle) {
        return toGanZhi(cycle);
    }

    /** Zodiac animal of a lunar year. */
    public String getZodiacAnimal(int lunarYear) {
        // Lunar year 4 is 鼠. For example, 2024 gives 2020 % 12 = 4, 龙.
        return ZODIAC[((lunarYear - 4) % 12 + 12) % 12];
    }

    public String getZodiacName(int lunarYear) {
        return getZodiacAnimal(lunarYear);
    }

    public String getYearText(int lunarYear) {
        return getZodiacAnimal(lunarYear);
    }

    public String textForYear(int lunarYear) {
        return getZodiacAnimal(lunarYear);
    }

    /** Name of the double hour of a cycle index (子时 ...); its clock span is the caller's shichen_array. */
    public String getHourDescription(int cycle) {
        return BRANCHES[cycle % 12] + "时";
    }
}
