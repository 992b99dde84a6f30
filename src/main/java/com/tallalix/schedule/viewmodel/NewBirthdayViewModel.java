/*
 * Backs a birthday edit form in the same way as the anniversary form: LiveData and int fields are
 * filled by loadBirthday or by the user. saveBirthday creates a new Birthday with a random UUID
 * and osType 2, and updateBirthday writes the fields onto the loaded object. It has no repeat or
 * week fields, and it adds isNotShowYear. setRepository must run before saving or updating, and
 * loadBirthday before updateBirthday.
 */
package com.tallalix.schedule.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.activity.NotificationNewActivity;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.util.RoomTypeConverters;

import app.mood.BirthdayRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class NewBirthdayViewModel extends ViewModel {

    public int isLunar=0;

    /**
     * Reads isOrder; the setter for the same field is setIsOrder.
     */
    public int getIsOrder2() {
        return isOrder;
    }

    public void setIsOrder(int value) {
        this.isOrder=value;
    }

    public int isOrder=0;

    /**
     * Saved and loaded through setIsNotShowYeay and getIsNotShowYeay.
     */
    public int isNotShowYear=0;

    public void setRepository(BirthdayRepository repository) {
        this.repository = repository;
    }

    public BirthdayRepository repository;

    public NewBirthdayViewModel() {
        // The default order value is copied from a newly created Schedule.
        isOrder= new Schedule().getIsOrder();
    }




    /**
     * Set only by loadBirthday; updateBirthday dereferences it.
     */
    public Birthday birthday=null;

    public MutableLiveData<Boolean> alarmEnabled = new MutableLiveData<>(true);
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> note = new MutableLiveData<>();
    public MutableLiveData<Date> date=new MutableLiveData<>(new Date());
    public MutableLiveData<List<ScheduleNotification>> notifications = new MutableLiveData<>(new ArrayList<ScheduleNotification>(){{add(ScheduleNotification.不提醒);}});
    public MutableLiveData<Integer> alarmType = new MutableLiveData<>(0);

    /**
     * Joins the labels with commas without a trailing comma; null or no labels give an empty
     * string, and the label text depends on the date at the moment notifications emit.
     */
    private String formatNotifications(List<ScheduleNotification> data) {
        List<String> notificationLabels = NotificationNewActivity.buildNotificationLabels(data,date.getValue());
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
    /**
     * Each call returns a new mapped LiveData.
     */
    public LiveData<String> getNotificationsText() {return Transformations.map(notifications, this::formatNotifications);}

    public void saveBirthday(int teenMode) {
        Birthday item = new Birthday();
        item.setBirthday(date.getValue());
        item.setName(name.getValue());
        item.setIsOrder(isOrder);
        item.setNote(note.getValue());
        item.setRemind(RoomTypeConverters.scheduleNotificationsToString(notifications.getValue()));
        item.setOsType(2);
        // A new id on every call, so repeated saves create separate birthdays.
        item.setId(UUID.randomUUID().toString());
        item.setIsLunar(isLunar);
        item.setIsNotShowYeay(isNotShowYear);
        item.setTeenMode(teenMode);
        item.setIsAlarm(alarmType.getValue());
        repository.saveBirthdayAsync(item);

    }

    public void loadBirthday(Birthday item)
    {
        this.birthday=item;
        date.setValue(item.getBirthday());
        name.setValue(item.getName());
        isOrder=item.getIsOrder();
        note.setValue(item.getNote());
        // Turns the stored remind string back into a list, the reverse of the conversion in
        // saveBirthday and updateBirthday.
        notifications.setValue(RoomTypeConverters.stringToScheduleNotifications(item.getRemind()));
        isLunar=item.getIsLunar();
        isNotShowYear=item.getIsNotShowYeay();
        alarmType.setValue(item.getIsAlarm());

    }


    /**
     * Mutates the loaded object in place, keeping its id and osType.
     */
    public void updateBirthday(int teenMode) {
        Birthday oldItem = this.birthday;
        oldItem.setBirthday(date.getValue());
        oldItem.setName(name.getValue());
        oldItem.setIsOrder(isOrder);
        oldItem.setNote(note.getValue());
        oldItem.setIsAlarm(alarmType.getValue());
        oldItem.setRemind(RoomTypeConverters.scheduleNotificationsToString(notifications.getValue()));
        oldItem.setIsLunar(isLunar);
        oldItem.setIsNotShowYeay(isNotShowYear);
        oldItem.setTeenMode(teenMode);
        repository.updateAsync(oldItem);

    }


    public LiveData<List<ScheduleNotification>> getNotifications() {
        return notifications;
    }

    public LiveData<Date> getDate() {
        return date;
    }


    public void setNotifications(List<ScheduleNotification> value) {
        this.notifications.setValue(value);
    }

    public void setDate(Date date) {this.date.setValue(date);}



}
