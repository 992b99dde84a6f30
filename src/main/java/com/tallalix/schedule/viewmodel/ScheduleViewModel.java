/*
 * Holds the editable state of one schedule as LiveData fields that a UI can observe and write,
 * then turns that state back into a Schedule for storage. loadSchedule copies a Schedule into the
 * fields, and the constructor does this with a fresh Schedule. Setters and date pickers then
 * change the fields, and buildSchedule copies them back into that same Schedule instance before
 * saveSchedule or saveScheduleWithId hands it to the repository. Start, end and stop times are
 * tied together: changing the start moves the end and possibly the stop time, and end and stop
 * times are accepted only when later than the start. All-day times take their time of day from
 * allDayTime, so setAllDayTime must run before anything that reaches resolveTime.
 */
package com.tallalix.schedule.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.mood.ScheduleRepository;

import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.WeatherLoader;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.map.MyLocation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lunar.LunarCalendar;

public class ScheduleViewModel extends ViewModel {
    public static final int NO_REPEAT_FLAG = 0;
    /**
     * Flag value 8, reported for the default repeat rule; NO_REPEAT_FLAG (0) stands for every
     * other rule.
     */
    public static final int DEFAULT_REPEAT_FLAG = 1 << 3;
    /**
     * One-shot switch: applyPickedDateTime sets it when an explicit end comes with the pick, and
     * the next applyStartDate clears it and keeps that end instead of deriving one.
     */
    public boolean useExplicitEnd;
    public static final Repate DEFAULT_REPEAT = Schedule.defaultrepate;
    /**
     * Pattern used by formatTime for the non-lunar stop-time text: year, month, day, weekday, then
     * 24-hour time.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy年MM月dd E HH:mm");
    public MutableLiveData<String> content = new MutableLiveData<>();
    public MutableLiveData<String> remark=new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAllDay = new MutableLiveData<>();
    public final MutableLiveData<Date> startTime = new MutableLiveData<>();
    public final MutableLiveData<Date> endTime = new MutableLiveData<>();
    public final MutableLiveData<List<ScheduleNotification>> scheduleNotifications = new MutableLiveData<>();
    public final MutableLiveData<List<Week>> weeks = new MutableLiveData<>();
    public final MutableLiveData<Repate> repate = new MutableLiveData<>();
    public final MutableLiveData<Date> stopTime = new MutableLiveData<>();
    public final MutableLiveData<MyLocation> location = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canStop = new MutableLiveData<>();
    public final MutableLiveData<Integer> isPhone = new MutableLiveData<>();
    public final MutableLiveData<Integer> isLunar = new MutableLiveData<>();
    public final MutableLiveData<Integer> isOrder = new MutableLiveData<>();
    public final MutableLiveData<WeatherLoader.WeatherInfo> weather = new MutableLiveData<>();
    public final MutableLiveData<Integer> isRobTicket = new MutableLiveData<>();
    public final MutableLiveData<Integer> isTrainTicket = new MutableLiveData<>();
    public final MutableLiveData<String> trainsAndDate = new MutableLiveData<>();

    public MutableLiveData<String> notes=new MutableLiveData<>();

    public MutableLiveData<Integer> isAlarm=new MutableLiveData<>(0);
    /**
     * The instance last passed to loadSchedule; buildSchedule writes into it and returns it rather
     * than creating a new Schedule.
     */
    public Schedule schedule;
    /**
     * Must be set through setScheduleRepository before either save method, because both call it
     * directly.
     */
    public ScheduleRepository scheduleRepository;
    /**
     * Only its hour and minute are used, applied by resolveTime to all-day times; its date part is
     * ignored.
     */
    public Date allDayTime;

    public ScheduleViewModel() {
        // Starts every field from a default Schedule's values, so observers see those until
        // another schedule is loaded.
        loadSchedule(new Schedule());
    }

