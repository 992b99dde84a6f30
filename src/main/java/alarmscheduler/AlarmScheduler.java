/*
 * Computes when an alarm should next remind and registers an exact wake-up for it with
 * AlarmManager. scheduleAlarm handles one-shot alarms directly and sends repeating ones through
 * getFirstReminderTime. That method calls getNextOccurrence, which dispatches by repeat type
 * through computeNextTime or computeNextLunarTime to the next*Time helpers. The largest
 * still-future notification lead from getNotifyOffset is then subtracted. setExactAlarm packs the
 * alarm into a broadcast PendingIntent keyed by the hash of the alarm id. All times are epoch
 * milliseconds, and INVALID_TIME marks that no reminder remains.
 */
package alarmscheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.tallalix.schedule.alarm.AlarmReceiver;
import com.tallalix.schedule.entity.Alarm;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.HolidayManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lunar.LunarCalendar;

public class AlarmScheduler {

    /**
     * Same string as Context.ALARM_SERVICE, so getSystemService returns the AlarmManager.
     */
    public static final String ALARM_SERVICE_NAME = "alarm";
    public static final String ALARM_BUNDLE_KEY = "alarm_bundle";
    public static final String TYPE_KEY = "TYPE";
    public static final String ONLY_ONCE_TYPE = "only_once";
    public static final String NORMAL_TYPE = "normale";
    /**
     * Sentinel meaning no reminder remains; getNotifyOffset also starts its maximum search from
     * it.
     */
    public static final int INVALID_TIME = -1;

    /**
     * 调度闹钟的下一次提醒
     */
    public static void scheduleAlarm(Context context, Alarm alarm) {

        long nextTime = INVALID_TIME;
        // Nothing is scheduled when the alarm has no notifications or when its first one is 不提醒;
        // only the first entry is tested against that value.
        if (alarm.getScheduleNotifications() != null &&
                alarm.getScheduleNotifications().size() != 0 &&
                alarm.getScheduleNotifications().get(0) != ScheduleNotification.不提醒) {
            if (alarm.getRepate() == Repate.不重复) {
                // One-shot alarms skip the occurrence search: the trigger is the start time minus
                // the largest lead whose trigger is still ahead, and nothing is set if every lead
                // has already passed.
                long maxTime = getNotifyOffset(alarm, alarm.getStartTime());
                DebugLog.d("alarm", "maxTime" + maxTime);
                if (maxTime != INVALID_TIME) {
                    scheduleNormal(context, alarm, alarm.getStartTime().getTime() - maxTime);
                }
            } else {
                // Repeating alarms search forward from now for the first occurrence that still has
                // a future reminder; the returned value already has the lead subtracted.
                nextTime = getFirstReminderTime(context, alarm, new Date());
                if (nextTime != INVALID_TIME) {
                    scheduleNormal(context, alarm, nextTime);
                }
            }
        }

    }

    /**
     * 以普通类型调度闹钟
     */
    public static void scheduleNormal(Context context, Alarm alarm, long nextTime) {
        setExactAlarm(context, alarm, nextTime, NORMAL_TYPE);
    }

