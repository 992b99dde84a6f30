package com.tallalix.schedule.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.Date;

/**
 * View model for alarm list.
 */
public class AlarmListNewViewModel extends ViewModel {

    /**
     * The current seleted date.
     */
    public MutableLiveData<Date> currentDate;

    /**
     * The current alarm type. default is all alarms.
     */
    public MutableLiveData<String> alarmType;

    /**
     * The key of current alarm selected.
     */
    public MutableLiveData<String> selectedKey;

    public MutableLiveData<Boolean> flag;

    /**
     * keyword is created here although it is declared further down. alarmType starts as
     * "all_alarm", unlike the empty start in AlarmCardViewModel, though both are treated as
     * showing all types there. flag and selectedKey start with no value, so observers get nothing
     * until a value is set.
     */
    public AlarmListNewViewModel() {
         currentDate = new MutableLiveData<>(new Date());
         keyword = new MutableLiveData<>("");
         alarmType = new MutableLiveData<>("all_alarm");
         flag = new MutableLiveData<>();
         selectedKey = new MutableLiveData<>();
    }

    public void setSelectedKey(String key) {
        selectedKey.setValue(key);
    }

    /**
     * Returns the current date.
     */
    public LiveData<Date> getDate() {
        return currentDate;
    }

    /**
     * Returns the selected alrm list item key.
     */
    public LiveData<String> getSelectedKey() {
        return selectedKey;
    }

    /**
     * Returns the alarm type.
     */
    public LiveData<String> getAlarmType() {
        return alarmType;
    }

    public MutableLiveData<String> keyword;

    /**
     * Sets the date. Updates all relevant state and data.
     *
     * @param checkDate The new date.
     */
    public void setDate(Date checkDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(checkDate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        currentDate.setValue(cal.getTime());
    }

    public void setAlarmType(String alarmType) {
        this.alarmType.setValue(alarmType);
    }
}
