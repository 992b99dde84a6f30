/*
 * Backs an anniversary edit form whose fields each live in a LiveData. saveAnniversary builds a
 * new Anniversary from the fields with a random UUID and osType 2. loadAnniversary copies an
 * existing record into the fields, and updateAnniversary writes them back onto that same object.
 * setRepository must run before saving or updating, and loadAnniversary before updateAnniversary,
 * because both use fields that start null.
 */
package com.tallalix.schedule.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.activity.NotificationNewActivity;
import com.tallalix.schedule.entity.Anniversary;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.util.RoomTypeConverters;

import app.mood.AnniversaryRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class NewAnniversaryViewModel extends ViewModel {

    /**
     * Set only by loadAnniversary and mutated in place by updateAnniversary.
     */
    public Anniversary anniversary = null;
    public MutableLiveData<Boolean> alarmEnabled = new MutableLiveData<>(true);
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> note = new MutableLiveData<>();

    public MutableLiveData<Date> date = new MutableLiveData<>(new Date());
    public MediatorLiveData<Date> displayDate = new MediatorLiveData<>();
    /**
     * Defaults to a single-entry list holding ScheduleNotification.不提醒.
     */
    public MutableLiveData<List<ScheduleNotification>> notifications = new MutableLiveData<>(new ArrayList<ScheduleNotification>() {{
        add(ScheduleNotification.不提醒);
    }});
    public MutableLiveData<Repate> repeat = new MutableLiveData<>(Repate.每年);
    public MutableLiveData<List<Week>> weeks = new MutableLiveData<>(new ArrayList<>());
    /**
     * Stored on the record through setIsAlarm.
     */
    public MutableLiveData<Integer> alarmType = new MutableLiveData<>(0);
    public AnniversaryRepository repository;


    /**
     * Plain ints rather than LiveData, so setting them notifies no observer; they are saved as
     * they are at save or update time.
     */
    public int isLunar = 0;

    public int getIsOrder() {
        return isOrder;
    }


    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    /**
     * Defaults to 1, while the birthday form takes its default from a new Schedule.
     */
    public int isOrder = 1;


    public LiveData<Repate> getRepeat() {
        return repeat;
    }

    public NewAnniversaryViewModel() {
    }

    /**
     * Each call returns a new mapped LiveData, so a caller should observe one instance rather than
     * call this repeatedly.
     */
    public LiveData<String> getNotificationsText() {return Transformations.map(notifications, this::formatNotifications);}

    /**
     * Joins the labels with commas and drops the trailing one: labels A and B give A,B,, which
     * becomes A,B; null or no labels give an empty string. The date is read when notifications
     * emit, so a date change alone does not redo the text.
     */
    private String formatNotifications(List<ScheduleNotification> data) {
        List<String> notificationLabels = NotificationNewActivity.buildNotificationLabels(data, date.getValue());
        String value = "";
        if (notificationLabels != null) {
            for (String item : notificationLabels) {
                value = value + (item + ",");
            }
        }
        if (!TextUtils.isEmpty(value)) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }


    public void saveAnniversary(int teenMode) {
        Anniversary item = new Anniversary();
        item.setTime(date.getValue());
        item.setName(name.getValue());
        item.setNote(note.getValue());
        item.setIsAlarm(alarmType.getValue());
        item.setRemind(RoomTypeConverters.scheduleNotificationsToString(notifications.getValue()));
        item.setOsType(2);
        // A fresh id on each call means saving twice stores two separate records.
        item.setId(UUID.randomUUID().toString());
        item.setRepate1(repeat.getValue());
        item.setRepate2(weeks.getValue());
        item.setIsLunar(isLunar);
        item.setIsOrder(isOrder);
        item.setTeenMode(teenMode);
        repository.createAnniversaryAsync(item);
    }

    public void loadAnniversary(Anniversary item)
    {
        this.anniversary=item;
        date.setValue(item.getTime());
        name.setValue(item.getName());
        note.setValue(item.getNote());
        alarmType.setValue(item.getIsAlarm());
        // The stored remind string is converted back into the list that saveAnniversary
        // serialised.
        notifications.setValue(RoomTypeConverters.stringToScheduleNotifications(item.getRemind()));
        repeat.setValue(item.getRepate1());
        weeks.setValue(item.getRepate2());
        isLunar=item.getIsLunar();
        isOrder=item.getIsOrder();
    }

    /**
     * Keeps the loaded id and osType, changing only the form fields and teenMode.
     */
    public void updateAnniversary(int teenMode) {
        Anniversary item = this.anniversary;
        item.setTime(date.getValue());
        item.setName(name.getValue());
        item.setNote(note.getValue());
        item.setIsAlarm(alarmType.getValue());
        item.setRemind(RoomTypeConverters.scheduleNotificationsToString(notifications.getValue()));
        item.setRepate1(repeat.getValue());
        item.setRepate2(weeks.getValue());
        item.setIsLunar(isLunar);
        item.setIsOrder(isOrder);
        item.setTeenMode(teenMode);
        repository.updateAnniversaryAsync(item);
    }


    public LiveData<List<ScheduleNotification>> getNotifications() {
        return notifications;
    }

    public LiveData<Date> getDate() {
        return date;
    }


    public LiveData<List<Week>> getWeeks() {
        return weeks;
    }

    public void setRepeat(Repate repeat) {
        this.repeat.setValue(repeat);
    }

    public void setRepository(AnniversaryRepository repository) {
        this.repository = repository;
    }

    public void setNotifications(List<ScheduleNotification> value) {
        this.notifications.setValue(value);
    }

    public void setDate(Date date) {this.date.setValue(date);}

    public void setWeeks(List<Week> itemData) {
        weeks.setValue(itemData);
    }
}
