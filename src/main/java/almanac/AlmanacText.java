package almanac;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tallalix.ecalendar.database.EcalendarRoomDatabase;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import entity.DailyAlmanac;
import entity.DayFortune;
import entity.HourInfo;
import entity.YiWord;
import lunar.LunarCalendar;

/**
 * Almanac texts of a day: the rule-based ones (day god, 建除 name, taboos, clash, directions,
 * na yin) computed from the ganzhi cycle, the yi/ji ones read from the zm_ecalendar database.
 * Rows of the huangli table are keyed by jx, the 建除 god of the day (0 = 建), and gz, the day cycle.
 * A day's cycle may be given as its running count ({@link LunarCalculator#getLunarDate}), of which % 60 is the cycle.
 */
public class AlmanacText {

    /**
     * Indexed by jianChuIndex, so 0 must stay 建 and the order must stay the cycle order.
     */
    private static final String[] JIAN_CHU = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    /**
     * The index is the god's offset from 青龙, as computed in getTwelveGod.
     */
    private static final String[] DAY_GODS = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"};
    /**
     * This pairs index by index with DAY_GODS; true marks a 黄道 day. Keep both arrays the same
     * length and order.
     */
    private static final boolean[] DAY_GOD_LUCKY = {true, true, false, false, true, true, false, true, false, false, true, false};
    /**
     * Two halves per stem: entries 2s and 2s+1 belong to stem s, giving 20 entries for 10 stems.
     */
    private static final String[] STEM_TABOO = {"甲不开仓", "财物耗散", "乙不栽植", "千株不长", "丙不修灶", "必见灾殃",
            "丁不剃头", "头必生疮", "戊不受田", "田主不祥", "己不破券", "二比并亡", "庚不经络", "织机虚张",
            "辛不合酱", "主人不尝", "壬不泱水", "更难提防", "癸不词讼", "理弱敌强"};
    /**
     * Two halves per branch: entries 2b and 2b+1 belong to branch b, giving 24 entries for 12
     * branches.
     */
    private static final String[] BRANCH_TABOO = {"子不问卜", "自惹祸殃", "丑不冠带", "主不还乡", "寅不祭祀", "神鬼不尝",
            "卯不穿井", "水泉不香", "辰不哭泣", "必主重丧", "巳不远行", "财物伏藏", "午不苫盖", "屋主更张",
            "未不服药", "毒气入肠", "申不安床", "鬼祟入房", "酉不宴客", "醉坐颠狂", "戌不吃犬", "作怪上床",
            "亥不嫁娶", "不利新郎"};
    /** 煞 direction by branch group: 申子辰 南, 巳酉丑 东, 寅午戌 北, 亥卯未 西. */
    private static final String[] SHA = {"南", "东", "北", "西"};
    /**
     * Indexed by stem % 5, so stems s and s+5 share a 喜神 direction.
     */
    private static final String[] XI_SHEN = {"东北", "西北", "西南", "正南", "东南"};
    /**
     * CAI_SHEN, FU_SHEN, YANG_GUI and YIN_GUI are indexed by stem 0..9 (甲..癸).
     */
    private static final String[] CAI_SHEN = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    private static final String[] FU_SHEN = {"东南", "东南", "正东", "正东", "正北", "正南", "西南", "西南", "西北", "西北"};
    private static final String[] YANG_GUI = {"西南", "西南", "正西", "西北", "东北", "正北", "东北", "东北", "正东", "东南"};
    private static final String[] YIN_GUI = {"东北", "正北", "西北", "正西", "西南", "西南", "西南", "正南", "东南", "正东"};
    /**
     * One name per pair of cycle indexes, so 30 entries cover 60 and the lookup is cycle / 2.
     */
    private static final String[] NA_YIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土",
            "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土",
            "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    /**
     * 28 entries, starting from 角, indexed by (running day count + 22) % 28.
     */
    private static final String[] XIU = {"角木蛟", "亢金龙", "氐土貉", "房日兔", "心月狐", "尾火虎", "箕水豹", "斗木獬",
            "牛金牛", "女土蝠", "虚日鼠", "危月燕", "室火猪", "壁水貐", "奎木狼", "娄金狗", "胃土雉", "昴日鸡", "毕月乌",
            "觜火猴", "参水猿", "井木犴", "鬼金羊", "柳土獐", "星日马", "张月鹿", "翼火蛇", "轸水蚓"};

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile AlmanacText instance;