    /**
     * 精准唤醒
     */
    public static void setExactAlarm(Context context, Alarm alarm, long timeInMillis, String type) {
        DebugLog.d("AlarmReceiver", "timeInMillis = " + timeInMillis);
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE_NAME);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The alarm and the type travel inside a nested Bundle under ALARM_BUNDLE_KEY, not as
        // top-level extras.
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarm", alarm);
        bundle.putString(TYPE_KEY, type);
        intent.putExtra(ALARM_BUNDLE_KEY, bundle);
        DebugLog.d("AlarmReceiver", "alarm = " + alarm + "type" + type);
        // With FLAG_UPDATE_CURRENT and the alarm-id hash as request code, rescheduling the same
        // alarm updates the existing PendingIntent's extras, and AlarmManager replaces its
        // previous trigger instead of adding a second one.
        int flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.getId().hashCode(), intent, flag);
        // From API 23, setExactAndAllowWhileIdle lets the alarm fire even in Doze; older versions
        // only offer setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    timeInMillis, pendingIntent);
        } else {
            am.setExact(AlarmManager.RTC_WAKEUP,
                    timeInMillis, pendingIntent);
        }
    }


    /**
     * 获取提醒时间仍在当前时间之后的最大提前量，没有则返回 -1
     */
    public static long getNotifyOffset(Alarm alarm, Date checkTime) {
        // Picks the largest lead whose trigger (checkTime minus the lead) is still after the
        // current moment. Example: checkTime 10:00, now 09:30, leads 0, 15 and 60 minutes: 10:00
        // and 09:45 qualify, 09:00 does not, so 15 minutes is returned. If none qualifies, the
        // result stays INVALID_TIME.
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        long maxTime = INVALID_TIME;
        for (ScheduleNotification scheduleNotification : alarm.getScheduleNotifications()) {
            long time = scheduleNotification.getTime();    //提醒时间
            // Leads smaller than the current best are skipped; starting at INVALID_TIME lets a
            // lead of zero be chosen.
            if (time >= maxTime) {
                calendar.setTimeInMillis(checkTime.getTime() - time);
                if (calendar.after(now)) {
                    maxTime = time;
                }
            }
        }
        return maxTime;
    }

    /**
     * 计算下一个日程时间
     *
     * @param compileTime      编辑时间
     * @param repate           重复类型
     * @param typenum          重复类型其他数字
     * @param weeks            自定义星期类型
     * @param referenceTimeStr 校验时间
     */
    public static long computeNextTime(Context context, Date compileTime, Repate repate, int typenum, List<Week> weeks, Date referenceTimeStr, boolean isNoteShowYear) {
        // Zeroing the seconds makes every occurrence keep only the start's hour and minute.
        Calendar compileTimeCalendar = Calendar.getInstance();
        compileTimeCalendar.setTime(compileTime);
        compileTimeCalendar.set(Calendar.SECOND, 0);
        Calendar referenceTime = Calendar.getInstance();
        referenceTime.setTime(referenceTimeStr);
        // The reference moves one second forward so an occurrence exactly at the reference counts
        // as past. getFirstReminderTime relies on this when it passes an occurrence back in as the
        // new reference; without it the same instant would come back.
        referenceTime.add(Calendar.SECOND, 1);
        // Repeat types not handled below, such as 不重复, return the reference time unchanged.
        long nextDueTime = referenceTimeStr.getTime();
        switch (repate) {
            case 每天:
                nextDueTime = nextDailyTime(compileTimeCalendar, referenceTime, typenum);
                break;
            case 每周:
                int week = compileTimeCalendar.get(Calendar.DAY_OF_WEEK);
                // This converts DAY_OF_WEEK to 1=Monday..7=Sunday, matching the Week numbering
                // used by weekDayDistance.
                week -= 1;
                if (week == 0) {
                    week = 7;
                }
                // Plain weekly repetition ignores the selected days: the passed list is cleared in
                // place and refilled with the start's weekday only, so the caller's list changes
                // too.
                weeks.clear();
                switch (week) {
                    case 1:
                        weeks.add(Week.周一);
                        break;
                    case 2:
                        weeks.add(Week.周二);
                        break;
                    case 3:
                        weeks.add(Week.周三);
                        break;
                    case 4:
                        weeks.add(Week.周四);
                        break;
                    case 5:
                        weeks.add(Week.周五);
                        break;
                    case 6:
                        weeks.add(Week.周六);
                        break;
                    case 7:
                        weeks.add(Week.周日);
                        break;
                    default:
                        break;
                }
                nextDueTime = nextWeeklyTime(compileTimeCalendar, referenceTime, typenum, weeks);
                break;
            case 自定义:
                nextDueTime = nextWeeklyTime(compileTimeCalendar, referenceTime, typenum, weeks);
                break;
            case 每月:
                nextDueTime = nextMonthlyTime(compileTimeCalendar, referenceTime, typenum);
                break;
            case 每年:
                nextDueTime = nextYearlyTime(compileTimeCalendar, referenceTime, typenum, isNoteShowYear);
                break;
            case 法定工作日:
                nextDueTime = nextLegalDayTime(context, compileTimeCalendar, referenceTime, false);
                break;
            case 法定节假日:
                nextDueTime = nextLegalDayTime(context, compileTimeCalendar, referenceTime, true);
                break;
            default:
                break;
        }
        return nextDueTime;
    }

    /**
     * 计算下一个日程时间   农历
     *
     * @param compileTime      编辑时间
     * @param repate           重复类型
     * @param typenum          重复类型其他数字
     * @param weeks            自定义星期类型
     * @param referenceTimeStr 校验时间
     */
    public static long computeNextLunarTime(Context context, Date compileTime, Repate repate, int typenum,
                                            List<Week> weeks, Date referenceTimeStr, boolean isNoteShowYear) {
        Calendar compileTimeCalendar = Calendar.getInstance();
        compileTimeCalendar.setTime(compileTime);
        compileTimeCalendar.set(Calendar.SECOND, 0);
        Calendar referenceTime = Calendar.getInstance();
        referenceTime.setTime(referenceTimeStr);
        referenceTime.add(Calendar.SECOND, 1);
        long nextDueTime = referenceTimeStr.getTime();
        // Only monthly and yearly repetition follow the lunar calendar; the other types reuse the
        // solar computation with the original arguments, and the lunar helpers ignore typenum.
        switch (repate) {
            case 每天:
            case 每周:
                nextDueTime = computeNextTime(context, compileTime, repate, typenum, weeks, referenceTimeStr, isNoteShowYear);
                break;
            case 自定义:
                nextDueTime = computeNextTime(context, compileTime, repate, typenum, weeks, referenceTimeStr, isNoteShowYear);
                break;
            case 每月:
                nextDueTime = nextLunarMonthlyTime(compileTimeCalendar, referenceTime);
                break;
            case 每年:
                nextDueTime = nextLunarYearlyTime(compileTimeCalendar, referenceTime, isNoteShowYear);
                break;
            case 法定工作日:
                nextDueTime = computeNextTime(context, compileTime, repate, typenum, weeks, referenceTimeStr, isNoteShowYear);
                break;
            case 法定节假日:
                nextDueTime = computeNextTime(context, compileTime, repate, typenum, weeks, referenceTimeStr, isNoteShowYear);
                break;
            default:
                break;
        }
        return nextDueTime;
    }

    /**
     * 法定日
     *
     * @param isCheckHoliday //true为检查是否法定节假日 false检查是否法定工作日
     */
    public static long nextLegalDayTime(Context context, Calendar compileTime, Calendar referenceTime, boolean isCheckHoliday) {
        Calendar calendar = Calendar.getInstance();
        // The first candidate is the start itself if still ahead. Otherwise it is the start's time
        // of day on the reference date, or the following day when that moment has passed.
        if (compileTime.after(referenceTime)) {
            calendar.setTime(compileTime.getTime());
        } else {
            calendar.setTime(compileTime.getTime());
            calendar.set(Calendar.YEAR, referenceTime.get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, referenceTime.get(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, referenceTime.get(Calendar.DAY_OF_MONTH));
            if (calendar.before(referenceTime)) {
                calendar.add(Calendar.DATE, 1);
            }
        }
        // Scans at most 30 days for a day HolidayManager reports as a holiday, or as not one for
        // working days. If none matches, the candidate 30 days after the first one is returned
        // anyway.
        for (int i = 0; i < 30; i++) {
            if (isCheckHoliday) {  //检查是否在法定节假日中
                if (HolidayManager.getInstance(context).isHoliday(calendar)) {
                    return calendar.getTimeInMillis();
                }
            } else {
                if (!HolidayManager.getInstance(context).isHoliday(calendar)) {    //不是节假日（工作日）
                    return calendar.getTimeInMillis();
                }
            }
            calendar.add(Calendar.DATE, 1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * 按天重复
     */
    public static long nextDailyTime(Calendar compileTime, Calendar referenceTime, int typenum) {
        // A start still ahead is itself the next occurrence.
        if (compileTime.after(referenceTime)) {
            return compileTime.getTimeInMillis();
        } else {
            // The start's time of day is placed on the reference date, or the next day if passed,
            // then pushed to the next multiple of typenum days from the start. Example: start Jan
            // 1 08:00, typenum 3, reference Jan 5 09:00. Candidate Jan 6 is 5 days on, and 5 % 3 =
            // 2, so 1 more day gives Jan 7. A typenum of zero makes the modulo throw
            // ArithmeticException.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(compileTime.getTime());
            calendar.set(Calendar.YEAR, referenceTime.get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, referenceTime.get(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, referenceTime.get(Calendar.DAY_OF_MONTH));
            if (calendar.before(referenceTime)) {
                calendar.add(Calendar.DATE, 1);
            }
            int temp = (int) (((calendar.getTimeInMillis() - compileTime.getTimeInMillis()) / (1000 * 60 * 60 * 24)) % typenum);
            if (temp != 0) {
                calendar.add(Calendar.DATE, typenum - temp);
            }
            return calendar.getTimeInMillis();
        }
    }

    /**
     * 按月重复
     *
     * @param compileTime   编译时间
     * @param referenceTime 校验时间
     * @param typeNum       间隔的月
     */
    public static long nextMonthlyTime(Calendar compileTime, Calendar referenceTime, int typeNum) {
        if (compileTime.after(referenceTime)) {
            return compileTime.getTimeInMillis();
        } else {
            // The start's day and time go into the reference year and month, or the next month if
            // passed. The month gap from the start is then added to compileTime itself, so the
            // caller's Calendar is changed and is what gets returned.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(compileTime.getTime());
            calendar.set(Calendar.YEAR, referenceTime.get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, referenceTime.get(Calendar.MONTH));
            if (calendar.before(referenceTime)) {
                calendar.add(Calendar.MONTH, 1);
            }
            int dateYear = calendar.get(Calendar.YEAR);
            int compileTimeYear = compileTime.get(Calendar.YEAR);
            int dateMonth = calendar.get(Calendar.MONTH) + 1;
            int compileTimeMonth = compileTime.get(Calendar.MONTH) + 1;
            int temp = 0;
            // The month gap across years is the whole years between, plus the rest of the start's
            // year, plus months into the candidate year. Example: start Nov 15 2023, candidate Mar
            // 15 2024: 0*12 + (12 - 11) + 3 = 4 months.
            if (dateYear - compileTimeYear >= 1) {
                temp += (dateYear - compileTimeYear - 1) * 12;
                temp += (12 - compileTimeMonth);
                temp += dateMonth;
            } else {
                temp += dateMonth - compileTimeMonth;
            }
            compileTime.add(Calendar.MONTH, temp);

            // Rounds up to the next multiple of typeNum months from the start; typeNum must not be
            // zero.
            temp = temp % typeNum;
            if (temp != 0) {
                compileTime.add(Calendar.MONTH, typeNum - temp);
            }
            return compileTime.getTimeInMillis();
        }
    }

    /**
     * 农历按月重复
     *
     * @param compileTime   编译时间
     * @param referenceTime 校验时间
     */
    public static long nextLunarMonthlyTime(Calendar compileTime, Calendar referenceTime) {
        if (compileTime.after(referenceTime)) {
            return compileTime.getTimeInMillis();
        } else {
            // Both dates are converted to lunar year, month and day, with the fourth element used
            // as the leap flag. The start's lunar day is then placed in the reference's lunar
            // month, or the following one if that day has gone.
            int[] datelunarstarttime = LunarCalendar.solarToLunar(compileTime.get(Calendar.YEAR), compileTime.get(Calendar.MONTH) + 1, compileTime.get(Calendar.DAY_OF_MONTH));
            int starttime_lunar_year = datelunarstarttime[0];
            int starttime_lunar_month = datelunarstarttime[1];
            int starttime_lunar_date = datelunarstarttime[2];

            int[] datelunar = LunarCalendar.solarToLunar(referenceTime.get(Calendar.YEAR), referenceTime.get(Calendar.MONTH) + 1, referenceTime.get(Calendar.DAY_OF_MONTH));
            int lunar_year = datelunar[0];
            int lunar_month = datelunar[1];
            int lunar_day = datelunar[2];
            int isleap = datelunar[3];
            //当前校验时间的时分秒（本地时区）
            long referenceHour = (referenceTime.getTimeInMillis() + referenceTime.getTimeZone().getOffset(referenceTime.getTimeInMillis())) % (3600 * 24 * 1000);
            //编译时间的时分秒（本地时区）
            long compileHour = (compileTime.getTimeInMillis() + compileTime.getTimeZone().getOffset(compileTime.getTimeInMillis())) % (3600 * 24 * 1000);
            // referenceHour and compileHour are milliseconds since local midnight, so 08:30 gives
            // 30,600,000. On equal lunar days, the next month is taken only when the reference's
            // time of day is later.
            if (starttime_lunar_date < lunar_day) {  //闹钟日小于校验日则为下一个闹钟月
                // Stepping forward first enters this year's leap month when the reference is in
                // the regular month of that number. Otherwise the month number advances, and 13
                // wraps to month 1 of the next lunar year.
                if ((LunarCalendar.leapMonth(lunar_year) == lunar_month && isleap != 1)) {
                    isleap = 1;
                } else {
                    lunar_month += 1;
                }
                if (lunar_month == 13) {    //如果为农历年的年底，则到下一个农历年
                    lunar_year += 1;
                    lunar_month = 1;
                }
            } else if (starttime_lunar_date == lunar_day) {  //闹钟日等于校验日
                if (referenceHour > compileHour) {    //校验时间的时分秒大于闹钟起始时分秒，代表已过闹钟时间
                    if ((LunarCalendar.leapMonth(lunar_year) == lunar_month && isleap != 1)) {
                        isleap = 1;
                    } else {
                        lunar_month += 1;
                    }
                    if (lunar_month == 13) {    //如果为农历年的年底，则到下一个农历年
                        lunar_year += 1;
                        lunar_month = 1;
                    }
                }
            }

            // A day count of zero for the leap variant is taken to mean no such leap month exists,
            // so the regular month is used and the leap flag dropped.
            int mothdays = LunarCalendar.lunarMonthDays(lunar_year, lunar_month, isleap == 1);
            if (mothdays == 0) {   //此农历月非闰月
                mothdays = LunarCalendar.normalMonthDays(lunar_year, lunar_month);
                isleap = 0;
            }
            // A start day beyond the target month's length falls back to its last day; for
            // example, day 30 in a 29-day month fires on day 29.
            if (starttime_lunar_date < mothdays) {  //闹钟日小于农历月的总天数
                lunar_day = starttime_lunar_date;
            } else {
                lunar_day = mothdays;
            }

            // Past lunar year 2099 the result stays in 2099 instead of advancing.
            lunar_year = lunar_year > 2099 ? 2099 : lunar_year;
            lunar_month = lunar_month > 12 ? 12 : lunar_month;
            lunar_day = lunar_day > 31 ? 31 : lunar_day;
            int[] dategretime = LunarCalendar.lunarToSolar(lunar_year, lunar_month, lunar_day, isleap == 1);
            // Only the date comes from the conversion; hour and minute are kept from the start
            // time.
            Calendar nextCaldendar = Calendar.getInstance();
            nextCaldendar.setTime(compileTime.getTime());
            nextCaldendar.set(Calendar.YEAR, dategretime[0]);
            nextCaldendar.set(Calendar.MONTH, dategretime[1] - 1);
            nextCaldendar.set(Calendar.DAY_OF_MONTH, dategretime[2]);
            return nextCaldendar.getTimeInMillis();
        }
    }

    /**
     * 周循环闹钟 或者是 自定义闹钟
     * <p>
     * 用一个周期为整的间隔天数得到的下一周期的周几所对应的时间点 然后根据周几的要求生成时间
     *
     * @param compileTime   编译时间
     * @param referenceTime 校验时间
     * @param typeNum       间隔的周
     */
    public static long nextWeeklyTime(Calendar compileTime, Calendar referenceTime, int typeNum, List<Week> weeks) {

        int startTimeDayOfWeek = compileTime.get(Calendar.DAY_OF_WEEK);    //起始日期-周几
        int currentDayOfWeek = referenceTime.get(Calendar.DAY_OF_WEEK);    //当前日期-周几
        startTimeDayOfWeek -= 1;
        currentDayOfWeek -= 1;
        if (startTimeDayOfWeek == 0) {
            startTimeDayOfWeek = 7;
        }
        if (currentDayOfWeek == 0) {
            currentDayOfWeek = 7;
        }
        // When the start is still ahead, the result is the first selected weekday on or after it,
        // reached by moving compileTime itself. Example: start on Wednesday (3) with Monday and
        // Friday selected gives distances 6 and 3, so 2 days are added to reach Friday. An empty
        // list leaves minSend at 8 and moves 7 days.
        if (compileTime.after(referenceTime)) {  //起始时间在当前时间之后
            int minSend = 8;   //目前离最近的周一、周二的的间隔天数
            for (Week day : weeks) {
                int send = weekDayDistance(startTimeDayOfWeek, day.getNum());
                if (send < minSend) {
                    minSend = send;
                }
            }
            compileTime.add(Calendar.DAY_OF_MONTH, minSend - 1);
            return compileTime.getTimeInMillis();
        } else {   //起始时间在当前时间之前，找出最近的周，算出开始时间到最近的周一、周二的间隔天数
            // The start's time of day is placed on the reference date, or the next day if passed,
            // with currentDayOfWeek kept in step.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(compileTime.getTime());
            calendar.set(Calendar.YEAR, referenceTime.get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, referenceTime.get(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, referenceTime.get(Calendar.DAY_OF_MONTH));
            if (calendar.before(referenceTime)) {
                calendar.add(Calendar.DATE, 1);
                currentDayOfWeek += 1;
                if (currentDayOfWeek == 8) {
                    currentDayOfWeek = 1;
                }
            }
            // dayOfWeekSpan is the candidate's 1-based position in a week beginning on the start's
            // weekday. temp is the day offset within the current cycle of typeNum weeks, and only
            // offsets below 7 lie in an active week.
            int dayOfWeekSpan = weekDayDistance(startTimeDayOfWeek, currentDayOfWeek);
            int temp = (int) (((calendar.getTimeInMillis() - compileTime.getTimeInMillis()) / (1000 * 60 * 60 * 24)) % (typeNum * 7));
            int send = 1;
            int nearestNiceWeekDayInTypenum = 8;
            // In an active week, pick the closest selected day not before the candidate; 8 means
            // none remains this week.
            if (temp < 7) {
                for (Week day : weeks) {
                    send = weekDayDistance(startTimeDayOfWeek, day.getNum());
                    if (send >= dayOfWeekSpan && send < nearestNiceWeekDayInTypenum) {
                        nearestNiceWeekDayInTypenum = send;
                    }
                }
            }
            // Otherwise jump typeNum*7 - temp days to the start's weekday in the next cycle, then
            // forward to the earliest selected day. Example: typeNum 1, start Mon Jan 1 2024
            // 09:00, Monday and Thursday selected, reference Fri Jan 5 10:00. The candidate
            // becomes Sat Jan 6 (span 6, temp 5), and both selected days fall before span 6. So 2
            // days are added to reach Mon Jan 8, and distance 1 adds nothing.
            if (nearestNiceWeekDayInTypenum == 8) {   //调度到下个typenum的当前周
                int difference = typeNum * 7 - temp;    //距离下个周的天数
                calendar.add(Calendar.DATE, difference);
                for (Week day : weeks) {
                    send = weekDayDistance(startTimeDayOfWeek, day.getNum());
                    if (send < nearestNiceWeekDayInTypenum) {
                        nearestNiceWeekDayInTypenum = send;
                    }
                }

                calendar.add(Calendar.DATE, nearestNiceWeekDayInTypenum - 1);
            } else {                                 //调度到本周期内最近的提醒日
                // Moves from the candidate to the chosen day in the same week.
                calendar.add(Calendar.DATE, nearestNiceWeekDayInTypenum - dayOfWeekSpan);
            }
            return calendar.getTimeInMillis();
        }
    }

    /**
     * 按年重复
     *
     * @param compileTime   编译时间
     * @param referenceTime 校验时间
     * @param typeNum       年
     * @param isNoteShowYear 提醒是否显示出生时的年(和年一样提醒)
     */
    public static long nextYearlyTime(Calendar compileTime, Calendar referenceTime, int typeNum, boolean isNoteShowYear) {
        // isNoteShowYear skips this early return, so even a start still ahead is projected into
        // the reference year.
        if (compileTime.after(referenceTime) && !isNoteShowYear) {   //计算时间在校验时间之后,则提醒时间直接到重复次数这边了
            return compileTime.getTimeInMillis();
        } else {
            // The start's month, day and time go into the reference year, or the next year if
            // passed, then round up to a multiple of typeNum years from the start. Example: start
            // May 10 2020, typeNum 2, reference Jun 1 2024: May 10 2025 is 5 years on, and 5 % 2 =
            // 1, so 2026 is returned.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(compileTime.getTime());
            calendar.set(Calendar.YEAR, referenceTime.get(Calendar.YEAR));
            if (calendar.before(referenceTime)) {    //校验日期大于闹钟日期
                calendar.add(Calendar.YEAR, 1);
            }
            int temp = (calendar.get(Calendar.YEAR) - compileTime.get(Calendar.YEAR)) % typeNum;
            if (temp != 0) {
                calendar.add(Calendar.YEAR, typeNum - temp);
            }
            return calendar.getTimeInMillis();
        }
    }

    /**
     * 农历按年重复
     *
     * @param compileTime   编译时间
     * @param referenceTime 校验时间
     * @param isNoteShowYear 提醒是否显示出生时的年(和年一样提醒)
     */
    public static long nextLunarYearlyTime(Calendar compileTime, Calendar referenceTime, boolean isNoteShowYear) {
        if (compileTime.after(referenceTime) && !isNoteShowYear) {   //计算时间在校验时间之后,则提醒时间直接到重复次数这边了
            return compileTime.getTimeInMillis();
        } else {
            int[] datelunarstarttime = LunarCalendar.solarToLunar(compileTime.get(Calendar.YEAR), compileTime.get(Calendar.MONTH) + 1, compileTime.get(Calendar.DAY_OF_MONTH));
            int starttime_lunar_year = datelunarstarttime[0];
            int starttime_lunar_month = datelunarstarttime[1];
            int starttime_lunar_date = datelunarstarttime[2];

            int[] datelunar = LunarCalendar.solarToLunar(referenceTime.get(Calendar.YEAR), referenceTime.get(Calendar.MONTH) + 1, referenceTime.get(Calendar.DAY_OF_MONTH));
            int lunar_year = datelunar[0];
            int lunar_month = datelunar[1];
            int lunar_day = datelunar[2];
            int isleap = datelunar[3];

            // The next lunar year is used when the start's lunar month has passed or the reference
            // is in a leap month of that number. It is also used when, in the same month, the
            // start's day is earlier, or equal with its time of day already passed.
            if (starttime_lunar_month < lunar_month) {  //闹钟月份在当钱校验月之前
                lunar_year += 1;
            } else if (starttime_lunar_month == lunar_month) {  //闹钟月等于校验月,则看日是否大于校验日，如果大于校验日则按年重复
                if (isleap == 1) {
                    lunar_year += 1;
                } else {
                    Calendar dateCalendar = Calendar.getInstance();
                    dateCalendar.setTime(compileTime.getTime());
                    dateCalendar.set(Calendar.YEAR, referenceTime.get(Calendar.YEAR));
                    dateCalendar.set(Calendar.MONTH, referenceTime.get(Calendar.MONTH));
                    dateCalendar.set(Calendar.DAY_OF_MONTH, referenceTime.get(Calendar.DAY_OF_MONTH));

                    if (starttime_lunar_date < lunar_day || (starttime_lunar_date == lunar_day && dateCalendar.before(referenceTime))) {
                        lunar_year += 1;
                    }
                }
            }
            if (lunar_year >= 2100) {
                lunar_year = 2099;
            }
            // The month length comes from normalMonthDays and the conversion passes false as leap
            // flag, so the regular month is always targeted. A start day beyond that month's
            // length falls back to its last day.
            int maxDate = LunarCalendar.normalMonthDays(lunar_year, starttime_lunar_month);
            if (starttime_lunar_date < maxDate) {
                lunar_day = starttime_lunar_date;
            } else {
                lunar_day = maxDate;
            }

            lunar_year = lunar_year > 2099 ? 2099 : lunar_year;
            starttime_lunar_month = starttime_lunar_month > 12 ? 12 : starttime_lunar_month;
            lunar_day = lunar_day > 31 ? 31 : lunar_day;

            Log.d("LunarCalendar", lunar_year + "y" + starttime_lunar_month + "m" + lunar_day);
            int[] dategretime = LunarCalendar.lunarToSolar(lunar_year, starttime_lunar_month, lunar_day, false);

            // Time of day is kept from the start.
            Calendar nextCaldendar = Calendar.getInstance();
            nextCaldendar.setTime(compileTime.getTime());
            nextCaldendar.set(Calendar.YEAR, dategretime[0]);
            nextCaldendar.set(Calendar.MONTH, dategretime[1] - 1);
            nextCaldendar.set(Calendar.DAY_OF_MONTH, dategretime[2]);
            return nextCaldendar.getTimeInMillis();
        }
    }


    /**
     * Get the time of the first reminder
     *
     * @return 提醒时间
     */
    public static long getFirstReminderTime(Context context, Alarm alarm, Date checkdate) {
        // The first lookup uses the current time; checkdate is then overwritten as the search
        // cursor, so the caller's Date is changed.
        long time = getNextOccurrence(context, alarm, new Date());
        // Each occurrence whose reminders have all passed is skipped by searching again from it,
        // and the one-second push in computeNextTime makes each step advance. The loop ends with
        // the occurrence minus its largest future lead, or with INVALID_TIME once
        // getNextOccurrence has none, for example past the stop time.
        while (time != INVALID_TIME) {
            long maxNotifyTime = getNotifyOffset(alarm,new Date(time));
            if(maxNotifyTime!=INVALID_TIME){
                return time-maxNotifyTime;
            }else{
                checkdate.setTime(time);
                time = getNextOccurrence(context, alarm, checkdate);
            }
        }
        return INVALID_TIME;
    }

    /**
     * 获取下一次闹钟提醒时间（根据闹钟设置日期和重复规则）
     */
    public static long getNextOccurrence(Context context, Alarm alarm, Date checkdate) {
        Date compileTime = alarm.getStartTime();  //起始的闹钟时间
        Calendar startCacalendar = Calendar.getInstance();
        startCacalendar.setTime(compileTime);
        Calendar referencecalendar = Calendar.getInstance();
        referencecalendar.setTime(checkdate);  //校验日期，必须是公历日期，对于农历生日，必须相对于起始日期为公历日期才能为正确

        //不重复闹钟
        if (alarm.getRepate() == Repate.不重复) {      //单次闹钟，直接过提醒时间

            // A one-shot alarm's only occurrence is its start time, and it has none once the
            // reference is past it.
            if (referencecalendar.after(startCacalendar)) {//校验日期如果在闹钟日期之后，则不再提醒
                return INVALID_TIME;
            } else {
                return startCacalendar.getTimeInMillis();
            }
            //重复闹钟
        } else {
            if (referencecalendar.before(startCacalendar)) {//校验日期如果在闹钟起始日期之前，直接返回闹钟起始日期
                return startCacalendar.getTimeInMillis();
            }
            Calendar stopCalendar = Calendar.getInstance();
            // A stop time of 0 means no end. The reference is checked against it before the search
            // and the result after it, so an occurrence beyond the stop time is dropped too.
            if (alarm.getStopTime() != 0) {
                stopCalendar.setTimeInMillis(alarm.getStopTime());
                if (referencecalendar.after(stopCalendar)) {
                    return INVALID_TIME;
                }
            }

            boolean isNoteShowYear = false;
            // Only birthday alarms whose getIsNotShowYeay() is 1 set the flag that the yearly
            // computations use to project a future start into the reference year.
            if ("birthday_alarm".equals(alarm.getType()) && alarm.getBirthday().getIsNotShowYeay() == 1) {
                isNoteShowYear = true;
            }
            // getIsLunar 0 selects the solar rules and any other value the lunar ones. The
            // interval is fixed at 1, so repetition is every day, week, month or year.
            if(alarm.getIsLunar()==0){
                referencecalendar.setTimeInMillis(AlarmScheduler.computeNextTime(context, compileTime, alarm.getRepate(),
                        1, alarm.getWeeks(), referencecalendar.getTime(),isNoteShowYear));
            }else{
                referencecalendar.setTimeInMillis(AlarmScheduler.computeNextLunarTime(context, compileTime, alarm.getRepate(),
                        1, alarm.getWeeks(), referencecalendar.getTime(),isNoteShowYear));
            }
            if (alarm.getStopTime() != 0) {
                stopCalendar.setTimeInMillis(alarm.getStopTime());
                if (referencecalendar.after(stopCalendar)) {
                    return INVALID_TIME;
                }
            }
            return referencecalendar.getTimeInMillis();
        }
    }

    /**
     * 星期几转换为间隔天数（从 1 开始计，同一天为 1）
     */
    public static int weekDayDistance(int dayOfWeekG, int dayOfWeekC) {
        // Returns 1..7: the days forward from dayOfWeekG to dayOfWeekC plus one, with the same day
        // giving 1. Example: Friday (5) to Tuesday (2) gives 1 + 7 - 5 + 2 = 5, Tuesday being four
        // days later.
        if (dayOfWeekG == dayOfWeekC) {
            return 1;
        }
        int span = 1;
        if (dayOfWeekC > dayOfWeekG) {
            span += (dayOfWeekC - dayOfWeekG);
        } else {
            span += (7 - dayOfWeekG + dayOfWeekC);
        }
        return span;
    }

}