    public static Integer toRepateFlag(Repate repate) {
        // Compares by identity: DEFAULT_REPEAT gives 8, and any other value, null included, gives
        // 0.
        return repate == DEFAULT_REPEAT ? DEFAULT_REPEAT_FLAG : NO_REPEAT_FLAG;
    }


    public void setAllDay(boolean value) {
        isAllDay.setValue(value);
        // Switching on re-resolves the current start and end to allDayTime's time of day;
        // switching off leaves both times as they are.
        if (value) {
            startTime.setValue(resolveTime(startTime.getValue(), true));
            endTime.setValue(resolveTime(endTime.getValue(), false));
        }
    }

    public void setAllDayTime(Date time) {
        allDayTime = time;
    }

    public void applyPickedDateTime(int year, int month, int day, int hour, int minute,
                                    long selectedEnd, boolean fromOut) {
        // Starts from the current start, so when fromOut is false its hour, minute and seconds
        // survive and only the date changes; month arrives 1-based and is shifted to Calendar's
        // 0-based month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime.getValue());
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        if (fromOut) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // A positive selectedEnd is taken as epoch milliseconds for an explicit end; 0 or less
            // leaves the end to be derived by applyStartDate.
            if (selectedEnd > 0) {
                useExplicitEnd = true;
                endTime.setValue(new Date(selectedEnd));
            }
        }
        applyStartDate(calendar.getTime());
    }

    public void applyStartDate(Date date) {
        // With an explicit end pending, the start is stored unresolved and neither the end nor the
        // stop time is touched.
        if (useExplicitEnd) {
            startTime.setValue(date);
            useExplicitEnd = false;
            return;
        }

        // The local names shadow the fields, so the fields are reached through this; the start is
        // stored first because isAfterStartTime below compares against it.
        Date startTime = resolveTime(date, true);
        this.startTime.setValue(startTime);
        // For a timed schedule the end is one hour after the start: a start of 14:00 gives 14:00
        // plus 3,600,000 ms, which is 15:00.
        Date endTime = isAllDay.getValue() ? resolveTime(startTime, false)
                : new Date(startTime.getTime() + 60 * 60 * 1000);
        // For all-day schedules the end is resolved from the start as an end time, so it gets
        // one hour after allDayTime's time of day.
        this.endTime.setValue(endTime);
        // A stop time at or before the new start is pulled up to the new end; stopTime must
        // already hold a value here, since isAfterStartTime calls after on it.
        if (!isAfterStartTime(stopTime.getValue())) {
            stopTime.setValue(endTime);
        }
    }

    public boolean trySetEndTime(Date time) {
        // The candidate is resolved first, so for all-day schedules the check uses allDayTime's
        // hour plus one, not the picked time; a rejected value leaves endTime unchanged.
        time = resolveTime(time, false);
        if (!isAfterStartTime(time)) {
            return false;
        }
        endTime.setValue(time);
        return true;
    }

    public boolean trySetStopTime(Date time) {
        // Unlike trySetEndTime, the stop time is compared as given, without resolveTime.
        if (!isAfterStartTime(time)) {
            return false;
        }
        stopTime.setValue(time);
        return true;
    }


    public void saveSchedule(int teenMode) {
        // The schedule passed on is the same instance held in the schedule field, filled from the
        // current values.
        scheduleRepository.insertAsync(buildSchedule(teenMode));
    }

    public void saveScheduleWithId(int id, int teenMode) {
        // Reuses buildSchedule and then overwrites the id, so the update targets the record with
        // that id.
        Schedule schedule = buildSchedule(teenMode);
        schedule.setId(id);
        scheduleRepository.updateWithSync(schedule);
    }

    // For all-day schedules the time of day is taken from allDayTime (one hour later for an end time).
    public final Date resolveTime(Date selected, boolean isStartTime) {
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(selected);

        Calendar dateCalendar = Calendar.getInstance();
        // allDayTime is read on every call, even when the schedule is not all-day, so it must be
        // set first; Calendar.setTime cannot take null.
        dateCalendar.setTime(allDayTime);
        int hour = dateCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = dateCalendar.get(Calendar.MINUTE);


        // isAllDay is unboxed here, so it must hold a value. With allDayTime at 09:30, a start
        // becomes 09:30:00 and an end 10:30:00; at 23:30 the end's hour becomes 24, which the
        // lenient default Calendar rolls to 00:30 on the following day.
        if (isAllDay.getValue()) {
            if (isStartTime) {
                selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            } else {
                selectedCalendar.set(Calendar.HOUR_OF_DAY, hour + 1);
            }
            selectedCalendar.set(Calendar.MINUTE, minute);
            selectedCalendar.set(Calendar.SECOND, 0);
        }

        return selectedCalendar.getTime();
    }

    public final boolean isAfterStartTime(Date date) {
        // Strictly after, so a date equal to the start does not count; both the argument and
        // startTime must be non-null.
        return date.after(startTime.getValue());
    }

    public LiveData<Date> getStartTime() {
        return startTime;
    }

    public LiveData<Date> getEndTime() {
        return endTime;
    }

    public LiveData<Boolean> getIsAllDay() {
        return isAllDay;
    }


    public LiveData<MyLocation> getLocation() {
        return location;
    }


    public LiveData<List<ScheduleNotification>> getScheduleNotifications() {
        return scheduleNotifications;
    }

    public void setScheduleNotifications(List<ScheduleNotification> value) {
        scheduleNotifications.setValue(value);
    }

    public void setWeeks(List<Week> value) {
        weeks.setValue(value);
    }


    public LiveData<List<Week>> getWeeks() {
        return weeks;
    }

    public void setContent(String content) {
        this.content.setValue(content);
    }

    public void setLocation(MyLocation value) {
        this.location.setValue(value);
    }

    public void setRepate(Repate value) {
        this.repate.setValue(value);
    }

    public void setScheduleRepository(ScheduleRepository repository) {
        scheduleRepository = repository;
    }

    public LiveData<Repate> getRepate() {
        return repate;
    }

    public void setSchedule(Schedule schedule) {
        loadSchedule(schedule);
    }

    public void setCanStop(boolean value) {
        canStop.setValue(value);
    }

    public LiveData<Boolean> getCanStop() {
        return canStop;
    }

    public LiveData<Date> getStopTime() {
        return stopTime;
    }

    public Schedule buildSchedule(int teenMode) {
        // A non-repeating schedule is forced to stop at its end; this also updates canStop and
        // stopTime for any observers.
        if (repate.getValue() == Repate.不重复) {
            canStop.setValue(true);
            stopTime.setValue(endTime.getValue());
        }

        // Copies every edited field plus teenMode into the held Schedule; weather and allDayTime
        // are not part of it.
        schedule.setContent(content.getValue());
        schedule.setIsAllDay(isAllDay.getValue());
        schedule.setStartTime(startTime.getValue());
        schedule.setEndTime(endTime.getValue());
        schedule.setScheduleNotifications(scheduleNotifications.getValue());
        schedule.setRepate(repate.getValue());
        schedule.setLocation(location.getValue());
        schedule.setStopTime(stopTime.getValue());
        schedule.setWeeks(weeks.getValue());
        schedule.setCanStop(canStop.getValue());
        schedule.setIsPhone(isPhone.getValue());
        schedule.setIsLunar(isLunar.getValue());
        schedule.setIsOrder(isOrder.getValue());
        schedule.setTeenMode(teenMode);
        schedule.setIsRobTicket(isRobTicket.getValue());
        schedule.setIsTrainTicket(isTrainTicket.getValue());
        schedule.setTrainsAndDate(trainsAndDate.getValue());
        schedule.setNotes(notes.getValue());
        schedule.setIsAlarm(isAlarm.getValue());
        return schedule;
    }

    public final void loadSchedule(Schedule s) {
        // Replaces the instance that buildSchedule will write into, then pushes each of its values
        // to the matching LiveData; weather, allDayTime and useExplicitEnd keep whatever they
        // held.
        this.schedule = s;
        content.setValue(s.getContent());
        isAllDay.setValue(s.isAllDay());
        startTime.setValue(s.getStartTime());
        endTime.setValue(s.getEndTime());
        stopTime.setValue(s.getStopTime());
        scheduleNotifications.setValue(s.getScheduleNotifications());
        repate.setValue(s.getRepate());
        weeks.setValue(s.getWeeks());
        location.setValue(s.getLocation());
        canStop.setValue(s.isCanStop());
        isPhone.setValue(s.getIsPhone());
        isLunar.setValue(s.getIsLunar());
        isOrder.setValue(s.getIsOrder());
        isRobTicket.setValue(s.getIsRobTicket());
        isTrainTicket.setValue(s.getIsTrainTicket());
        trainsAndDate.setValue(s.getTrainsAndDate());
        notes.setValue(s.getNotes());
        isAlarm.setValue(s.getIsAlarm());
    }

    public LiveData<Integer> getRepateFlag() {
        // Each call builds a new mapped LiveData, and the mapping runs only while that LiveData
        // has an active observer.
        return Transformations.map(repate, ScheduleViewModel::toRepateFlag);
    }

    public LiveData<String> getStopTimeText() {
        // Reformats whenever stopTime changes, using isLunar as it is at that moment; a change to
        // isLunar alone does not produce new text.
        return Transformations.map(stopTime, this::formatTime);
    }

    private String formatTime(Date time) {
        // isLunar is unboxed for the comparison, so it must hold a value; any value other than 1
        // uses the Gregorian pattern.
        if(isLunar.getValue()==1){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            // solarToLunar takes a 1-based month, hence the + 1; its result is read as lunar year,
            // month index and day index, the last two looked up in NoramlDay's name tables, with
            // weekday and time appended.
            int[] dateArr = LunarCalendar.solarToLunar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            return ("农历" + dateArr[0] + "年" + NoramlDay.lunarMonths.get(dateArr[1]) + NoramlDay.lunarDays.get(dateArr[2])) + new SimpleDateFormat(" E HH:mm").format(time);
        }
        return DATE_TIME_FORMAT.format(time);
    }

    public MutableLiveData<Integer> getIsLunar() {
        return isLunar;
    }

    public void setIsLunar(int isLunar) {
        this.isLunar.setValue(isLunar);
    }

    public MutableLiveData<Integer> getIsPhone() {
        return isPhone;
    }

    public MutableLiveData<Integer> getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder.setValue(isOrder);
    }

    public LiveData<WeatherLoader.WeatherInfo> getWeather() {
        return weather;
    }

    public void setWeather(WeatherLoader.WeatherInfo weather) {
        // Uses postValue rather than setValue, so this may be called from a background thread;
        // observers get the value later on the main thread, and only the last of several quick
        // posts is delivered.
        this.weather.postValue(weather);
    }

    public MutableLiveData<Integer> getIsRobTicket() {
        return isRobTicket;
    }

    public void setIsRobTicket(int isRobTicket) {
        this.isRobTicket.setValue(isRobTicket);
    }

    public MutableLiveData<Integer> getIsTrainTicket() {
        return isTrainTicket;
    }

    public void setIsTrainTicket(int isTrainTicket) {
        this.isTrainTicket.setValue(isTrainTicket);
    }

    public MutableLiveData<String> getTrainsAndDate() {
        return trainsAndDate;
    }

    public void setTrainsAndDate(String trainsAndDate) {
        this.trainsAndDate.setValue(trainsAndDate);
    }
    public void setNotes(String notes){
        this.notes.setValue(notes);
    }
}
