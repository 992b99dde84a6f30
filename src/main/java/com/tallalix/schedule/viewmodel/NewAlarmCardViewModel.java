/*
 * Builds the list of alarm cards shown for one selected day. Each of schedules, birthdays and
 * anniversaries is a MediatorLiveData fed by its repository's LiveData and by currentDate; when
 * either emits, the stored list is filtered down to the items whose next occurrence falls on the
 * selected day. Those three lists and alarmType are sources of cards, so any change reruns
 * refreshCards, which merges the kinds by time of day into fragments, sets selectedIndex and
 * publishes them. Nothing in the chain runs until cards has an active observer, since
 * MediatorLiveData only listens to its sources while observed.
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

public class NewAlarmCardViewModel extends AndroidViewModel {

    /**
     * Starts at the current moment with its time of day; only setSelectedDate moves it to the
     * start of a day.
     */
    public final MutableLiveData<Date> currentDate = new MutableLiveData<>(new Date());
    public final MediatorLiveData<List<CommonScaleNewFragment>> cards = new MediatorLiveData<>();

    public final MediatorLiveData<List<Schedule>> schedules = new MediatorLiveData<>();
    public final MediatorLiveData<List<Birthday>> birthdays = new MediatorLiveData<>();
    public final MediatorLiveData<List<Anniversary>> anniversaries = new MediatorLiveData<>();
    /**
     * Rewritten by every refreshCards before cards is set, so an observer of cards reads the index
     * that belongs to the new list.
     */
    public int selectedIndex=0;
    /**
     * Filter key for refreshCards: empty or all_alarm shows every kind, schedule_alarm,
     * birthday_alarm and anniversary_alarm show one kind, and any other value yields no cards.
     */
    public final MutableLiveData<String> alarmType=new MutableLiveData<>("");
    public  Application application;
    public NewAlarmCardViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // The lists start empty rather than null because refreshCards iterates their values and
        // runs as soon as any source of cards emits.
        cards.setValue(new ArrayList<>());
        schedules.setValue(new ArrayList<>());
        birthdays.setValue(new ArrayList<>());
        anniversaries.setValue(new ArrayList<>());
        // Any of the four sources changing rebuilds the whole card list; the callbacks ignore the
        // emitted value and read every LiveData afresh.
        cards.addSource(schedules,this::onScheduleItemsChanged);
        cards.addSource(birthdays,this::onBirthdayItemsChanged);
        cards.addSource(anniversaries,this::onAnniversaryItemsChanged);


        cards.addSource(alarmType,this::onAlarmTypeChanged);

        // Each bind call stores its repository and wires the repository LiveData and currentDate
        // into the matching per-kind mediator.
        bindSchedules(new ScheduleRepository(application));
        bindBirthdays(new BirthdayRepository(application));
        bindAnniversaries(new AnniversaryRepository(application));

    }

