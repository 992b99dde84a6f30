/*
 * Builds the day's list of alarm cards from three database streams: schedules, birthdays and
 * anniversaries. Each repository's LiveData feeds its own MediatorLiveData. That mediator also
 * listens to currentDate and cuts the full list down to the items whose next occurrence falls on
 * that day. The three filtered lists and alarmType in turn feed cards. There refreshCards merges
 * the kinds the type filter allows into one list of fragments ordered by time of day, then
 * recomputes selectedIndex. currentDate also drives the solar and lunar header texts.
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

import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.fragment.AnniversaryCardFragment;
import com.tallalix.schedule.fragment.BirthdayCardFragment;
import com.tallalix.schedule.fragment.ScheduleCardFragment;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.scale.fragment.CommonScaleNewFragment;
import com.torlevia.commonlib.util.ToastUtil;

import alarmscheduler.AlarmScheduler;

import app.mood.AnniversaryRepository;
import app.mood.ScheduleRepository;
import app.mood.BirthdayRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * View model for alarm cards.
 */
public class AlarmCardViewModel extends AndroidViewModel {

    /**
     * The date of alarm displayed in list.
     */
    public final MutableLiveData<Date> currentDate = new MutableLiveData<>(new Date());

    /**
     * Set by initAnniversaryRepository; removeAlarm deletes anniversaries through it.
     */
    public AnniversaryRepository anniversaryRepository;

    /**
     * Unfiltered anniversaries from the repository. Its latest value is filtered again on every
     * currentDate change. Before the first load it may still be null, which filters to an empty
     * list.
     */
    public LiveData<List<Anniversary>> anniversarySource;

    public BirthdayRepository birthdayRepository;

    public Application application;

    /**
     * Lunar text for currentDate, mapped through toLunarText in the constructor.
     */
    public LiveData<String> lunarDateText;

    /**
     * Alarm cards displayed in list, sorted in time order.
     */
    public final MediatorLiveData<List<CommonScaleNewFragment>> cards = new MediatorLiveData<>();
    /**
     * States for populating the alarm list.
     */
    public final MediatorLiveData<List<Schedule>> schedules = new MediatorLiveData<>();
    /**
     * Birthdays and anniversaries occurring on currentDate, kept in the same way as schedules.
     */
    public final MediatorLiveData<List<Birthday>> birthdays = new MediatorLiveData<>();
    public final MediatorLiveData<List<Anniversary>> anniversaries = new MediatorLiveData<>();

    /**
     * The latest alarm to be selected.
     */
    public int selectedIndex = 0;
    /**
     * Compared with each card fragment's subtitle in refreshCards. When it is empty, the selection
     * falls back to the upcoming-time rule.
     */
    public String selectedId = "";  // Could be schedule/birthday/anniversary id.

    /**
     * Alarm filters.
     */
    public final MutableLiveData<String> alarmType = new MutableLiveData<>("");
    /**
     * Month-and-day header text for currentDate, mapped through toSolarText.
     */
    public LiveData<String> solarDateText;

    /**
     * The alarm repository object.
     */
    public ScheduleRepository scheduleRepository;
    /**
     * The sources to observe the database.
     */
    public LiveData<List<Schedule>> scheduleSource;
    /**
     * Unfiltered birthdays from the repository, read again on each date change.
     */
    public LiveData<List<Birthday>> birthdaySource;

    /**
     * Wires the pipeline: the repository sources and currentDate feed the three filtered lists,
     * and those lists plus alarmType feed cards. MediatorLiveData forwards source changes only
     * while it is observed, so no filtering runs until something observes cards.
     */
    public AlarmCardViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

        // Start with empty lists.
        cards.setValue(new ArrayList<>());
        // Non-null starting values matter: refreshCards loops over the values of all three lists
        // without a null check, and it may run as soon as cards gains an observer.
        schedules.setValue(new ArrayList<>());
        birthdays.setValue(new ArrayList<>());
        anniversaries.setValue(new ArrayList<>());

        // Start observing changes in the sources.
        cards.addSource(schedules, schedules -> onSchedulesChanged(schedules));
        cards.addSource(birthdays, birthdays -> onBirthdaysChanged(birthdays));
        cards.addSource(anniversaries, anniversaries -> onAnniversariesChanged(anniversaries));
        // A filter change only merges the already filtered lists again; no repository query runs.
        cards.addSource(alarmType, this::onAlarmTypeChanged);

