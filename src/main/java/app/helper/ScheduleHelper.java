/*
 * Decides which schedules fall on a given day and which days of a year have any.
 * getSchedulesForDate is the core: it reduces the date to the start of its day and drops schedules
 * that ended before that day or begin after it. It then applies the rule chosen by each schedule's
 * repeat type, reading the holiday map only for the 法定节假日 and 法定工作日 types. getScheduledDates walks
 * a whole year one day at a time and calls it in check-only mode, keeping just the days with at
 * least one match. Neither method keeps state between calls.
 */
package app.helper;

import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.enumpackage.Week;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName ScheduleHelper
 * @Description 日程工具类
 */
public class ScheduleHelper {

    /** 获取所选年份中所有有日程的日期，只用来标记日期用 */
    public static Set<Date> getScheduledDates(List<Schedule> scheduleList, Map<String, com.haibin.calendarview.Calendar> holidaymap, int mSelectYear) {
        Set<Date> result = new HashSet<>();

        // The walk starts at 00:00:00 on the first day of mSelectYear.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mSelectYear);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(calendar.getTime());
        // maxDate is the same moment one year later and acts as an exclusive bound, so the loop
        // visits 365 days, or 366 in a leap year.
        maxDate.add(Calendar.YEAR, 1);

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(calendar.getTime());
        while (curCalendar.before(maxDate)) {
            // With isOnlyCheck true the call returns after its first match, so each day costs at
            // most one scan of scheduleList and the returned list is either empty or has one
            // element.
            List<Schedule> dateDay = getSchedulesForDate(curCalendar.getTime(), scheduleList, holidaymap, true);
            if (!dateDay.isEmpty()) {
                result.add(curCalendar.getTime());
            }
            curCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        return result;
    }

    /** 获取指定日期的日程信息 */
    public static List<Schedule> getSchedulesForDate(
            Date workCalculateDate,
            List<Schedule> scheduleList, Map<String, com.haibin.calendarview.Calendar> holidaymap,
            boolean isOnlyCheck
    ) {
        List<Schedule> result = new ArrayList<>();

        // compareDate is the start of the requested day: hour, minute and second are cleared, so a
        // time of 15:30 is compared as 00:00 of the same day.
        Calendar compareDate = Calendar.getInstance();
        compareDate.setTime(workCalculateDate);
        compareDate.set(Calendar.HOUR_OF_DAY, 0);
        compareDate.set(Calendar.MINUTE, 0);
        compareDate.set(Calendar.SECOND, 0);
        // roomCompareDateNext is midnight of the following day, the end of the window used to drop
        // schedules that start later.
        Calendar roomCompareDateNext = Calendar.getInstance();
        roomCompareDateNext.setTime(compareDate.getTime());
        roomCompareDateNext.add(Calendar.DATE, 1);
        // Schedules are checked in list order, so matches appear in that order; an empty
        // scheduleList gives an empty list.
        for (Schedule s : scheduleList) {
            Calendar startTime = Calendar.getInstance();
            startTime.setTime(s.getStartTime());
            Calendar stopTime = Calendar.getInstance();
            stopTime.setTime(s.getStopTime());

            // A schedule that can stop is dropped when its stop time falls before the start of the
            // day; a schedule whose isCanStop is false is kept whatever its stop time.
            if (s.isCanStop() && stopTime.before(compareDate)) {
                continue;
            }

            // A schedule that starts strictly after the next midnight has not begun on this day
            // and is skipped for every repeat type.
            if (startTime.after(roomCompareDateNext)) {
                continue;
            }

            // DAY_OF_WEEK (Sunday 1 to Saturday 7) is shifted so Monday is 1 and Sunday is 7. For
            // example, Sunday 1 becomes 0 and then 7, and Monday 2 becomes 1. Only the 自定义,
            // 法定节假日 and 法定工作日 cases use week_of_day.
            int week_of_day = compareDate.get(Calendar.DAY_OF_WEEK);
            week_of_day--;
            if (week_of_day == 0) {
                week_of_day = 7;
            }

            // Each case adds the schedule at most once and, in check-only mode, returns at once
            // with that single match; a repeat type with no case here adds nothing.
            switch (s.getRepate()) {
                case 不重复:
                    // A non-repeating schedule matches only the calendar day of its start time;
                    // the time of day is ignored.
                    if (startTime.get(Calendar.YEAR) == compareDate.get(Calendar.YEAR) &&
                            startTime.get(Calendar.MONTH) == compareDate.get(Calendar.MONTH) &&
                            startTime.get(Calendar.DAY_OF_MONTH) == compareDate.get(Calendar.DAY_OF_MONTH)) {
                        result.add(s);
                        if (isOnlyCheck) return result;
                    }

                    break;
                case 每月:
                    // Monthly matching uses only the day of the month, so a schedule starting on
                    // the 31st matches only months that have a 31st day.
                    if (startTime.get(Calendar.DAY_OF_MONTH) == compareDate.get(Calendar.DAY_OF_MONTH)) {
                        result.add(s);
                        if (isOnlyCheck) return result;
                    }
                    break;
                case 每天:
                    // A daily schedule that passed both window checks matches every day.
                    result.add(s);
                    if (isOnlyCheck) return result;
                    break;
                // The raw DAY_OF_WEEK of both dates is compared, so the weekday shift above
                // does not affect this case.
                case 每周:
                    if (startTime.get(Calendar.DAY_OF_WEEK) == compareDate.get(Calendar.DAY_OF_WEEK)) {
                        result.add(s);
                        if (isOnlyCheck) return result;
                    }
                    break;
                case 自定义:
                    // The inner break stops scanning weeks after the first match, so a schedule
                    // that lists the same weekday twice is still added once.
                    List<Week> weeks = s.getWeeks();
                    for (Week item : weeks) {
                        if (item.getNum() == week_of_day) {
                            result.add(s);
                            if (isOnlyCheck) return result;
                            break;
                        }
                    }
                    break;
                case 每年:
                    // Yearly matching compares the month and the day of the month but not the
                    // year.
                    if (startTime.get(Calendar.MONTH) == compareDate.get(Calendar.MONTH) &&
                            startTime.get(Calendar.DAY_OF_MONTH) == compareDate.get(Calendar.DAY_OF_MONTH)) {
                        result.add(s);
                        if (isOnlyCheck) return result;
                    }

                    break;
                case 法定节假日:
                    com.haibin.calendarview.Calendar holidayDate = new com.haibin.calendarview.Calendar();
                    holidayDate.setYear(compareDate.get(Calendar.YEAR));
                    // Calendar.MONTH is zero-based, so adding 1 turns January's 0 into 1 before
                    // the object's string form is used as the map key.
                    holidayDate.setMonth(compareDate.get(Calendar.MONTH) + 1);
                    holidayDate.setDay(compareDate.get(Calendar.DAY_OF_MONTH));

                    // A date with an entry in holidaymap matches only when that entry's scheme
                    // contains 假; a date without an entry falls back to the weekday and matches
                    // when week_of_day equals Week's number for 周六 or 周日.
                    if (holidaymap.containsKey(holidayDate.toString())) {
                        if (holidaymap.get(holidayDate.toString()).getScheme().contains("假")) {
                            result.add(s);
                            if (isOnlyCheck) return result;
                        }
                    } else if (week_of_day == Week.周六.getNum() || week_of_day == Week.周日.getNum()) {
                        result.add(s);
                        if (isOnlyCheck) return result;
                    }
                    break;
                case 法定工作日:
                    com.haibin.calendarview.Calendar workdayDate = new com.haibin.calendarview.Calendar();
                    workdayDate.setYear(compareDate.get(Calendar.YEAR));
                    workdayDate.setMonth(compareDate.get(Calendar.MONTH) + 1);
                    workdayDate.setDay(compareDate.get(Calendar.DAY_OF_MONTH));

                    // This mirrors the holiday case: an entry must have a scheme containing 班, and
                    // a date without an entry matches on any weekday other than 周六 and 周日, so a
                    // weekend day listed with 班 still matches.
                    if (holidaymap.containsKey(workdayDate.toString())) {
                        if (holidaymap.get(workdayDate.toString()).getScheme().contains("班")) {
                            result.add(s);
                            if (isOnlyCheck) return result;
                        }
                    } else if (week_of_day != Week.周六.getNum() && week_of_day != Week.周日.getNum()) {
                        result.add(s);
                        if (isOnlyCheck) return result;
                    }
                    break;
            }
        }

        // In full mode the list holds every matching schedule, each at most once, because each
        // schedule is visited once.
        return result;
    }

}