//region 阳历和农历同时展示
    public LiveData<String> solarDateText = Transformations.map(currentDate, NewAlarmCardViewModel::formatSolarDate);
    /**
     * Both texts are mapped from currentDate, so each setSelectedDate call reformats them; the
     * pattern's Chinese characters are literal text, not pattern letters.
     */
    public LiveData<String> lunarDateText = Transformations.map(currentDate, NewAlarmCardViewModel::formatLunarDate);
    /**
     * Subtitle of the card to select after a refresh; while empty, refreshCards picks a card by
     * time instead.
     */
    public String selectedId="";
    public static String formatSolarDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("公历MM月dd日");
        return dateFormat.format(date);
    }



    public static String formatLunarDate(Date date) {
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        return NoramlDay.getLunarDate(calendar);
    }

    //endregion


    //region Bind

    public LiveData<List<Schedule>> scheduleSource;


    public ScheduleRepository scheduleRepository;

    public LiveData<List<Schedule>> loadSchedules() {
        return scheduleRepository.observeTeenSchedules();
    }


    /**
     * The repository must be stored first because loadSchedules reads it; after this, schedules
     * refilters whenever the stored list or the selected date changes.
     */
    public final void bindSchedules(ScheduleRepository repository) {
        this.scheduleRepository = repository;
        scheduleSource = loadSchedules();
        // A failure in addSource is only logged, leaving schedules at its previous value; the
        // birthday and anniversary binders have no such guard.
        try {
            schedules.addSource(scheduleSource, this::onSchedulesLoaded);
            schedules.addSource(currentDate, this::onScheduleDateChanged);
        }
        catch (Exception exception)
        {
            DebugLog.e("AlarmCardViewModel Exception:"+exception);
        }
    }



    /**
     * Keeps an item only when the selected day is on or after its start day and its next
     * occurrence, searched from the selected moment, falls on that same day; a null source yields
     * an empty list.
     */
    public final List<Schedule> filterSchedules(List<Schedule> source, Date date) {
        List<Schedule> target = new ArrayList<>();
        if (source != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            for (Schedule item : source) {
                Date itemDate = item.getStartTime();
                Calendar itemCalendar = Calendar.getInstance();
                itemCalendar.setTime(itemDate);
                // The same-day test is needed because after() compares full timestamps: with the
                // selected date at 00:00 on 5 March and an item starting at 09:00 that day,
                // after() is false but the item must still be checked.
                if (calendar.after(itemCalendar) || ToastUtil.isSameDay(calendar, itemCalendar)) {
                    long nextTime=AlarmScheduler.getNextOccurrence(this.application,new Alarm(item),calendar.getTime());
                    // A result of -1 from getNextOccurrence means no further occurrence, so the
                    // item is dropped.
                    if(nextTime!=-1)
                    {
                        Calendar nextCal = Calendar.getInstance();
                        nextCal.setTimeInMillis(nextTime);
                        // Example: selected 5 March; an item whose next occurrence is 12 March is
                        // dropped, one whose next occurrence is 5 March at 18:00 is kept.
                        if(ToastUtil.isSameDay(calendar,nextCal))
                        {
                            target.add(item);
                        }
                    }
                }
            }
        }
        return target;
    }
    public final void bindBirthdays(BirthdayRepository repository) {
        this.birthdayRepository = repository;
        birthdaySource = loadBirthdays();
        birthdays.addSource(birthdaySource, this::onBirthdaysLoaded);
        birthdays.addSource(currentDate, this::onBirthdayDateChanged);
    }


    public BirthdayRepository birthdayRepository;
    public LiveData<List<Birthday>> birthdaySource;
    public LiveData<List<Birthday>> loadBirthdays() {
        return birthdayRepository.observeBirthdays();
    }

    /**
     * Same test as filterSchedules, using the birthday date as the item's start.
     */
    public final List<Birthday> filterBirthdays(List<Birthday> source, Date date) {
        List<Birthday> target = new ArrayList<>();
        if (source != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            for (Birthday item : source) {

                Date itemDate = item.getBirthday();
                Calendar itemCalendar = Calendar.getInstance();
                itemCalendar.setTime(itemDate);
                if (calendar.after(itemCalendar) || ToastUtil.isSameDay(calendar, itemCalendar)) {

                    long nextTime=AlarmScheduler.getNextOccurrence(this.application,new Alarm(item),calendar.getTime());
                    if(nextTime!=-1)
                    {
                        Calendar nextCal = Calendar.getInstance();
                        nextCal.setTimeInMillis(nextTime);
                        if(ToastUtil.isSameDay(calendar,nextCal))
                        {
                            target.add(item);
                        }
                    }
                }
            }
        }
        return target;
    }

    public final void bindAnniversaries(AnniversaryRepository repository) {
        this.anniversaryRepository = repository;
        anniversarySource = loadAnniversaries();
        anniversaries.addSource(anniversarySource, this::onAnniversariesLoaded);
        anniversaries.addSource(currentDate, this::onAnniversaryDateChanged);
    }

    public AnniversaryRepository anniversaryRepository;
    public LiveData<List<Anniversary>> anniversarySource;

    public LiveData<List<Anniversary>> loadAnniversaries() {
        return anniversaryRepository.observeAnniversaries();
    }


    /**
     * Same test as filterSchedules, using the anniversary time as the item's start.
     */
    public final List<Anniversary> filterAnniversaries(List<Anniversary> source, Date date) {
        List<Anniversary> target = new ArrayList<>();
        if (source != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            for (Anniversary item : source) {

                Date itemDate = item.getTime();
                Calendar itemCalendar = Calendar.getInstance();
                itemCalendar.setTime(itemDate);
                if (calendar.after(itemCalendar) || ToastUtil.isSameDay(calendar, itemCalendar)) {

                    long nextTime=AlarmScheduler.getNextOccurrence(this.application,new Alarm(item),calendar.getTime());
                    if(nextTime!=-1)
                    {
                        Calendar nextCal = Calendar.getInstance();
                        nextCal.setTimeInMillis(nextTime);
                        if(ToastUtil.isSameDay(calendar,nextCal))
                        {
                            target.add(item);
                        }
                    }
                }
            }
        }
        return target;
    }
    //endregion

    //region Method

    public void refreshCards() {
        // Collects CardEntry objects ordered by time of day through the add*Card helpers, then
        // turns them into fragments in that order.
        List<CardEntry> result = new LinkedList<>();
        List<CommonScaleNewFragment> target = new ArrayList<>();
        Calendar dateBinding = Calendar.getInstance();
        dateBinding.setTime(currentDate.getValue());

        String type=alarmType.getValue();
        // Every kind is added in turn: schedules first, then birthdays, then anniversaries, each
        // merged into the order built so far.
        if (TextUtils.isEmpty(type) || "all_alarm".equals(type)) {

            for (Schedule item : schedules.getValue()) {
                addScheduleCard(result, item);
            }
            for (Birthday item : birthdays.getValue()) {
                addBirthdayCard(result, item);
            }
            for (Anniversary item : anniversaries.getValue()) {
                addAnniversaryCard(result, item);
            }
        } else {
            // A type matching no case leaves the result empty, so cards is set to an empty list.
            switch (type) {
                case "schedule_alarm":
                    for (Schedule item : schedules.getValue()){
                        addScheduleCard(result,item);
                    }
                    break;
                case "birthday_alarm":
                    for (Birthday item : birthdays.getValue()){
                        addBirthdayCard(result, item);
                    }
                    break;
                case "anniversary_alarm":
                    for (Anniversary item : anniversaries.getValue()){
                        addAnniversaryCard(result, item);
                    }
                    break;
            }
        }



        // With no selectedId, the loop leaves selectedIndex at the first index above 0 whose entry
        // date is later than now, or at 0 if there is none.
        selectedIndex=0;
        for (int i = 0; i< result.size(); i++)
        {
            CardEntry card=result.get(i);
            target.add(card.getFragment());
            if(TextUtils.isEmpty(selectedId))
            {
                if(selectedIndex==0)
                {
                    Calendar calendar=CardEntry.dateOf(card);
                    if(calendar.after(Calendar.getInstance()))
                    {
                        selectedIndex=i;
                    }
                }
            }
            else
            {
                // Each match overwrites selectedIndex, so when several cards share the subtitle
                // the last one wins; with no match it stays 0.
                if(selectedId.equals(card.getFragment().getSubtitle()))
                {
                    selectedIndex=i;
                }
            }

        }



        // setValue notifies observers at once and must be called on the main thread.
        cards.setValue(target);

    }

    public void setAlarmType(String alarmType) {
        this.alarmType.setValue(alarmType);
    }

    // Inserts the card before the first entry whose time of day is later; otherwise appends it
    public final void addScheduleCard(List<CardEntry> result, Schedule item) {
        // calendarToday is the selected day handed to the fragment; calendarItem, the item's own
        // start, is what the entry keeps for ordering.
        Calendar calendarToday=Calendar.getInstance();
        calendarToday.setTime(currentDate.getValue());
        Calendar calendarItem=Calendar.getInstance();
        calendarItem.setTime(item.getStartTime());
        if (result.isEmpty()) {
            result.add(new CardEntry(new ScheduleCardFragment(item, calendarToday), calendarItem));
        } else {
            // Defaults to appending when no existing entry is later.
            int j = result.size();
            for (int i = 0; i < result.size(); i++) {
                CardEntry card=result.get(i);
                // getDate returns the entry's stored Calendar, so these set calls rewrite that
                // entry's year, month and day in place, leaving only time of day to decide the
                // comparison.
                Calendar calendar=card.getDate();
                calendar.set(Calendar.YEAR,calendarItem.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH,calendarItem.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH,calendarItem.get(Calendar.DAY_OF_MONTH));
                // Example: entries at 08:00 and 12:00 and a new item at 10:00 give j=1; an entry
                // with the same time is not after, so the new item goes behind it.
                if(calendar.after(calendarItem))
                {
                    j=i;
                    break;
                }

            }
            result.add(j, new CardEntry(new ScheduleCardFragment(item,calendarToday),calendarItem));
        }
    }

    /**
     * Same insertion rule as addScheduleCard, keyed on the birthday date.
     */
    public final void addBirthdayCard(List<CardEntry> cards, Birthday data) {
        Calendar calendarToday=Calendar.getInstance();
        calendarToday.setTime(currentDate.getValue());
        Calendar calendarItem=Calendar.getInstance();
        calendarItem.setTime(data.getBirthday());
        if (cards.isEmpty()) {
            cards.add(new CardEntry(new BirthdayCardFragment(data, calendarToday), calendarItem));
        } else {
            int j = cards.size();
            for (int i = 0; i < cards.size(); i++) {
                CardEntry card=cards.get(i);
                Calendar calendar=card.getDate();
                calendar.set(Calendar.YEAR,calendarItem.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH,calendarItem.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH,calendarItem.get(Calendar.DAY_OF_MONTH));
                if(calendar.after(calendarItem))
                {
                    j=i;
                    break;
                }

            }
            cards.add(j, new CardEntry(new BirthdayCardFragment(data,calendarToday),calendarItem));
        }
    }

    /**
     * Same insertion rule as addScheduleCard, keyed on the anniversary time.
     */
    public final void addAnniversaryCard(List<CardEntry> cards, Anniversary data) {
        Calendar calendarToday=Calendar.getInstance();
        calendarToday.setTime(currentDate.getValue());
        Calendar calendarItem=Calendar.getInstance();
        calendarItem.setTime(data.getTime());
        if (cards.isEmpty()) {
            cards.add(new CardEntry(new AnniversaryCardFragment(data, calendarToday), calendarItem));
        } else {
            int j = cards.size();
            for (int i = 0; i < cards.size(); i++) {
                CardEntry card=cards.get(i);
                Calendar calendar=card.getDate();
                calendar.set(Calendar.YEAR,calendarItem.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH,calendarItem.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH,calendarItem.get(Calendar.DAY_OF_MONTH));
                if(calendar.after(calendarItem))
                {
                    j=i;
                    break;
                }

            }
            cards.add(j, new CardEntry(new AnniversaryCardFragment(data,calendarToday),calendarItem));
        }
    }

    public void setSelectedDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Hours, minutes and seconds are zeroed but milliseconds are kept; the new value triggers
        // all three per-kind refilters and then the card rebuild.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        currentDate.setValue(c.getTime());
    }

        /**
         * The key uses the same strings as alarmType; any other key does nothing, and no card
         * refresh is started here.
         */
        public void cancelAlarm(String key,String id) {
            if(key.equals("schedule_alarm"))
            {
                // Schedule ids are numeric, so an id that is not an integer throws
                // NumberFormatException; the other kinds delete by string id.
                scheduleRepository.deleteByIdAsync(Integer.parseInt(id));
            }
            else if(key.equals("birthday_alarm"))
            {
                birthdayRepository.deleteBirthdayAsync(id);
            }
            else if(key.equals("anniversary_alarm"))
            {

                anniversaryRepository.deleteAnniversaryAsync(id);
            }
        }


    //endregion

    //region Get


    public LiveData<Date> getSelectedDate() {return currentDate;}

    /**
     * Observing this is what activates the mediator chain and the repository sources.
     */
    public LiveData<List<CommonScaleNewFragment>> getCardFragments() {return cards;}

    //endregion

    //region Data binding callback
    private void onAlarmTypeChanged(String type) {
        refreshCards();
    }

    private void onAnniversaryItemsChanged(List<Anniversary> items) {
        refreshCards();
    }

    private void onBirthdayItemsChanged(List<Birthday> items) {
        refreshCards();
    }

    private void onScheduleItemsChanged(List<Schedule> items) {
        refreshCards();
    }

    /**
     * The source value is null until the repository first emits; the filter then returns an empty
     * list.
     */
    private void onScheduleDateChanged(Date date) {
        schedules.setValue(filterSchedules(scheduleSource.getValue(), date));
    }

    private void onBirthdayDateChanged(Date date) {
        birthdays.setValue(filterBirthdays(birthdaySource.getValue(), date));
    }

    private void onAnniversaryDateChanged(Date date) {
        anniversaries.setValue(filterAnniversaries(anniversarySource.getValue(), date));
    }

    /**
     * Filters against the current selected date, which starts as the current moment rather than
     * midnight.
     */
    private void onSchedulesLoaded(List<Schedule> value) {
        schedules.setValue(filterSchedules(value, currentDate.getValue()));
    }

    private void onBirthdaysLoaded(List<Birthday> value) {
        birthdays.setValue(filterBirthdays(value, currentDate.getValue()));
    }

    private void onAnniversariesLoaded(List<Anniversary> value) {
        anniversaries.setValue(filterAnniversaries(value, currentDate.getValue()));
    }
    //endregion

    //region Class
    public class CardEntry {

        /**
         * Pairs a card fragment with the calendar used for ordering and for selectedIndex; later
         * add*Card calls may rewrite that calendar's date fields.
         */
        public final CommonScaleNewFragment fragment;
        public final Calendar date;


        public Calendar getDate() {
            return date;
        }

        public CommonScaleNewFragment getFragment() {
            return fragment;
        }

        public CardEntry(CommonScaleNewFragment fragment, Calendar date) {
            this.date = date;
            this.fragment = fragment;
        }


        /**
         * Returns the same Calendar instance as getDate, not a copy.
         */
        public static Calendar dateOf(CardEntry entry) {
            return entry.date;
        }
    }
    //endregion
}