        //  Load data from database.
        initScheduleRepository(new ScheduleRepository(application));
        initBirthdayRepository(new BirthdayRepository(application));
        initAnniversaryRepository(new AnniversaryRepository(application));

        // currentDate starts as the moment of construction rather than midnight; only values
        // passed through setCurrentDate are truncated.
        solarDateText = Transformations.map(currentDate, AlarmCardViewModel::toSolarText);
        lunarDateText = Transformations.map(currentDate, AlarmCardViewModel::toLunarText);
    }

    /**
     * Stores the repository and plugs its full list plus currentDate into anniversaries, so a
     * change to either filters again. If currentDate is already plugged in under a different
     * observer, a second call makes MediatorLiveData throw IllegalArgumentException, and nothing
     * here catches it.
     */
    public final void initAnniversaryRepository(AnniversaryRepository anniversaryRepository) {
        this.anniversaryRepository = anniversaryRepository;
        anniversarySource = loadAnniversaries();
        anniversaries.addSource(anniversarySource, list -> onAnniversaryListChanged(list));
        anniversaries.addSource(currentDate, date -> onAnniversaryDateChanged(date));
    }

    /**
     * Same wiring as initAnniversaryRepository, for birthdays.
     */
    public final void initBirthdayRepository(BirthdayRepository birthdayRepository) {
        this.birthdayRepository = birthdayRepository;
        birthdaySource = loadBirthdays();
        birthdays.addSource(birthdaySource, list -> onBirthdayListChanged(list));
        birthdays.addSource(currentDate, date -> onBirthdayDateChanged(date));
    }

    /**
     * Returns the currentDate, a LiveData.
     */
    public LiveData<Date> getCurrentDate() {
        return currentDate;
    }

    /**
     * A chronological list of alarm cards to be displayed.
     */
    public LiveData<List<CommonScaleNewFragment>> getCards() {
        return cards;
    }

    /**
     * Sets the date. Updates all relevant state and data.
     *
     * @param date The new date.
     */
    public void setCurrentDate(Date date) {
        // Clears hour, minute and second so the value marks the start of the chosen day, for
        // example 14:35:20 becomes 00:00:00; milliseconds are not touched.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // This one value fans out to all three filtered lists and to both date texts.
        currentDate.setValue(cal.getTime());
    }

    /**
     * Sets the alarm type. Updates all relevant state and data.
     *
     * @param alarmType The new alarm type.
     */
    public void setAlarmType(String alarmType) {
        // refreshCards reads these values: empty or all_alarm for every kind, or schedule_alarm,
        // birthday_alarm or anniversary_alarm for one kind. Any other string yields no cards.
        this.alarmType.setValue(alarmType);
    }

    /**
     * Loads all alarms in the database, regardless of date.
     */
    public LiveData<List<Anniversary>> loadAnniversaries() {
        return anniversaryRepository.observeAnniversaries();
    }

    public LiveData<List<Birthday>> loadBirthdays() {
        return birthdayRepository.observeBirthdays();
    }

    /**
     * Loads all alarms in the repository, regardless of date.
     */
    public LiveData<List<Schedule>> loadSchedules() {
        // Schedules come from observeTeenSchedules, so the repository decides which schedules are
        // included.
        return scheduleRepository.observeTeenSchedules();
    }

    /**
     * Filters the passed-in schedules, so that all remaining Schedule objects occur
     * on date (the current alarm).
     */
    public final List<Schedule> filterSchedules(List<Schedule> schedules, Date date) {
        List<Schedule> filteredSchedules = new ArrayList<>();
        // A null list, as before the repository's first emission, gives an empty result.
        if (schedules != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            for (Schedule schedule : schedules) {
                // Skip alarms that start after the current date.
                Date scheduleTime = schedule.getStartTime();
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(scheduleTime);
                // Skips items whose start lies on a later day than date; a later start on the same
                // day still passes. Example: with date on the 5th, an item starting on the 10th is
                // skipped, while one starting at 18:00 on the 5th goes on to be checked.
                if (!cal.after(startCal) && !ToastUtil.isSameDay(cal, startCal)) {
                    continue;
                }
                // Keep only alarms whose next occurrence falls on the current date.
                long nextOccurrenceTimestamp =
                        AlarmScheduler.getNextOccurrence(application, new Alarm(schedule), cal.getTime());
                // -1 from getNextOccurrence means there is no occurrence from date onward, so the
                // item is dropped.
                if (nextOccurrenceTimestamp == -1) {
                    continue;
                }
                Calendar nextCal = Calendar.getInstance();
                nextCal.setTimeInMillis(nextOccurrenceTimestamp);
                // Kept only when that occurrence is on the same calendar day as date; an
                // occurrence on any later day drops it.
                if (ToastUtil.isSameDay(cal, nextCal)) {
                    filteredSchedules.add(schedule);
                }

            }
        }
        return filteredSchedules;
    }

    /**
     * Same two-step test as filterSchedules, keyed on the birthday date.
     */
    public final List<Birthday> filterBirthdays(List<Birthday> birthdays, Date date) {
        List<Birthday> filteredBirthdays = new ArrayList<>();
        if (birthdays != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            for (Birthday birthday : birthdays) {
                // Skip alarms that start after the current date.
                Date birthdayTime = birthday.getBirthday();
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(birthdayTime);
                if (!cal.after(startCal) && !ToastUtil.isSameDay(cal, startCal)) {
                    continue;
                }
                // Keep only alarms whose next occurrence falls on the current date.
                long nextOccurrenceTimestamp =
                        AlarmScheduler.getNextOccurrence(application, new Alarm(birthday), cal.getTime());
                if (nextOccurrenceTimestamp == -1) {
                    continue;
                }
                Calendar nextCal = Calendar.getInstance();
                nextCal.setTimeInMillis(nextOccurrenceTimestamp);
                if (ToastUtil.isSameDay(cal, nextCal)) {
                    filteredBirthdays.add(birthday);
                }

            }
        }
        return filteredBirthdays;
    }

    /**
     * Same two-step test again, keyed on the anniversary time.
     */
    public final List<Anniversary> filterAnniversaries(List<Anniversary> anniversaries, Date date) {
        List<Anniversary> filteredList = new ArrayList<>();
        if (anniversaries != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            for (Anniversary anniversary : anniversaries) {
                // Skip alarms that start after the current date.
                Date aTime = anniversary.getTime();
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(aTime);
                if (!cal.after(startCal) && !ToastUtil.isSameDay(cal, startCal)) {
                    continue;
                }
                // Keep only alarms whose next occurrence falls on the current date.
                long nextOccurrenceTimestamp =
                        AlarmScheduler.getNextOccurrence(application, new Alarm(anniversary), cal.getTime());
                if (nextOccurrenceTimestamp == -1) {
                    continue;
                }
                Calendar nextCal = Calendar.getInstance();
                nextCal.setTimeInMillis(nextOccurrenceTimestamp);
                if (ToastUtil.isSameDay(cal, nextCal)) {
                    filteredList.add(anniversary);
                }
            }
        }
        return filteredList;
    }

    /**
     * Refresh the alarm cards to be displayed based on the current alarms and alarm type,
     * and update the selected index.
     */
    public void refreshCards() {
        // Each entry pairs a fragment with its sort time; the insert methods keep the entries in
        // time-of-day order.
        List<CardEntry> tempList = new LinkedList<>();
        List<CommonScaleNewFragment> cardList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate.getValue());
        String alarmType = this.alarmType.getValue();
        // An empty filter counts as all kinds.
        if (TextUtils.isEmpty(alarmType)
                || "all_alarm".equals(alarmType)) {
            for (Schedule schedule : schedules.getValue()) {
                insertScheduleCard(tempList, schedule);
            }
            for (Birthday birthday : birthdays.getValue()) {
                insertBirthdayCard(tempList, birthday);
            }
            for (Anniversary anniversary : anniversaries.getValue()) {
                insertAnniversaryCard(tempList, anniversary);
            }
        } else {
            switch (alarmType) {
                case "schedule_alarm":
                    for (Schedule schedule : schedules.getValue()) {
                        insertScheduleCard(tempList, schedule);
                    }
                    break;
                case "birthday_alarm":
                    for (Birthday birthday : birthdays.getValue()) {
                        insertBirthdayCard(tempList, birthday);
                    }
                    break;
                case "anniversary_alarm":
                    for (Anniversary anniversary : anniversaries.getValue()) {
                        insertAnniversaryCard(tempList, anniversary);
                    }
                    break;
                // Unknown type: tempList stays empty and an empty card list is published.
                default:
                    break;
            }
        }
        // Then insert cards into cardList.
        int entryIndex = 0;
        // Reset on every refresh; it stays 0 when nothing matches.
        selectedIndex = 0;
        for (; entryIndex < tempList.size(); entryIndex++) {
            CardEntry cardEntry = tempList.get(entryIndex);
            cardList.add(cardEntry.getFragment());
            // With no selectedId, the index comes from entries whose time is later than the
            // current moment, tested only while the index is still 0. With a selectedId, each
            // entry whose fragment subtitle equals it overwrites the index, so the last match
            // wins.
            if (TextUtils.isEmpty(selectedId)) {
                if (selectedIndex == 0 && CardEntry.getTimeOf(cardEntry).after(Calendar.getInstance())) {
                    selectedIndex = entryIndex;
                }
            } else if (selectedId.equals(cardEntry.getFragment().getSubtitle())) {
                selectedIndex = entryIndex;
            }
        }
        // Publish the cards.
        cards.setValue(cardList);
    }

    /**
     * Inserts a schedule card so tempList stays ordered by time of day. The fragment receives
     * currentDate as its display day, while the entry's sort time is the schedule's own start.
     */
    public final void insertScheduleCard(List<CardEntry> tempList, Schedule schedule) {
        Calendar time = Calendar.getInstance();
        time.setTime(currentDate.getValue());
        Calendar scheduleDate = Calendar.getInstance();
        scheduleDate.setTime(schedule.getStartTime());
        if (!tempList.isEmpty()) {
            // Calculate correct position and insert.
            int position = 0;
            do {
                // getTime returns the stored Calendar itself, so these calls rewrite that existing
                // entry's year, month and day to the new item's date in place. The comparison then
                // rests on time of day only.
                Calendar cardTime = tempList.get(position).getTime();
                cardTime.set(Calendar.YEAR, scheduleDate.get(Calendar.YEAR));
                cardTime.set(Calendar.MONTH, scheduleDate.get(Calendar.MONTH));
                cardTime.set(Calendar.DAY_OF_MONTH, scheduleDate.get(Calendar.DAY_OF_MONTH));
                // Stops at the first entry strictly later than the new one, so an equal time goes
                // after existing entries. Example: for entries at 08:00 and 12:00 and a new 10:00,
                // 08:00 is not after it but 12:00 is, giving position 1.
                if (cardTime.after(scheduleDate)) {
                    break;
                }
                position++;
            } while (position < tempList.size());
            tempList.add(position, new CardEntry(new ScheduleCardFragment(schedule, time), scheduleDate));
        } else {
            // Empty card list -- just add to it.
            tempList.add(new CardEntry(new ScheduleCardFragment(schedule, time), scheduleDate));
        }
    }

    /**
     * Same ordered insert as insertScheduleCard, using the anniversary time and an
     * AnniversaryCardFragment.
     */
    public final void insertAnniversaryCard(List<CardEntry> tempList, Anniversary anniversary) {
        Calendar time = Calendar.getInstance();
        time.setTime(currentDate.getValue());
        Calendar anniversaryDate = Calendar.getInstance();
        anniversaryDate.setTime(anniversary.getTime());
        if (!tempList.isEmpty()) {
            // Calculate correct position and insert.
            int position = 0;
            do {
                Calendar cardTime = tempList.get(position).getTime();
                cardTime.set(Calendar.YEAR, anniversaryDate.get(Calendar.YEAR));
                cardTime.set(Calendar.MONTH, anniversaryDate.get(Calendar.MONTH));
                cardTime.set(Calendar.DAY_OF_MONTH, anniversaryDate.get(Calendar.DAY_OF_MONTH));
                if (cardTime.after(anniversaryDate)) {
                    break;
                }
                position++;
            } while (position < tempList.size());
            tempList.add(position, new CardEntry(new AnniversaryCardFragment(anniversary, time), anniversaryDate));
        } else {
            // Empty card list -- just add to it.
            tempList.add(new CardEntry(new AnniversaryCardFragment(anniversary, time), anniversaryDate));
        }
    }

    /**
     * Same ordered insert, using the birthday date and a BirthdayCardFragment.
     */
    public final void insertBirthdayCard(List<CardEntry> tempList, Birthday birthday) {
        Calendar time = Calendar.getInstance();
        time.setTime(currentDate.getValue());
        Calendar birthdayDate = Calendar.getInstance();
        birthdayDate.setTime(birthday.getBirthday());
        if (!tempList.isEmpty()) {
            // Calculate correct position and insert.
            int position = 0;
            do {
                Calendar cardTime = tempList.get(position).getTime();
                cardTime.set(Calendar.YEAR, birthdayDate.get(Calendar.YEAR));
                cardTime.set(Calendar.MONTH, birthdayDate.get(Calendar.MONTH));
                cardTime.set(Calendar.DAY_OF_MONTH, birthdayDate.get(Calendar.DAY_OF_MONTH));
                if (cardTime.after(birthdayDate)) {
                    break;
                }
                position++;
            } while (position < tempList.size());
            tempList.add(position, new CardEntry(new BirthdayCardFragment(birthday, time), birthdayDate));
        } else {
            // Empty card list -- just add to it.
            tempList.add(new CardEntry(new BirthdayCardFragment(birthday, time), birthdayDate));
        }
    }

    /**
     * Deletes by kind, and an unrecognised type does nothing. Schedule ids are parsed as integers,
     * so a non-numeric id throws NumberFormatException; a null type throws NullPointerException.
     * The deletes run asynchronously, and the cards change only when the repository stream emits
     * again.
     */
    public void removeAlarm(String type, String id) {
        if (type.equals("schedule_alarm")) {
            scheduleRepository.deleteByIdAsync(Integer.parseInt(id));
        } else if (type.equals("birthday_alarm")) {
            birthdayRepository.deleteBirthdayAsync(id);
        } else if (type.equals("anniversary_alarm")) {
            anniversaryRepository.deleteAnniversaryAsync(id);
        }
    }

    public static String toSolarText(Date date) {
        // MM and dd give a two-digit month and day, and the non-ASCII characters in the pattern
        // are copied literally. A new formatter is built on every call.
        return new SimpleDateFormat("公历MM月dd日").format(date);
    }

    public static String toLunarText(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return NoramlDay.getLunarDate(calendar);
    }

    public final void initScheduleRepository(ScheduleRepository scheduleRepository) {
        this.scheduleRepository = scheduleRepository;
        scheduleSource = loadSchedules();
        // Wiring errors are logged and swallowed, which leaves schedules at its current value. The
        // birthday and anniversary counterparts have no such guard.
        try {
            schedules.addSource(scheduleSource, schedules -> onScheduleListChanged(schedules));
            schedules.addSource(currentDate, date -> onScheduleDateChanged(date));
        } catch (Exception e) {
            DebugLog.e("AlarmCardViewModel Exception:" + e);
        }
    }

    /**
     * Each of these listeners ignores its argument and rebuilds from the current values of all
     * three lists and alarmType.
     */
    private void onSchedulesChanged(List schedules) {
        refreshCards();
    }

    private void onBirthdaysChanged(List birthdays) {
        refreshCards();
    }

    private void onAnniversariesChanged(List anniversaries) {
        refreshCards();
    }

    private void onAlarmTypeChanged(String alarmType) {
        refreshCards();
    }

    private void onAnniversaryListChanged(List list) {
        // A repository emission is filtered against the day currently selected.
        anniversaries.setValue(filterAnniversaries(list, currentDate.getValue()));
    }

    private void onAnniversaryDateChanged(Date date) {
        // A date change filters the repository's latest list again; that list may still be null,
        // which yields an empty list.
        anniversaries.setValue(filterAnniversaries(anniversarySource.getValue(), date));
    }

    private void onBirthdayListChanged(List list) {
        birthdays.setValue(filterBirthdays(list, currentDate.getValue()));
    }

    private void onBirthdayDateChanged(Date date) {
        birthdays.setValue(filterBirthdays(birthdaySource.getValue(), date));
    }

    private void onScheduleListChanged(List list) {
        schedules.setValue(filterSchedules(list, currentDate.getValue()));
    }

    private void onScheduleDateChanged(Date date) {
        schedules.setValue(filterSchedules(scheduleSource.getValue(), date));
    }

    /**
     * Pairs a card fragment with the Calendar used to order it; the insert methods later rewrite
     * that same Calendar object.
     */
    public class CardEntry {
        public final Calendar time;
        public final CommonScaleNewFragment fragment;

        public CardEntry(CommonScaleNewFragment fragment, Calendar time) {
            this.time = time;
            this.fragment = fragment;
        }

        /**
         * Static form of getTime, used when choosing selectedIndex.
         */
        public static Calendar getTimeOf(CardEntry cardEntry) {
            return cardEntry.time;
        }

        public Calendar getTime() {
            return time;
        }

        public CommonScaleNewFragment getFragment() {
            return fragment;
        }
    }
}