    public static AlmanacText getInstance() {
        if (instance == null) {
            synchronized (AlmanacText.class) {
                if (instance == null) instance = new AlmanacText();
            }
        }
        return instance;
    }

    /** The array of {@link LunarCalculator#getLunarDate(int, int, int)} for a day. */
    public long[] getLunarDate(Date date) {
        // This uses the default time zone, so the date is the local calendar day. MONTH is
        // 0-based, hence the + 1.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new LunarCalculator().getLunarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Index of the 建除 god: 建 on the day whose branch equals the month branch. */
    public static int jianChuIndex(int monthCycle, int dayCycle) {
        // The + 12 keeps the difference non-negative. Running counts work because 60 is a multiple
        // of 12. For example, a 寅 month (2) and a 丑 day (1) give 11, 闭.
        return (dayCycle % 12 - monthCycle % 12 + 12) % 12;
    }

    /** The day god (值神) and whether the day is 黄道 or 黑道; 青龙 falls on branch 8 + 2 * (month branch % 6). */
    public String getTwelveGod(int monthCycle, int dayCycle) {
        // The shift puts 青龙 at 0. For example, a 寅 month puts 青龙 on 子 (0), and a 卯 day (3) then
        // gives 3, 朱雀黑道日.
        int god = (dayCycle % 12 - (8 + 2 * (monthCycle % 12 % 6)) % 12 + 24) % 12;
        return DAY_GODS[god] + (DAY_GOD_LUCKY[god] ? "黄道日" : "黑道日");
    }

    /** The 建除 name of the day. */
    public String getDayStatus(int monthCycle, int dayCycle) {
        return JIAN_CHU[jianChuIndex(monthCycle, dayCycle)];
    }

    /** 彭祖百忌 of the day: the stem taboo and the branch taboo, two halves each. */
    public String[] getTabooParts(int dayCycle) {
        // Running counts work here because 60 is a multiple of 10 and 12. For example, stem 0
        // gives 甲不开仓 and 财物耗散.
        int s = dayCycle % 10, b = dayCycle % 12;
        return new String[]{STEM_TABOO[2 * s], STEM_TABOO[2 * s + 1], BRANCH_TABOO[2 * b], BRANCH_TABOO[2 * b + 1]};
    }

    /** The clash of the day, e.g. 冲马(庚午)煞南. */
    public String getZodiacGodDirection(int dayCycle) {
        int b = dayCycle % 12;
        // The clashing day is six branches and four stems on. For 甲子 that is stem 4, branch 6,
        // index 54, 戊午.
        int clash = LunarCalculator.cycleIndex((dayCycle % 10 + 4) % 10, (b + 6) % 12);
        // SHA by b % 4 groups 申子辰 (0), 巳酉丑 (1), 寅午戌 (2) and 亥卯未 (3).
        return "冲" + LunarCalculator.ZODIAC[(b + 6) % 12] + "(" + new LunarCalculator().toGanZhi(clash) + ")煞" + SHA[b % 4];
    }

    /** "label—direction" pairs joined by "&": 喜神, 财神, 福神, 阳贵 and 阴贵 by the stem of the cycle. */
    public String getFortuneGodDirections(int cycle) {
        // Only the stem is used, so the cycle may be a running count.
        int s = cycle % 10;
        return "喜神\u2014" + XI_SHEN[s % 5] + "&财神\u2014" + CAI_SHEN[s] + "&福神\u2014" + FU_SHEN[s] + "&阳贵\u2014" + YANG_GUI[s] + "&阴贵\u2014" + YIN_GUI[s];
    }

    public String getGodDirection(int dayCycle) {
        // Same 喜神 lookup as in getFortuneGodDirections, for the day's stem.
        return "喜神" + XI_SHEN[dayCycle % 10 % 5];
    }

    /** 纳音 of the day, then of the month. */
    public String getDayElement(int monthCycle, int dayCycle) {
        // The day is reduced % 60 because it may be a running count; the month must already be
        // 0..59. For example, day 10 (甲戌) gives NA_YIN[5], 山头火.
        return NA_YIN[dayCycle % 60 / 2] + " " + NA_YIN[monthCycle / 2];
    }

    /** The 28 lunar mansions follow the running day count: 1900-01-01 (count 10), a Monday, is 心. */
    public String getXiuStarName(int dayCycle) {
        // Needs the running count, not the cycle index: 28 does not divide 60. For example, count
        // 10 gives (10 + 22) % 28 = 4, 心月狐.
        return XIU[(dayCycle + 22) % 28];
    }

    public String formatYellowEmperorDate(int year, int month, int day) {
        int[] lunar = LunarCalendar.solarToLunar(year, month, day);
        // The era year is lunar year + 2697, e.g. 2024 gives 4721. lunar[3] == 1 marks a leap
        // month.
        return "黄帝纪元" + (lunar[0] + 2697) + "年" + (lunar[3] == 1 ? "闰" : "") + lunar[1] + "月" + lunar[2] + "日";
    }

    /** The double hour now: 0 = 子 (23:00-00:59). */
    public int getCurrentShichenIndex() {
        // Hour 23 gives 24 / 2 % 12 = 0 (子), hour 0 also gives 0, hour 1 gives 丑 (1), and hour 22
        // gives 亥 (11).
        return (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12;
    }

    public int getHourIndex() {
        return getCurrentShichenIndex();
    }

    private static EcalendarRoomDatabase db(Context context) {
        return EcalendarRoomDatabase.getInstance(context);
    }

    public DailyAlmanac queryAlmanac(int monthCycle, int dayCycle, Context context) {
        EcalendarRoomDatabase db = db(context);
        // Returns null when there is no database. gz is reduced % 60 so a running count keys the
        // same row.
        return db == null ? null : db.getFirstDao().findByJxAndGz(jianChuIndex(monthCycle, dayCycle), dayCycle % 60);
    }

    public DailyAlmanac getDayFortune(int monthCycle, int dayCycle, Context context) {
        return queryAlmanac(monthCycle, dayCycle, context);
    }

    public LiveData<DailyAlmanac> getLiveDayFortune(int monthCycle, int dayCycle, Context context) {
        // Same jx and gz keys as queryAlmanac, but observed instead of read once.
        return db(context).getFirstDao().observeByJxAndGz(jianChuIndex(monthCycle, dayCycle), dayCycle % 60);
    }

    public LiveData<DailyAlmanac> getDailyAlmanac(int monthCycle, int dayCycle, Context context) {
        return getLiveDayFortune(monthCycle, dayCycle, context);
    }

    public List<DailyAlmanac> searchByYi(String yiWord, Context context) {
        return db(context).getFirstDao().findByYiWord(yiWord);
    }

    public LiveData<List<YiWord>> getYiWords(List<String> keys, Context context) {
        return db(context).getSecondDao().observeByKeys(keys);
    }

    /** 吉神/凶神 of the day. */
    public LiveData<HourInfo> getLiveHourInfo(int monthCycle, int dayCycle, Context context) {
        // Keyed like the day's almanac: jx from the month and day, gz as the day cycle % 60.
        return db(context).getThirdDao().observeByJxAndGz(jianChuIndex(monthCycle, dayCycle), dayCycle % 60);
    }

    /** Yi/ji of one double hour (0 = 子) of the day. */
    public LiveData<DayFortune> getLiveStarInfo(int dayCycle, int hour, Context context) {
        // hour is a double-hour index 0..11, as getCurrentShichenIndex returns.
        return db(context).getFourthDao().observeByScAndGz(hour, dayCycle % 60);
    }
}
