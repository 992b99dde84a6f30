package com.tallalix.schedule.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.WeatherLoader;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Texts of one schedule card: the fragment fills title, start/stop texts and the address; the
 * time line is the schedule's start and end of day.
 */
public class ScheduleCardViewModel extends ViewModel {
    public final MutableLiveData<Schedule> schedule = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> startText = new MutableLiveData<>();
    public final MutableLiveData<String> stopText = new MutableLiveData<>();
    public final MutableLiveData<String> weatherText = new MutableLiveData<>();
    public final MutableLiveData<WeatherLoader.WeatherInfo> weather = new MutableLiveData<>();

    public LiveData<WeatherLoader.WeatherInfo> getWeather() {
        return weather;
    }

    public void setWeather(WeatherLoader.WeatherInfo info) {
        weather.setValue(info);
    }

    /**
     * Each call builds a new mapped LiveData, so bind it once and keep it. With no schedule the
     * text is empty, otherwise 24-hour time, e.g. "09:30".
     */
    public LiveData<String> getStartTime() {
        return Transformations.map(schedule, s -> s == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(s.getStartTime()));
    }

    /**
     * The leading dash lets the two texts read "09:30-17:00" when placed side by side.
     */
    public LiveData<String> getStopTime() {
        return Transformations.map(schedule, s -> s == null ? "" : "-" + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(s.getEndTime()));
    }
}
