package com.tallalix.schedule.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.WeatherLoader;

import java.util.Date;

import app.mood.ScheduleRepository;

/**
 * One stored schedule for the detail screen: its start and stop texts, its weather, and delete.
 */
public class ScheduleDetailViewModel extends ViewModel {
    private ScheduleRepository repository;
    private final MutableLiveData<Integer> scheduleId = new MutableLiveData<>();
    /**
     * The switch runs only while the schedule is observed and an id is set, and it reads
     * repository then, so setRepository must be called first.
     */
    private final LiveData<Schedule> schedule =
            Transformations.switchMap(scheduleId, id -> repository.observeScheduleById(id));
    private final MutableLiveData<WeatherLoader.WeatherInfo> weather = new MutableLiveData<>();

    public void setRepository(ScheduleRepository repository) {
        this.repository = repository;
    }

    /**
     * A new id swaps the source, and observers then follow that id's schedule.
     */
    public void loadSchedule(int id) {
        scheduleId.setValue(id);
    }

    public LiveData<Schedule> getSchedule() {
        return schedule;
    }

    public LiveData<String> getStarttime() {
        return Transformations.map(schedule, s -> s == null ? "" : format(s.getStartTime()));
    }

    public LiveData<String> getStoptime() {
        return Transformations.map(schedule, s -> s == null ? "" : format(s.getEndTime()));
    }

    /**
     * A missing time gives an empty text, not a formatted one.
     */
    private static String format(Date time) {
        return time == null ? "" : ScheduleViewModel.DATE_TIME_FORMAT.format(time);
    }

    public LiveData<WeatherLoader.WeatherInfo> getWeather() {
        return weather;
    }

    public void setWeather(WeatherLoader.WeatherInfo info) {
        weather.setValue(info);
    }

    /**
     * Deletes whatever the schedule last held. Nothing happens before it has a value, e.g. when it
     * is not observed or no id was loaded.
     */
    public void deleteSchedule() {
        Schedule current = schedule.getValue();
        if (current != null) {
            repository.deleteAsync(current);
        }
    }
}
