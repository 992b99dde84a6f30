/*
 * Builds the list of schedule, birthday and anniversary cards that fall on one chosen day. Each
 * repository's observed list feeds a MediatorLiveData, which filters it to the items whose next
 * occurrence, computed by AlarmScheduler from checkDate, lands on that day. The same mediator
 * refilters when checkDate changes. cardFragments listens to the three filtered lists and to
 * alarmType, and any change rebuilds the whole card list through refreshCards. refreshCards orders
 * the cards by time of day and picks selectedPosition. dateText and lunarText derive display
 * strings from checkDate.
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
import app.mood.BirthdayRepository;
import app.mood.ScheduleRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AlarmCardNewViewModel extends AndroidViewModel {
    public ScheduleRepository scheduleRepo;
    public BirthdayRepository birthdayRepo;
    public AnniversaryRepository anniversaryRepo;
    /**
     * Starts as the current moment; the constructor at once replaces it with today's 00:00:00
     * through setCheckDate.
     */
    public final MutableLiveData<Date> checkDate = new MutableLiveData<>(new Date());
    /**
     * Replaced as a whole by refreshCards whenever any of its four sources changes.
     */
    public final MediatorLiveData<List<CommonScaleNewFragment>> cardFragments = new MediatorLiveData<>();
    public final MediatorLiveData<List<Schedule>> scheduleList = new MediatorLiveData<>();
    public final MediatorLiveData<List<Birthday>> birthdayList = new MediatorLiveData<>();
    public final MediatorLiveData<List<Anniversary>> anniversaryList = new MediatorLiveData<>();
    public Application application;
    public LiveData<List<Schedule>> scheduleLiveData;
    public LiveData<List<Birthday>> birthdayLiveData;
    public LiveData<List<Anniversary>> anniversaryLiveData;
    /**
     * Index into the most recent card list; refreshCards resets and recomputes it on every
     * rebuild.
     */
    public int selectedPosition = 0;
    /**
     * When non-empty, refreshCards selects the card whose fragment subtitle equals this key,
     * instead of the next upcoming card.
     */
    public String selectedKey = "";
    /**
     * "" or "all_alarm" shows all three kinds. "schedule_alarm", "birthday_alarm" or
     * "anniversary_alarm" shows one kind, and any other value yields no cards.
     */
    public final MutableLiveData<String> alarmType = new MutableLiveData<>("");

    /**
     * Transformations.map recomputes the text from checkDate only while the result is observed.
     */
    public LiveData<String> dateText = Transformations.map(checkDate, AlarmCardNewViewModel::formatGregorian);
    public LiveData<String> lunarText = Transformations.map(checkDate, AlarmCardNewViewModel::formatLunar);

    public AlarmCardNewViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        setCheckDate(new Date());
        // The empty lists are set before any source is added, so refreshCards never iterates a
        // null getValue() when a source fires.
        cardFragments.setValue(new ArrayList<>());
        scheduleList.setValue(new ArrayList<>());
        birthdayList.setValue(new ArrayList<>());
        anniversaryList.setValue(new ArrayList<>());

        // MediatorLiveData plugs in its sources only while it has active observers. The filtered
        // lists, and the repository data behind them, therefore flow only while cardFragments is
        // observed.
        cardFragments.addSource(scheduleList, this::onScheduleChanged);
        cardFragments.addSource(birthdayList, this::onBirthdayChanged);
        cardFragments.addSource(anniversaryList, this::onAnniversaryChanged);
        cardFragments.addSource(alarmType, this::onTypeChanged);

        initScheduleRepo(new ScheduleRepository(application));
        initBirthdayRepo(new BirthdayRepository(application));
        initAnniversaryRepo(new AnniversaryRepository(application));
    }

    /**
     * Uses a Calendar in the default time zone set to the given date, and delegates the lunar text
     * to NoramlDay.
     */
    public static String formatLunar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return NoramlDay.getLunarDate(c);
    }

    /**
     * A new SimpleDateFormat per call, using the default locale and zone; month and day are
     * zero-padded to two digits after the fixed prefix.
     */
    public static String formatGregorian(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("公历MM月dd日");
        return format.format(date);
    }

    /**
     * The argument is ignored here and in the three handlers below. refreshCards reads the current
     * values of all three lists and alarmType itself.
     */
    private void onScheduleChanged(List<Schedule> scheduleList) {
        refreshCards();
    }

    private void onBirthdayChanged(List<Birthday> birthdays) {
        refreshCards();
    }

    private void onAnniversaryChanged(List<Anniversary> anniversaries) {
        refreshCards();
    }

    private void onTypeChanged(String type) {
        refreshCards();
    }

    public void setType(String type) {
        alarmType.setValue(type);
    }

    public final void initScheduleRepo(ScheduleRepository repo) {
        scheduleRepo = repo;
        scheduleLiveData = loadSchedules();
        try {
            // addSource throws IllegalArgumentException when a source already added is added again
            // with a different observer, as a second call would do with checkDate. Here that is
            // logged; the birthday and anniversary versions let it propagate.
            scheduleList.addSource(scheduleLiveData, this::refreshSchedules);
            scheduleList.addSource(checkDate, this::refreshSchedulesOnDate);
        } catch (Exception e) {
            DebugLog.e("AlarmCardViewModel Exception:" + e);
        }

    }

    public final void initBirthdayRepo(BirthdayRepository repo) {
        birthdayRepo = repo;
        // Each list has two sources: new repository data, refiltered against the current date, and
        // date changes, refiltered against the last repository data.
        birthdayLiveData = loadBirthdays();
        birthdayList.addSource(birthdayLiveData, this::refreshBirthdays);
        birthdayList.addSource(checkDate, this::refreshBirthdaysOnDate);
    }

    public final void initAnniversaryRepo(AnniversaryRepository repo) {
        anniversaryRepo = repo;
        anniversaryLiveData = loadAnniversaries();
        anniversaryList.addSource(anniversaryLiveData, this::refreshAnniversaries);
        anniversaryList.addSource(checkDate, this::refreshAnniversariesOnDate);
    }

    public LiveData<List<Anniversary>> loadAnniversaries() {
        return anniversaryRepo.observeAnniversaries();
    }

    public LiveData<List<Birthday>> loadBirthdays() {
        return birthdayRepo.observeBirthdays();
    }

    // checkDate should be day start (00:00)
    public void setCheckDate(Date date) {
        // Example: 14:35:20 on some day becomes 00:00:00 of that day in the default time zone. As
        // a LiveData setValue, this must run on the main thread.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        checkDate.setValue(calendar.getTime());
    }

    public LiveData<Date> getCheckDate() {
        return checkDate;
    }

    public LiveData<List<CommonScaleNewFragment>> getCardFragments() {
        return cardFragments;
    }

    public LiveData<List<Schedule>> loadSchedules() {
        return scheduleRepo.observeTeenSchedules();
    }

    /**
     * Pairs a card fragment with the Calendar used to order it among the other cards.
     */
    public class CardItem {
        public final Calendar date;
        public final CommonScaleNewFragment fragment;

        public CardItem(CommonScaleNewFragment f, Calendar date) {
            this.date = date;
            this.fragment = f;
        }

        public Calendar getDate() {
            return date;
        }

        public CommonScaleNewFragment getFragment() {
            return fragment;
        }
    }

    public void refreshCards() {
        // A LinkedList, because add*Card inserts at arbitrary positions.
        List<CardItem> cardItems = new LinkedList<>();
        List<CommonScaleNewFragment> fragments = new ArrayList<>();
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(checkDate.getValue());
        String type = alarmType.getValue();

        if (TextUtils.isEmpty(type) || "all_alarm".equals(type)) {
            for (Schedule schedule : scheduleList.getValue()) {
                addScheduleCard(cardItems, schedule);
            }
            for (Birthday birthday : birthdayList.getValue()) {
                addBirthdayCard(cardItems, birthday);
            }
            for (Anniversary anniversary : anniversaryList.getValue()) {
                addAnniversaryCard(cardItems, anniversary);
            }
        } else {
            switch (type) {
                case "schedule_alarm":
                    for (Schedule schedule : scheduleList.getValue()) {
                        addScheduleCard(cardItems, schedule);
                    }
                    break;
                case "birthday_alarm":
                    for (Birthday birthday : birthdayList.getValue()) {
                        addBirthdayCard(cardItems, birthday);
                    }
                    break;
                case "anniversary_alarm":
                    for (Anniversary anniversary : anniversaryList.getValue()) {
                        addAnniversaryCard(cardItems, anniversary);
                    }
                    break;
            }
        }

        // With no key, selectedPosition takes the index of a card dated after the current moment,
        // or stays 0 when there is none. With a key, it takes the last card whose subtitle
        // matches.
        selectedPosition = 0;
        for (int i = 0; i < cardItems.size(); i++) {
            CardItem item = cardItems.get(i);
            fragments.add(item.getFragment());
            if (TextUtils.isEmpty(selectedKey)) {
                if (selectedPosition == 0 && item.date.after(Calendar.getInstance())) {
                    selectedPosition = i;
                }
            } else {
                if (selectedKey.equals(item.getFragment().getSubtitle())) {
                    selectedPosition = i;
                }
            }
        }
        cardFragments.setValue(fragments);
    }

    /**
     * Inserts the card before the first existing card whose time of day is later, so cards end up
     * ordered by time of day. A card with an equal time goes after the existing ones, and the loop
     * running to the end appends it.
     */
    public final void addScheduleCard(List<CardItem> cardItems, Schedule schedule) {
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(checkDate.getValue());

        Calendar scheduleCal = Calendar.getInstance();
        scheduleCal.setTime(schedule.getStartTime());

        Calendar cardFragmentCal = Calendar.getInstance();
        if (!cardItems.isEmpty()) {
            int pos = 0;
            for (; pos < cardItems.size(); pos++) {
                // getDate returns the stored Calendar itself, so these set calls move that card's
                // own date onto the schedule's day before comparing. Example: a card at 09:00 on 1
                // May and a new schedule at 08:00 on 3 June. The card becomes 09:00 on 3 June,
                // which is after 08:00, so the schedule is inserted at pos 0.
                cardFragmentCal = cardItems.get(pos).getDate();
                cardFragmentCal.set(Calendar.YEAR, scheduleCal.get(Calendar.YEAR));
                cardFragmentCal.set(Calendar.MONTH, scheduleCal.get(Calendar.MONTH));
                cardFragmentCal.set(Calendar.DAY_OF_MONTH, scheduleCal.get(Calendar.DAY_OF_MONTH));
                if (cardFragmentCal.after(scheduleCal)) {
                    break;
                }
            }
            // selectedCal, the check date, goes to the fragment; scheduleCal becomes the card's
            // sort date.
            CardItem item = new CardItem(new ScheduleCardFragment(schedule, selectedCal), scheduleCal);
            cardItems.add(pos, item);
        } else {
            cardItems.add(new CardItem(new ScheduleCardFragment(schedule, selectedCal), scheduleCal));
        }
    }

    /**
     * Same ordering rule as addScheduleCard, applied to the birthday date.
     */
    public final void addBirthdayCard(List<CardItem> cardItems, Birthday birthday) {
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(checkDate.getValue());

        Calendar birthdayCal = Calendar.getInstance();
        birthdayCal.setTime(birthday.getBirthday());

        Calendar cardFragmentCal = Calendar.getInstance();

        if (!cardItems.isEmpty()) {
            int pos = 0;
            for (; pos < cardItems.size(); pos++) {
                cardFragmentCal = cardItems.get(pos).getDate();
                cardFragmentCal.set(Calendar.YEAR, birthdayCal.get(Calendar.YEAR));
                cardFragmentCal.set(Calendar.MONTH, birthdayCal.get(Calendar.MONTH));
                cardFragmentCal.set(Calendar.DAY_OF_MONTH, birthdayCal.get(Calendar.DAY_OF_MONTH));
                if (cardFragmentCal.after(birthdayCal)) {
                    break;
                }
            }
            CardItem item = new CardItem(new BirthdayCardFragment(birthday, selectedCal), birthdayCal);
            cardItems.add(pos, item);
        } else {
            cardItems.add(new CardItem(new BirthdayCardFragment(birthday, selectedCal), birthdayCal));
        }
    }

    /**
     * Same ordering rule as addScheduleCard, applied to the anniversary time.
     */
    public final void addAnniversaryCard(List<CardItem> cardItems, Anniversary anniversary) {
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(checkDate.getValue());

        Calendar anniversaryCal = Calendar.getInstance();
        anniversaryCal.setTime(anniversary.getTime());

        Calendar cardFragmentCal = Calendar.getInstance();

        if (!cardItems.isEmpty()) {
            int pos = 0;
            for (pos = 0; pos < cardItems.size(); pos++) {
                cardFragmentCal = cardItems.get(pos).getDate();
                cardFragmentCal.set(Calendar.YEAR, anniversaryCal.get(Calendar.YEAR));
                cardFragmentCal.set(Calendar.MONTH, anniversaryCal.get(Calendar.MONTH));
                cardFragmentCal.set(Calendar.DAY_OF_MONTH, anniversaryCal.get(Calendar.DAY_OF_MONTH));
                if (cardFragmentCal.after(anniversaryCal)) {
                    break;
                }
            }
            CardItem item = new CardItem(new AnniversaryCardFragment(anniversary, selectedCal), anniversaryCal);
            cardItems.add(pos, item);
        } else {
            cardItems.add(new CardItem(new AnniversaryCardFragment(anniversary, selectedCal), anniversaryCal));
        }
    }

    public final List<Schedule> filterSchedules(List<Schedule> source, Date checkDate) {
        List<Schedule> dest = new ArrayList<>();
        // A null source gives an empty list; this happens before the repository has delivered its
        // first value.
        if (source != null) {
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTime(checkDate);

            for (Schedule s : source) {
                Date scheduleDate = s.getStartTime();
                Calendar scheduleCalendar = Calendar.getInstance();
                scheduleCalendar.setTime(scheduleDate);

                // Skips items that start on a day later than the check date. Items starting on
                // that day or earlier go on to the occurrence test.
                if (!todayCalendar.after(scheduleCalendar) && !ToastUtil.isSameDay(todayCalendar, scheduleCalendar)) {
                    continue;
                }

                // Computes the next occurrence from the check date's 00:00; -1 means there is
                // none.
                long alarmTime = AlarmScheduler.getNextOccurrence(application, new Alarm(s), todayCalendar.getTime());
                if (alarmTime == -1) {
                    continue;
                }

                Calendar alarmCal = Calendar.getInstance();
                alarmCal.setTimeInMillis(alarmTime);
                // Kept only when that occurrence falls on the check date itself. Example: an item
                // starting on 1 March, checked on 10 March, is kept only if its next occurrence
                // from 10 March 00:00 is on 10 March.
                if (ToastUtil.isSameDay(todayCalendar, alarmCal)) {
                    dest.add(s);
                }
            }
        }
        return dest;
    }

    /**
     * Same three tests as filterSchedules, with the birthday date as the start.
     */
    public final List<Birthday> filterBirthdays(List<Birthday> source, Date checkDate) {
        List<Birthday> dest = new ArrayList<>();
        if (source != null) {
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTime(checkDate);
            for (Birthday b : source) {
                Date birthdayDate = b.getBirthday();
                Calendar birthdayCalendar = Calendar.getInstance();
                birthdayCalendar.setTime(birthdayDate);

                if (!todayCalendar.after(birthdayCalendar) && !ToastUtil.isSameDay(todayCalendar, birthdayCalendar)) {
                    continue;
                }

                long alarmTime = AlarmScheduler.getNextOccurrence(application, new Alarm(b), todayCalendar.getTime());
                if (alarmTime == -1) {
                    continue;
                }
                Calendar alarmCal = Calendar.getInstance();
                alarmCal.setTimeInMillis(alarmTime);
                if (ToastUtil.isSameDay(todayCalendar, alarmCal)) {
                    dest.add(b);
                }
            }
        }
        return dest;
    }

    /**
     * Same three tests as filterSchedules, with the anniversary time as the start.
     */
    public final List<Anniversary> filterAnniversaries(List<Anniversary> source, Date checkDate) {
        List<Anniversary> dest = new ArrayList<>();
        if (source != null) {
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTime(checkDate);
            for (Anniversary anniversary : source) {
                Date anniverDate = anniversary.getTime();
                Calendar anniverCalendar = Calendar.getInstance();
                anniverCalendar.setTime(anniverDate);

                if (!todayCalendar.after(anniverCalendar) && !ToastUtil.isSameDay(todayCalendar, anniverCalendar)) {
                    continue;
                }

                long alarmTime = AlarmScheduler.getNextOccurrence(application, new Alarm(anniversary), todayCalendar.getTime());
                if (alarmTime == -1) {
                    continue;
                }
                Calendar alarmCal = Calendar.getInstance();
                alarmCal.setTimeInMillis(alarmTime);
                if (ToastUtil.isSameDay(todayCalendar, alarmCal)) {
                    dest.add(anniversary);
                }
            }
        }
        return dest;
    }

    /**
     * Triggered by new repository data; filters against the current check date.
     */
    private void refreshAnniversaries(List<Anniversary> anniversaries) {
        anniversaryList.setValue(filterAnniversaries(anniversaries, checkDate.getValue()));
    }

    /**
     * Triggered by a date change; uses the repository's last list, which may still be null and
     * then gives an empty result.
     */
    private void refreshAnniversariesOnDate(Date date) {
        anniversaryList.setValue(filterAnniversaries(anniversaryLiveData.getValue(), date));
    }

    /**
     * Birthday counterpart of refreshAnniversaries, run for new repository data.
     */
    private void refreshBirthdays(List<Birthday> birthdays) {
        birthdayList.setValue(filterBirthdays(birthdays, checkDate.getValue()));
    }

    private void refreshBirthdaysOnDate(Date date) {
        birthdayList.setValue(filterBirthdays(birthdayLiveData.getValue(), date));
    }

    /**
     * Schedule counterpart of refreshAnniversaries; refreshSchedulesOnDate below handles date
     * changes in the same way.
     */
    private void refreshSchedules(List<Schedule> schedules) {
        scheduleList.setValue(filterSchedules(schedules, checkDate.getValue()));
    }

    private void refreshSchedulesOnDate(Date date) {
        scheduleList.setValue(filterSchedules(scheduleLiveData.getValue(), date));
    }
}
