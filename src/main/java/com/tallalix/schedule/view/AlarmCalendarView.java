/*
 * Bottom sheet that shows a month calendar, reports the day the user taps, and marks days on which
 * a reminder occurs. After construction, setCheckDate must be called: it stores the listener,
 * scrolls to the given date and wires a LiveData chain. In that chain the schedule, birthday and
 * anniversary lists feed alarms, alarms and selectedYear feed schemeMap, and schemeMap is pushed
 * into the calendar widget. Year changes in the widget update selectedYear, which rebuilds the
 * markers for that year. A style setting observed from SettingsStore recolours the calendar.
 */
package com.tallalix.schedule.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import alarmscheduler.AlarmScheduler;
import app.mood.AnniversaryRepository;
import app.mood.BirthdayRepository;
import app.mood.ScheduleRepository;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.AlarmCheckCalendarBinding;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.Schedule;
import com.haibin.calendarview.CalendarView;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmCalendarView extends BottomView {
    /**
     * Formats the title when a date is first shown and again whenever the user pages to another
     * month.
     */
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
    /**
     * Merged reminder list, rebuilt from all three repository lists whenever any one of them
     * emits.
     */
    public MediatorLiveData<List<Alarm>> alarms = new MediatorLiveData<>();
    /**
     * Day markers for the calendar widget, keyed by each marker's own toString().
     */
    public MediatorLiveData<Map<String, com.haibin.calendarview.Calendar>> schemeMap = new MediatorLiveData<>();

    /**
     * Replaced on each setCheckDate call; only taps by the user reach it.
     */
    public DateSelectListener dateListener;

    /**
     * These three stay null until setCheckDate assigns them; mergeAlarms reads them, so it can
     * only run after that call.
     */
    public LiveData<List<Schedule>> schedules;
    public LiveData<List<Birthday>> birthdays;
    public LiveData<List<Anniversary>> anniversaries;
    /**
     * Year whose markers are built; rebuildSchemeMap unboxes it, so setCheckDate sets it before
     * any mediator source is added.
     */
    public MutableLiveData<Integer> selectedYear = new MutableLiveData<>();
    public Activity activity;
    public AlarmCheckCalendarBinding binding;

    public AlarmCalendarView(Context context) {
        this(context, null);
    }

    public AlarmCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlarmCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity that is also a LifecycleOwner, because it is cast to
        // both for system services and for observers.
        activity = (Activity) context;
        init();

    }

    public final void init() {
        // Inflates the layout and attaches it to this view.
        binding = AlarmCheckCalendarBinding.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        binding.zyCalendarView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A year change feeds selectedYear and so triggers a marker rebuild; a month change only
        // updates the title.
        binding.zyCalendarView.setOnYearChangeListener(this::setSelectedYear);
        binding.zyCalendarView.setOnMonthChangeListener(this::updateMonthTitle);
        // The observer is tied to the activity's lifecycle, so it stops when the activity is
        // destroyed.
        SettingsStore.getLiveDataByKey("style", Integer.class).observe((LifecycleOwner) activity, this::applyStyleColor);
        binding.closeCalendar.setOnClickListener(this::onCloseClick);
    }

    public void setCheckDate(Date checkDate, DateSelectListener dateListener) {
        this.dateListener = dateListener;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(checkDate);

        selectedYear.setValue(calendar.get(Calendar.YEAR));

        binding.yearMonth.setText(monthFormat.format(checkDate));
        // Calendar.MONTH is zero-based while the widget is one-based, so March (MONTH 2) is passed
        // as 3.
        binding.zyCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        binding.zyCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Selections not made by a click are ignored, so only a real tap reaches the
                // listener.
                if (!isClick) {
                    return;
                }
                // Starts from the current instant, so only year, month and day are replaced and
                // the time of day stays the present one; the widget's one-based month is shifted
                // back by one.
                Calendar picked = Calendar.getInstance();
                picked.set(Calendar.YEAR, calendar.getYear());
                picked.set(Calendar.MONTH, calendar.getMonth() - 1);
                picked.set(Calendar.DAY_OF_MONTH, calendar.getDay());
                dateListener.onDateSelected(picked.getTime());
                // Tapping a date always closes the sheet after the listener is told.
                dialogCancel();
            }

            // Taps outside the widget's range are ignored.
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });


        // Each repository is built on the Application, and each supplies one LiveData list.
        ScheduleRepository scheduleRepository = new ScheduleRepository(activity.getApplication());
        schedules = scheduleRepository.observeTeenSchedules();
        BirthdayRepository birthdayRepository = new BirthdayRepository(activity.getApplication());
        birthdays = birthdayRepository.observeBirthdays();
        AnniversaryRepository anniversaryRepository = new AnniversaryRepository(activity.getApplication());
        anniversaries = anniversaryRepository.observeAnniversaries();

        // Each source calls mergeAlarms, which re-reads all three current values rather than only
        // the one that changed.
        alarms.addSource(schedules, this::onSchedulesChanged);
        alarms.addSource(birthdays, this::onBirthdaysChanged);
        alarms.addSource(anniversaries, this::onAnniversariesChanged);
        // Markers are rebuilt when the merged list changes or when the shown year changes.
        schemeMap.addSource(alarms, this::onAlarmsChanged);
        schemeMap.addSource(selectedYear, this::onYearChanged);
        // This observer makes schemeMap active; a MediatorLiveData only listens to its sources
        // while it has an active observer, so without it no markers would be built.
        schemeMap.observe((LifecycleOwner) activity, this::onSchemeMapChanged);
    }

    /**
     * The month arrives one-based from the widget and is shifted to the zero-based Calendar.MONTH
     * before formatting.
     */
    private void updateMonthTitle(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        binding.yearMonth.setText(monthFormat.format(c.getTime()));
    }

    private void setSelectedYear(int year) {
        this.selectedYear.setValue(year);
    }

    /**
     * Styles 1 and 2 each pick their own accent colour; any other value falls back to the first
     * style's colour.
     */
    private void applyStyleColor(Integer style) {
        switch (style) {
            case 1:
                binding.zyCalendarView.setSelectedColor(activity.getResources().getColor(R.color.style_two_color), Color.BLACK, Color.BLACK);
                binding.zyCalendarView.setTextColor(Color.WHITE, Color.BLACK, Color.BLACK, activity.getResources().getColor(R.color.style_two_color), Color.BLACK);
                break;
            case 2:
                binding.zyCalendarView.setSelectedColor(activity.getResources().getColor(R.color.style_three_color), Color.BLACK, Color.BLACK);
                binding.zyCalendarView.setTextColor(Color.WHITE, Color.BLACK, Color.BLACK, activity.getResources().getColor(R.color.style_three_color), Color.BLACK);

                break;
            default:
                binding.zyCalendarView.setSelectedColor(activity.getResources().getColor(R.color.style_one_color), Color.BLACK, Color.BLACK);
                binding.zyCalendarView.setTextColor(Color.WHITE, Color.BLACK, Color.BLACK, activity.getResources().getColor(R.color.style_one_color), Color.BLACK);

        }
    }

    private void onCloseClick(View view) {
        dialogCancel();
    }

    /**
     * Builds a fresh list in the order schedules, birthdays, anniversaries, wrapping each entity
     * in an Alarm. A source that has not yet emitted (null) is skipped. Setting alarms then
     * triggers rebuildSchemeMap.
     */
    public final void mergeAlarms() {
        List<Alarm> mergeAlarms = new ArrayList<>();

        List<Schedule> schedules = this.schedules.getValue();
        if (schedules != null) {
            for (Schedule schedule : schedules) {
                mergeAlarms.add(new Alarm(schedule));
            }
        }
        List<Birthday> birthdays = this.birthdays.getValue();
        if (birthdays != null) {
            for (Birthday birthday : birthdays) {
                mergeAlarms.add(new Alarm(birthday));
            }
        }
        List<Anniversary> anniversaries = this.anniversaries.getValue();
        if (anniversaries != null) {
            for (Anniversary anniversary : anniversaries) {
                mergeAlarms.add(new Alarm(anniversary));
            }
        }
        alarms.setValue(mergeAlarms);
    }

    /**
     * Builds a widget marker for one day; month is one-based, and text is the scheme string that
     * the month view checks.
     */
    public final com.haibin.calendarview.Calendar createScheme(int year, int month, int day, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }

    private void onSchedulesChanged(List<Schedule> schedules) {
        mergeAlarms();
    }

    private void onBirthdaysChanged(List<Birthday> birthdays) {
        mergeAlarms();
    }

    private void onAnniversariesChanged(List<Anniversary> anniversaries) {
        mergeAlarms();
    }

    private void onAlarmsChanged(List<Alarm> mergeAlarms) {
        rebuildSchemeMap();
    }

    private void onYearChanged(Integer year) {
        rebuildSchemeMap();
    }

    /**
     * Walks day by day from the first of November of the year before selectedYear up to the first
     * of January after it. A day is marked when any alarm's next occurrence, looked up from that
     * day's midnight, falls on that same day. Cost is one getNextOccurrence call per day per alarm
     * until a match is found. The finished map replaces the old one in schemeMap.
     */
    public final void rebuildSchemeMap() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.YEAR, selectedYear.getValue());
        start.set(Calendar.MONTH, 0);
        start.set(Calendar.DAY_OF_MONTH, 1);

        // last keeps the current time of day, while start is zeroed inside the loop.
        Calendar last = Calendar.getInstance();
        last.setTime(start.getTime());
        last.add(Calendar.YEAR, 1);
        // Moving start back two months also covers November and December of the previous year.
        start.add(Calendar.MONTH,-2);

        List<Alarm> mergeAlarms = alarms.getValue();
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        // With no alarms the loop is skipped and an empty map is posted, clearing all markers.
        if (mergeAlarms != null && !mergeAlarms.isEmpty()) {
            while (start.before(last)) {
                // Hour, minute and second are reset each day so the occurrence search starts at
                // that day's beginning; milliseconds are not reset.
                start.set(Calendar.HOUR_OF_DAY, 0);
                start.set(Calendar.MINUTE, 0);
                start.set(Calendar.SECOND, 0);
                for (int i=0;i<mergeAlarms.size();i++) {
                    Alarm alarm=mergeAlarms.get(i);
                    Date date = alarm.getStartTime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Alarms starting after this day cannot occur on it, so only those starting on
                    // or before it are checked.
                    if (start.after(calendar) || ToastUtil.isSameDay(start,calendar)) {
                        long nextTime = AlarmScheduler.getNextOccurrence(activity.getApplication(), alarm, start.getTime());
                        // A result of -1 is treated as no further occurrence.
                        if (nextTime != -1) {
                            Calendar nextCal = Calendar.getInstance();
                            nextCal.setTimeInMillis(nextTime);
                            if (ToastUtil.isSameDay(start,nextCal))    {
                                // Key and value are two equal markers built from the same fields.
                                // After the first matching alarm the day is marked and the
                                // remaining alarms are skipped.
                                map.put(createScheme(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH), "alarm").toString(), createScheme(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH), "alarm"));
                                break;
                            }
                        }
                    }
                }
                start.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        // setValue must run on the main thread; it triggers onSchemeMapChanged.
        schemeMap.setValue(map);
    }

    private void onSchemeMapChanged(Map<String, com.haibin.calendarview.Calendar> stringCalendarMap) {
        binding.zyCalendarView.setSchemeDate(stringCalendarMap);
    }

    /**
     * Closes the hosting bottom dialog; both a date tap and the close button end here.
     */
    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    /**
     * Receives the tapped date, carrying the current time of day.
     */
    public interface DateSelectListener {
        void onDateSelected(Date date);
    }
}
