/*
 * Merges schedules, birthdays and anniversaries from three repositories into one filtered list of
 * Alarm wrappers, and pages through their future and past occurrences as list rows. Each
 * repository emission or change of alarmType rebuilds alarmList through refreshAlarms. That
 * rebuild also resets the paging cursors and, through adjustRange, the date range that bounds
 * paging. loadNextPage walks forward from cursorDate and loadPreviousPage walks backward from
 * backCursorDate; each asks AlarmScheduler for next occurrences and stores its cursor so the
 * following call resumes where it stopped. Both read alarmList.getValue(), so they see a rebuilt
 * list only after its posted value has been delivered on the main thread.
 */
package com.tallalix.schedule.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.util.ToastUtil;

import alarmscheduler.AlarmScheduler;

import app.mood.AnniversaryRepository;
import app.mood.BirthdayRepository;
import app.mood.ScheduleRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AlarmListViewModel extends AndroidViewModel {
    /**
     * Turns the selected year into the label text: 0 gives an empty string and any other value
     * gets the 年 suffix, so 2024 becomes "2024年". A null year would throw when unboxed for the
     * comparison.
     */
    public static String formatYear(Integer year) {
        return year == 0 ? "" : year + "年";
    }

    /**
     * Caps the rounds of one paging call. loadNextPage runs at most this many rounds, one per day
     * holding the earliest next occurrence. loadPreviousPage counts only rounds that reach a day
     * with occurrences, not its year, month, week or single-day skips.
     */
    public final static int maxRounds = 10;

    /**
     * Selected year for the header label; 0 gives an empty label through formatYear.
     */
    public MutableLiveData<Integer> yearSelection = new MutableLiveData<>(0);
    /**
     * Alarms built under the current type filter or search; the constructor sets an empty list at
     * once, so paging never reads a null value before the first repository emission.
     */
    public MediatorLiveData<List<Alarm>> alarmList = new MediatorLiveData<>();
    /**
     * Type filter: empty or "all_alarm" keeps all three kinds, while "schedule_alarm",
     * "anniversary_alarm" and "birthday_alarm" each keep one. Any other value leaves the list
     * empty. As a mediator source, each change rebuilds the list.
     */
    public MutableLiveData<String> alarmType = new MutableLiveData<>("");

    public LiveData<String> yearLabel = Transformations.map(yearSelection, AlarmListViewModel::formatYear);
    /**
     * Reference point that refreshAlarms and searchAlarms reset the paging cursors to; it is taken
     * once, when the view model is created.
     */
    public Date baseDate = new Date();
    /**
     * Earliest start time among the listed alarms, as found by adjustRange, or 1900-01-01 when a
     * birthday hides its year; loadPreviousPage stops once it passes the day before this date.
     */
    public Date startDate = new Date();
    /**
     * Latest stop time among the listed alarms; loadNextPage stops past it only while endless is
     * still true.
     */
    public Date endDate = new Date();
    /**
     * Day where the next loadNextPage call starts; each call saves the day after the last day it
     * listed, or the day at which it stopped.
     */
    public Date cursorDate = new Date();
    /**
     * Day where the next loadPreviousPage call starts. It is one day before baseDate at first, so
     * backward pages do not repeat the day the forward pages begin with.
     */
    public Date backCursorDate = new Date(new Date().getTime()-TimeUnit.DAYS.toMillis(1));
    /**
     * Stays true while every repeating alarm seen by adjustRange has a stop time, so endDate can
     * bound forward paging. A repeating alarm with stop time 0 sets it false, and forward paging
     * then runs until maxRounds or the year guard.
     */
    public boolean endless = true;


    /**
     * Seeds alarmList with an empty list, then registers the three repository streams and the type
     * filter as sources. The sources deliver only while alarmList has an active observer, and
     * alarmType's initial empty value is delivered then too, giving a first refresh.
     */
    public AlarmListViewModel(@NonNull Application application) {
        super(application);
        alarmList.setValue(new ArrayList<>());
        ScheduleRepository scheduleRepository = new ScheduleRepository(application);
        BirthdayRepository birthdayRepository = new BirthdayRepository(application);
        AnniversaryRepository anniversaryRepository = new AnniversaryRepository(application);
        alarmList.addSource(scheduleRepository.observeTeenSchedules(), this::setSchedules);
        alarmList.addSource(birthdayRepository.observeBirthdays(), this::setBirthdays);
        alarmList.addSource(anniversaryRepository.observeAnniversaries(), this::setAnniversaries);
        alarmList.addSource(alarmType, this::onTypeChanged);
    }


    /**
     * Latest lists from the repositories, kept so that a type change or a search can rebuild
     * alarmList without querying again.
     */
    public List<Schedule> schedules = new ArrayList<>();
    public List<Birthday> birthdays = new ArrayList<>();
    public List<Anniversary> anniversaries = new ArrayList<>();

    /**
     * Stores the emitted schedules, replacing null with an empty list so the loops in
     * refreshAlarms and searchAlarms need no null check. It then rebuilds the unfiltered list, so
     * any repository update drops an active keyword search.
     */
    private void setSchedules(List schedules) {
        if (schedules == null || schedules.isEmpty()) {
            this.schedules = new ArrayList<>();
        } else {
            this.schedules = schedules;
        }
        refreshAlarms();
    }

    /**
     * Same handling as setSchedules, for the birthday stream.
     */
    private void setBirthdays(List birthdays) {
        if (birthdays == null || birthdays.isEmpty()) {
            this.birthdays = new ArrayList<>();
        } else {
            this.birthdays = birthdays;
        }
        refreshAlarms();
    }

    /**
     * Same handling as setSchedules, for the anniversary stream.
     */
    private void setAnniversaries(List anniversaries) {
        if (anniversaries == null || anniversaries.isEmpty()) {
            this.anniversaries = new ArrayList<>();
        } else {
            this.anniversaries = anniversaries;
        }
        refreshAlarms();
    }

    /**
     * Rebuilds alarmList from the stored lists under the current type filter and resets the paging
     * state. Both forward bounds and the cursor return to baseDate, and adjustRange then widens
     * startDate and endDate from each added alarm. postValue lets this run off the main thread,
     * and the new list reaches getValue only after delivery.
     */
    public void refreshAlarms() {
        startDate = baseDate;
        endDate = baseDate;
        cursorDate = baseDate;
        // Reset before adjustRange runs, because adjustRange moves endDate only while endless is
        // true; a stale false would keep endDate at baseDate.
        endless = true;
        // Backward paging restarts on the day before baseDate, next to where forward paging
        // begins.
        backCursorDate = new Date(baseDate.getTime()-TimeUnit.DAYS.toMillis(1));
        List<Alarm> alarms = new ArrayList<>();
        String type = alarmType.getValue();
        // An unset filter is treated like all_alarm, adding schedules, then birthdays, then
        // anniversaries.
        if (TextUtils.isEmpty(type) || "all_alarm".equals(type)) {
            for (Schedule schedule : schedules) {
                Alarm alarm = new Alarm(schedule);
                alarms.add(alarm);
                adjustRange(alarm);
            }
            for (Birthday birthday : birthdays) {
                Alarm alarm = new Alarm(birthday);
                alarms.add(alarm);
                adjustRange(alarm);
            }
            for (Anniversary anniversary : anniversaries) {
                Alarm alarm = new Alarm(anniversary);
                alarms.add(alarm);
                adjustRange(alarm);
            }
        } else {
            if ("schedule_alarm".equals(type)) {
                for (Schedule schedule : schedules) {
                    Alarm alarm = new Alarm(schedule);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            } else if ("anniversary_alarm".equals(type)) {
                for (Anniversary anniversary : anniversaries) {
                    Alarm alarm = new Alarm(anniversary);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            } else if ("birthday_alarm".equals(type)) {
                for (Birthday birthday : birthdays) {
                    Alarm alarm = new Alarm(birthday);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            }
        }
        alarmList.postValue(alarms);
    }

    /**
     * Works like refreshAlarms, except that startDate, endDate and cursorDate start at the given
     * date. Forward paging therefore begins on that day, and adjustRange widens the range around
     * it.
     */
    public void refreshAlarmsFrom(Date date) {
        startDate = date;
        endDate = date;
        cursorDate = date;
        endless = true;
        backCursorDate = new Date(baseDate.getTime()-TimeUnit.DAYS.toMillis(1));
        List<Alarm> alarms = new ArrayList<>();
        String type = alarmType.getValue();
        if (TextUtils.isEmpty(type) || "all_alarm".equals(type)) {
            for (Schedule schedule : schedules) {
                Alarm alarm = new Alarm(schedule);
                alarms.add(alarm);
                adjustRange(alarm);
            }
            for (Birthday birthday : birthdays) {
                Alarm alarm = new Alarm(birthday);
                alarms.add(alarm);
                adjustRange(alarm);
            }
            for (Anniversary anniversary : anniversaries) {
                Alarm alarm = new Alarm(anniversary);
                alarms.add(alarm);
                adjustRange(alarm);
            }
        } else {
            if ("schedule_alarm".equals(type)) {
                for (Schedule schedule : schedules) {
                    Alarm alarm = new Alarm(schedule);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            } else if ("anniversary_alarm".equals(type)) {
                for (Anniversary anniversary : anniversaries) {
                    Alarm alarm = new Alarm(anniversary);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            } else if ("birthday_alarm".equals(type)) {
                for (Birthday birthday : birthdays) {
                    Alarm alarm = new Alarm(birthday);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            }
        }
        alarmList.postValue(alarms);
    }

    /**
     * Builds the next forward page. Each round finds the earliest next occurrence of any alarm on
     * or after the cursor day, lists every alarm due on that same day, and moves the cursor to the
     * following day. Example: one-off alarms due Mon 09:00, Mon 18:00 and Wed 08:00, with the
     * cursor on Monday, give a Mon header, the 09:00 and 18:00 rows, then a Wed header and the
     * 08:00 row.
     */
    public List<ViewModel> loadNextPage() {
        Calendar cursor = Calendar.getInstance();
        cursor.setTime(cursorDate);
        List<ViewModel> items = new ArrayList<>();
        Map<Alarm, Long> alarmAndNextTime = new HashMap<>();
        for (int i = 0; i < maxRounds; i++) {
            // Each round searches from one second before midnight of the cursor day, as the
            // scheduler counts a repeat due at the reference time plus one second as passed; so
            // occurrences at midnight belong to that day's search. A one-off in that last second
            // of the day before is left out, since that day was already searched.
            cursor.set(Calendar.HOUR_OF_DAY, 0);
            cursor.set(Calendar.MINUTE, 0);
            cursor.set(Calendar.SECOND, 0);
            cursor.set(Calendar.MILLISECOND, 0);
            // Cleared each round, so only the occurrences found by this round's search are
            // grouped.
            alarmAndNextTime.clear();
            long earlyNext = -1;
            for (Alarm alarm : alarmList.getValue()) {
                long next = AlarmScheduler.getNextOccurrence(getApplication(), alarm,
                        new Date(cursor.getTimeInMillis() - TimeUnit.SECONDS.toMillis(1)));
                // -1 from the scheduler means no further occurrence; such alarms take no part in
                // this round.
                if (next != -1 && next >= cursor.getTimeInMillis()) {
                    alarmAndNextTime.put(alarm, next);
                    if (earlyNext == -1 || next < earlyNext) {
                        earlyNext = next;
                    }
                }
            }
            // While endless holds, the page ends once nothing is due or the earliest occurrence
            // lies after endDate. The cursor stays at this round's midnight, so the next call
            // repeats the same check.
            if (endless && (earlyNext == -1 || earlyNext > endDate.getTime())) {
                break;
            }
            Calendar earlyCal = Calendar.getInstance();
            earlyCal.setTimeInMillis(earlyNext);
            // Stops once the earliest occurrence falls in year 2099 or later, which bounds forward
            // paging when endless is false and endDate does not apply.
            if (earlyCal.get(Calendar.YEAR) >= 2099) {
                break;
            }
            // The next round starts on the day after the listed day; the time part is cut back to
            // midnight at the top of the loop.
            cursor.setTimeInMillis(earlyNext);
            cursor.add(Calendar.DATE, 1);
            List<AlarmListItemNewViewModel> sameDayItems = new ArrayList<>();
            Calendar entryCal = Calendar.getInstance();
            // Collects every alarm due on the earliest day, not only the earliest alarm; alarms
            // due on later days get their own rounds.
            for (Map.Entry<Alarm, Long> entry : alarmAndNextTime.entrySet()) {
                entryCal.setTimeInMillis(entry.getValue());
                if (ToastUtil.isSameDay(entryCal, earlyCal)) {
                    int m = 0;
                    // Insertion sort by time: the new row goes before the first row that is
                    // strictly later, so rows with equal times keep the HashMap's iteration order.
                    // Example: rows at 09:00 and 18:00 and a new 12:00 give m = 1 and the order
                    // 09:00, 12:00, 18:00.
                    while (m < sameDayItems.size()) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(sameDayItems.get(m).getDate());
                        if (calendar.after(entryCal)) {
                            break;
                        }
                        m++;
                    }
                    AlarmListItemNewViewModel alarmListItemViewModel = new AlarmListItemNewViewModel(entry.getKey(), new Date(entry.getValue()));
                    sameDayItems.add(m, alarmListItemViewModel);
                }
            }
            if (sameDayItems.size() > 0) {
                // The last item so far is a row of the previous listed day, and its year is
                // compared with this day's. The two-argument header form with 0 is used for the
                // first header of a page and at each change of year; the one-argument form is used
                // otherwise.
                if (items.size() > 0) {
                    Date lastDate = ((AlarmListItemNewViewModel) items.get(items.size() - 1)).getDate();
                    Calendar lastCal = Calendar.getInstance();
                    lastCal.setTime(lastDate);
                    Calendar dayCal = Calendar.getInstance();
                    dayCal.setTimeInMillis(earlyNext);
                    if (lastCal.get(Calendar.YEAR) != dayCal.get(Calendar.YEAR)) {
                        items.add(new AlarmListItemNewViewModel(new Date(earlyNext), 0));
                    } else {
                        items.add(new AlarmListItemNewViewModel(new Date(earlyNext)));
                    }
                } else {
                    items.add(new AlarmListItemNewViewModel(new Date(earlyNext), 0));
                }
                // A lone row gets position flag 0; otherwise the rows get 1 for the first, 2 for
                // each inner row and 3 for the last, in time order.
                if (sameDayItems.size() == 1) {
                    sameDayItems.get(0).setPositionFlag(0);
                    items.add(sameDayItems.get(0));
                } else {
                    for (int m = 0; m < sameDayItems.size(); m++) {
                        AlarmListItemNewViewModel v = sameDayItems.get(m);
                        if (m == 0) {
                            v.setPositionFlag(1);
                            items.add(v);
                        } else if (m == sameDayItems.size() - 1) {
                            v.setPositionFlag(3);
                            items.add(v);
                        } else {
                            v.setPositionFlag(2);
                            items.add(v);
                        }
                    }
                }
            }

        }
        // Saved so the next call continues after the last listed day, or from the day where this
        // call stopped.
        cursorDate = cursor.getTime();
        return items;
    }

    /**
     * Builds the previous backward page, walking from backCursorDate toward the day before
     * startDate and prepending each day that has occurrences, so the returned list runs oldest
     * first. AlarmScheduler only gives next occurrences, so each candidate day is checked by
     * searching forward from one second before its midnight. Only results on that day are kept.
     * Before any day check, year, then month, then week probes skip back that span when no alarm
     * is due between the probe start and the end of the cursor day. This keeps long empty
     * stretches, such as back to 1900, cheap.
     */
    public List<ViewModel> loadPreviousPage() {
        List<ViewModel> items = new ArrayList<>();
        Calendar tempStart = Calendar.getInstance();
        tempStart.setTime(startDate);
        // Lower bound: the loop runs only while the cursor lies after the day before startDate, so
        // the day of startDate itself is still checked.
        tempStart.add(Calendar.DATE, -1);
        Calendar cursor = Calendar.getInstance();
        cursor.setTime(backCursorDate);
        cursor.set(Calendar.HOUR_OF_DAY, 0);
        cursor.set(Calendar.MINUTE, 0);
        cursor.set(Calendar.SECOND, 0);
        cursor.set(Calendar.MILLISECOND, 0);
        // Counts only days that reach the listing step; year, month, week and empty-day skips do
        // not count, so one call may walk far back before it lists maxRounds days.
        int round = 0;
        Map<Alarm, Long> alarmAndNextTime = new HashMap<>();
        while (tempStart.before(cursor)&&round<maxRounds) {
            // step back a whole year, month or week when no alarm falls within that span
            Calendar probeStart = Calendar.getInstance();
            probeStart.setTime(cursor.getTime());
            probeStart.add(Calendar.YEAR, -1);
            // The probe never starts before the lower bound; it is clamped to the day before
            // startDate at 00:00:01.
            if (probeStart.before(tempStart)) {
                probeStart.setTime(tempStart.getTime());
                probeStart.set(Calendar.HOUR_OF_DAY, 0);
                probeStart.set(Calendar.MINUTE, 0);
                probeStart.set(Calendar.SECOND, 1);
            }
            boolean mayHasAlarm = false;
            for (Alarm alarm : alarmList.getValue()) {
                long next = AlarmScheduler.getNextOccurrence(getApplication(), alarm, probeStart.getTime());
                // An occurrence earlier than the cursor midnight plus one day lies within the
                // cursor day or before it, so the span from the probe start through the cursor day
                // may hold an alarm.
                if (next != -1 && next < cursor.getTimeInMillis() + TimeUnit.DAYS.toMillis(1)) {
                    mayHasAlarm = true;
                }
            }
            // Nothing is due in the year up to the cursor day, so the cursor moves back a full
            // year, and the loop condition checks the lower bound again.
            if (!mayHasAlarm) {
                cursor.add(Calendar.YEAR, -1);
                continue;
            }
            probeStart = Calendar.getInstance();
            probeStart.setTime(cursor.getTime());
            probeStart.add(Calendar.MONTH, -1);
            if (probeStart.before(tempStart)) {
                probeStart.setTime(tempStart.getTime());
                probeStart.set(Calendar.HOUR_OF_DAY, 0);
                probeStart.set(Calendar.MINUTE, 0);
                probeStart.set(Calendar.SECOND, 1);
            }
            mayHasAlarm = false;
            for (Alarm alarm : alarmList.getValue()) {
                long next = AlarmScheduler.getNextOccurrence(getApplication(), alarm, probeStart.getTime());
                if (next != -1 && next < cursor.getTimeInMillis() + TimeUnit.DAYS.toMillis(1)) {
                    mayHasAlarm = true;
                }
            }
            // Example: with the cursor on 10 May, this probe starts on 10 April. An alarm next due
            // on 3 May keeps mayHasAlarm true, so the month skip is refused and the week probe
            // runs.
            if (!mayHasAlarm) {
                cursor.add(Calendar.MONTH, -1);
                continue;
            }
            probeStart = Calendar.getInstance();
            probeStart.setTime(cursor.getTime());
            probeStart.add(Calendar.DATE, -7);
            if (probeStart.before(tempStart)) {
                probeStart.setTime(tempStart.getTime());
                probeStart.set(Calendar.HOUR_OF_DAY, 0);
                probeStart.set(Calendar.MINUTE, 0);
                probeStart.set(Calendar.SECOND, 1);
            }
            mayHasAlarm = false;
            for (Alarm alarm : alarmList.getValue()) {
                long next = AlarmScheduler.getNextOccurrence(getApplication(), alarm, probeStart.getTime());
                if (next != -1 && next < cursor.getTimeInMillis() + TimeUnit.DAYS.toMillis(1)) {
                    mayHasAlarm = true;
                }
            }
            // Nothing is due in the seven days through the cursor day, so the cursor skips back a
            // week; otherwise the cursor day itself is checked below.
            if (!mayHasAlarm) {
                cursor.add(Calendar.DATE, -7);
                continue;
            }
            alarmAndNextTime.clear();
            long earlyNext = -1;
            for (Alarm alarm : alarmList.getValue()) {
                // From one second before midnight, as in loadNextPage, so occurrences at midnight
                // of the cursor day are found.
                long next = AlarmScheduler.getNextOccurrence(getApplication(), alarm,
                        new Date(cursor.getTimeInMillis() - TimeUnit.SECONDS.toMillis(1)));
                // Every found occurrence enters the map, but only those on the cursor day compete
                // for earlyNext, so an occurrence on a later day cannot make this day look listed.
                if (next != -1) {
                    alarmAndNextTime.put(alarm, next);
                    Calendar earlyCal = Calendar.getInstance();
                    earlyCal.setTimeInMillis(next);
                    if (!ToastUtil.isSameDay(earlyCal, cursor)) {
                        continue;
                    }
                    if (earlyNext == -1 || next < earlyNext) {
                        earlyNext = next;
                    }
                }
            }
            // No alarm is due on the cursor day: step back one day without counting a round.
            if (earlyNext == -1) {
                cursor.add(Calendar.DATE, -1);
                continue;
            }
            Calendar earlyCal = Calendar.getInstance();
            earlyCal.setTimeInMillis(earlyNext);
            if (!ToastUtil.isSameDay(earlyCal, cursor)) {
                cursor.add(Calendar.DATE, -1);
                continue;
            }
            List<AlarmListItemNewViewModel> sameDayItems = new ArrayList<>();
            for (Map.Entry<Alarm, Long> entry : alarmAndNextTime.entrySet()) {
                Calendar entryCal = Calendar.getInstance();
                entryCal.setTimeInMillis(entry.getValue());
                if (ToastUtil.isSameDay(entryCal, earlyCal)) {
                    int k = 0;
                    while (k < sameDayItems.size()) {
                        Calendar tempCal=Calendar.getInstance();
                        tempCal.setTime(sameDayItems.get(k).getDate());
                        if (tempCal.after(entryCal)) {
                            break;
                        }
                        k++;
                    }
                    AlarmListItemNewViewModel alarmListItemViewModel = new AlarmListItemNewViewModel(entry.getKey(), new Date(entry.getValue()));
                    sameDayItems.add(k, alarmListItemViewModel);
                }
            }
            if (sameDayItems.size() > 0) {
                if (items.size() > 0) {
                    Date firstDate = ((AlarmListItemNewViewModel) items.get(0)).getDate();
                    Calendar firstCal = Calendar.getInstance();
                    firstCal.setTime(firstDate);
                    Calendar dayCal = Calendar.getInstance();
                    dayCal.setTimeInMillis(earlyNext);
                    // The current first item is the header of the later day listed earlier in this
                    // call. When the year differs between that day and this one, that header gets
                    // setYearFlag(0).
                    if (firstCal.get(Calendar.YEAR) != dayCal.get(Calendar.YEAR)) {
                        ((AlarmListItemNewViewModel) items.get(0)).setYearFlag(0);
                    }
                }
                // Rows are inserted at the front: this day's header at index 0 and its rows from
                // index 1 in time order, ahead of the later days already listed.
                items.add(0, new AlarmListItemNewViewModel(new Date(earlyNext)));
                if (sameDayItems.size() == 1) {
                    sameDayItems.get(0).setPositionFlag(0);
                    items.add(1, sameDayItems.get(0));
                } else {
                    for (int m = 0; m < sameDayItems.size(); m++) {
                        AlarmListItemNewViewModel v = sameDayItems.get(m);
                        if (m == 0) {
                            v.setPositionFlag(1);
                            items.add(m+1, v);
                        } else if (m == sameDayItems.size() - 1) {
                            v.setPositionFlag(3);
                            items.add(m+1, v);
                        } else {
                            v.setPositionFlag(2);
                            items.add(m+1, v);
                        }
                    }
                }
            }

            // Move to the previous day and count this round as one listed day.
            cursor.add(Calendar.DATE, -1);
            round++;

        }
        // The next call resumes from here; once the cursor has passed the lower bound, further
        // calls return an empty list.
        this.backCursorDate=cursor.getTime();
        return items;
    }

    /**
     * Like refreshAlarms, but keeps only alarms whose text contains the keyword: content or notes
     * for schedules, name or note for birthdays and anniversaries. The match is a case-sensitive
     * substring test, so "Mom" finds "Mom's birthday" but not "mom". A null or empty keyword falls
     * back to refreshAlarms.
     */
    public void searchAlarms(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            refreshAlarms();
            return;
        }
        startDate = baseDate;
        endDate = baseDate;
        cursorDate = baseDate;
        endless = true;
        backCursorDate = new Date(baseDate.getTime()-TimeUnit.DAYS.toMillis(1));
        List<Alarm> alarms = new ArrayList<>();
        String type = alarmType.getValue();
        if (TextUtils.isEmpty(type) || "all_alarm".equals(type)) {
            for (Schedule schedule : schedules) {
                // Null or empty fields are skipped before contains, which would throw on a null
                // receiver.
                if ((!TextUtils.isEmpty(schedule.getNotes()) && schedule.getNotes().contains(keyword)) ||
                        (!TextUtils.isEmpty(schedule.getContent()) && schedule.getContent().contains(keyword))) {
                    Alarm alarm = new Alarm(schedule);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            }
            for (Birthday birthday : birthdays) {
                if ((!TextUtils.isEmpty(birthday.getName()) && birthday.getName().contains(keyword)) ||
                        (!TextUtils.isEmpty(birthday.getNote()) && birthday.getNote().contains(keyword))) {
                    Alarm alarm = new Alarm(birthday);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            }
            for (Anniversary anniversary : anniversaries) {
                if ((!TextUtils.isEmpty(anniversary.getName()) && anniversary.getName().contains(keyword)) ||
                        (!TextUtils.isEmpty(anniversary.getNote()) && anniversary.getNote().contains(keyword))) {
                    Alarm alarm = new Alarm(anniversary);
                    alarms.add(alarm);
                    adjustRange(alarm);
                }
            }
        } else {
            if ("schedule_alarm".equals(type)) {
                for (Schedule schedule : schedules) {
                    if ((!TextUtils.isEmpty(schedule.getNotes()) && schedule.getNotes().contains(keyword)) ||
                            (!TextUtils.isEmpty(schedule.getContent()) && schedule.getContent().contains(keyword))) {
                        Alarm alarm = new Alarm(schedule);
                        alarms.add(alarm);
                        adjustRange(alarm);
                    }
                }
            } else if ("anniversary_alarm".equals(type)) {
                for (Anniversary anniversary : anniversaries) {
                    if ((!TextUtils.isEmpty(anniversary.getName()) && anniversary.getName().contains(keyword)) ||
                            (!TextUtils.isEmpty(anniversary.getNote()) && anniversary.getNote().contains(keyword))) {
                        Alarm alarm = new Alarm(anniversary);
                        alarms.add(alarm);
                        adjustRange(alarm);
                    }
                }
            } else if ("birthday_alarm".equals(type)) {
                for (Birthday birthday : birthdays) {
                    if ((!TextUtils.isEmpty(birthday.getName()) && birthday.getName().contains(keyword)) ||
                            (!TextUtils.isEmpty(birthday.getNote()) && birthday.getNote().contains(keyword))) {
                        Alarm alarm = new Alarm(birthday);
                        alarms.add(alarm);
                        adjustRange(alarm);
                    }
                }
            }
        }
        alarmList.postValue(alarms);
    }

    /**
     * Widens the paging range for one alarm added to the list. Callers reset startDate, endDate
     * and endless first, so after their loop the range spans all listed alarms. Example: with
     * baseDate on 1 June, a one-off alarm starting on 1 May and stopping on 2 May moves startDate
     * to 1 May, leaves endDate at 1 June and keeps endless true.
     */
    public final void adjustRange(Alarm alarm) {
        Date alarmStart = alarm.getStartTime();
        if (alarmStart.getTime() < startDate.getTime()) {
            startDate = alarmStart;
        }
        // Once a repeating alarm without a stop time has set endless to false, endDate is no
        // longer moved, since forward paging then ignores it.
        if (endless) {
            long deadLine = alarm.getStopTime();
            if (alarm.getRepate() == Repate.不重复) {
                if (deadLine > endDate.getTime()) {
                    endDate = new Date(deadLine);
                }
            } else {
                // A repeating alarm with stop time 0 gives no end date to bound forward paging, so
                // endless becomes false.
                if (deadLine == 0) {
                    endless = false;
                } else if (deadLine > endDate.getTime()) {
                    endDate = new Date(deadLine);
                }
            }
        }
        // A birthday whose getIsNotShowYeay() is 1 moves startDate to 1 January 1900 00:00:00.
        // Later calls move it only earlier, so backward paging can reach that far, and the probes
        // in loadPreviousPage skip the empty years.
        if ("birthday_alarm".equals(alarm.getType()) && alarm.getBirthday().getIsNotShowYeay() == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 1900);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startDate = calendar.getTime();
        }
    }

    /**
     * Any filter change, including the initial empty value delivered on activation, rebuilds the
     * unfiltered list; an active search is not reapplied.
     */
    private void onTypeChanged(String type) {
        refreshAlarms();
    }
}
