/*
 * Holds the notification settings screen's state: sound, vibration, full-screen, a LazyTime value
 * and an all-day alert time, each in a MutableLiveData. Every field starts without a value, so
 * observers receive nothing until the matching setter runs. Getters expose them read-only, and
 * getAllDayTimeText maps the time to text.
 */
package com.tallalix.schedule.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.utils.NotificationSettingPreference;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationSettingViewModel extends ViewModel {

    public MutableLiveData<Boolean> soundEnabled = new MutableLiveData<>();
    public MutableLiveData<Date> allDayTime=new MutableLiveData<>();
    public MutableLiveData<Boolean> vibrateEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> fullScreenEnabled = new MutableLiveData<>();

    public MutableLiveData<NotificationSettingPreference.LazyTime> lazyTime = new MutableLiveData<>();



    public LiveData<Date> getAllDayTime() {
        return allDayTime;
    }

    public LiveData<Boolean> getFullScreenEnabled() {
        return fullScreenEnabled;
    }


    public LiveData<Boolean> getVibrateEnabled() {
        return vibrateEnabled;
    }

    /**
     * Pattern H:mm gives an unpadded 24-hour hour, so 09:05 becomes 9:05 and 21:30 stays 21:30.
     */
    public static String formatTime(Date date) {
        SimpleDateFormat formatterHour = new SimpleDateFormat("H:mm");
        return formatterHour.format(date);
    }

    public LiveData<String> getAllDayTimeText()
    {
        // A new mapped LiveData on each call; it emits only after setAllDayTime has given
        // allDayTime a value.
        return Transformations.map(allDayTime,NotificationSettingViewModel::formatTime);
    }

    public LiveData<Boolean> getSoundEnabled() {
        return soundEnabled;
    }


    public LiveData<NotificationSettingPreference.LazyTime> getLazyTime() {
        return lazyTime;
    }

    public void setAllDayTime(Date allDayTime) {
        this.allDayTime.setValue(allDayTime);
    }

    public void setFullScreenEnabled(boolean fullScreenEnabled) {
        this.fullScreenEnabled.setValue(fullScreenEnabled);
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled.setValue(soundEnabled);
    }



    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled.setValue(vibrateEnabled);
    }



    /**
     * Replaces the whole LazyTime value and notifies observers of getLazyTime.
     */
    public void setLazyTime(NotificationSettingPreference.LazyTime lazytime) {
        this.lazyTime.setValue(lazytime);
    }
}
