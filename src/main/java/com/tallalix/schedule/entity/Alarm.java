/*
 * Turns a Schedule, Birthday or Anniversary into one alarm record, so that reminder code can
 * handle all three kinds through the same fields. Each source-specific constructor copies the
 * start time, reminder list, repeat rule, weekday list and flags, and stamps the record with one
 * of the type tags below. A non-repeating source gets its stop time pinned to its start time. The
 * record can cross process or component boundaries as a Parcelable: writeToParcel flattens it, and
 * the private Parcel constructor, reached through CREATOR, rebuilds it by reading the values back
 * in exactly the same order.
 */
package com.tallalix.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Alarm implements Parcelable {
    private String id;
    private String content;
    private Date startTime;
    /**
     * Stop time as epoch milliseconds rather than a Date. It is 0 when the source gives no stop
     * point, and it equals startTime's millis when the repeat rule is Repate.不重复.
     */
    private long stopTime;
    private List<ScheduleNotification> scheduleNotifications;
    private Repate repate;
    private List<Week> weeks;
    private String type;
    /**
     * Tag values for the type field. The Schedule, Birthday and Anniversary constructors each
     * assign their own tag, and the tag travels through the parcel as a plain string.
     */
    public final static String SCHEDULEALARM = "schedule_alarm";
    public final static String ALARMALARM = "alarm_alarm";
    public final static String BIRTHDAYALARM = "birthday_alarm";
    public final static String ANNIVERSARYALARM = "anniversary_alarm";
    public final static String ALLALARM = "all_alarm";
    /**
     * Back-references to the source entity. Each constructor sets only the one it was given and
     * leaves the other two null. writeToParcel does not write any of them, so all three are null
     * in an Alarm rebuilt from a parcel.
     */
    private Schedule schedule;
    private Birthday birthday;
    private Anniversary anniversary;
    private int isPhone = 0;
    private int isLunar = 0;
    private int isOrder = 0;
    private int isRobTicket = 0;
    private int isTrainTicket = 0;
    private String trainsAndDate;
    private int isAlarmReminder = 0;
    private String address;

    public Alarm() {
    }

    /**
     * Requires schedule to return a non-null start time and location; otherwise the repeat check
     * or the address lookup below throws NullPointerException.
     */
    public Alarm(Schedule schedule) {
        // The id is turned into a String by concatenating it with an empty string, so an id of 42
        // becomes "42".
        this.id = schedule.getId() + "";
        this.content = schedule.getContent();
        this.startTime = schedule.getStartTime();
        this.isOrder = schedule.getIsOrder();
        // getStopTime is read only when isCanStop is true, so the stop date may be null when
        // stopping is off. In that case the stop time is 0.
        if (schedule.isCanStop())
            this.stopTime = schedule.getStopTime().getTime();
        else
            this.stopTime = 0;
        this.scheduleNotifications = schedule.getScheduleNotifications();
        this.repate = schedule.getRepate();
        // This runs after the stop time is set and overrides it. For example, a schedule starting
        // at 1000 ms with a stop at 5000 ms keeps 5000, but if its repeat rule is Repate.不重复 the
        // stop time becomes 1000.
        if (this.repate == Repate.不重复) {
            this.stopTime = this.startTime.getTime();
        }
        this.weeks = schedule.getWeeks();
        this.type = SCHEDULEALARM;
        this.schedule = schedule;
        this.isPhone = schedule.getIsPhone();
        this.isLunar = schedule.getIsLunar();
        this.isRobTicket = schedule.getIsRobTicket();
        this.isTrainTicket = schedule.getIsTrainTicket();
        this.trainsAndDate = schedule.getTrainsAndDate();
        this.isAlarmReminder = schedule.getIsAlarm();
        // Only the address string is copied from the location, not the location object itself.
        this.address = schedule.getLocation().getAddress();
    }

    /**
     * A birthday always repeats as Repate.每年 with no weekdays and a stop time of 0. Address and
     * schedule stay null, and the ticket flags are forced to 0.
     */
    public Alarm(Birthday birthday) {
        this.id = birthday.getId();
        this.content = birthday.getName() + " 的生日";
        this.startTime = birthday.getBirthday();
        this.isOrder = birthday.getIsOrder();
        this.stopTime = 0;
        // The birthday keeps its reminders as a single string, which the shared converter parses
        // into a list here.
        this.scheduleNotifications = RoomTypeConverters.stringToScheduleNotifications(birthday.getRemind());
        this.repate = Repate.每年;
        this.weeks = new ArrayList<>();
        this.type = BIRTHDAYALARM;
        this.birthday = birthday;
        this.isPhone = birthday.getIsPhone();
        this.isLunar = birthday.getIsLunar();
        this.isRobTicket = 0;
        this.isTrainTicket = 0;
        trainsAndDate = "";
        this.isAlarmReminder = birthday.getIsAlarm();
    }

    /**
     * Repeat kind and weekdays come from repate1 and repate2. isPhone keeps its default of 0 and
     * address stays null, because Anniversary has no matching values to copy.
     */
    public Alarm(Anniversary anniversary) {
        this.id = anniversary.getId();
        this.content = anniversary.getName() + " 纪念日";
        this.startTime = anniversary.getTime();
        this.isOrder = anniversary.getIsOrder();
        this.stopTime = 0;
        this.scheduleNotifications = RoomTypeConverters.stringToScheduleNotifications(anniversary.getRemind());
        this.repate = anniversary.getRepate1();
        // Same override as in the Schedule constructor: a non-repeating anniversary stops at its
        // own start time.
        if (this.repate == Repate.不重复) {
            this.stopTime = this.startTime.getTime();
        }
        this.weeks = anniversary.getRepate2();
        this.type = ANNIVERSARYALARM;
        this.anniversary = anniversary;
        this.isLunar = anniversary.getIsLunar();
        this.isRobTicket = 0;
        this.isTrainTicket = 0;
        trainsAndDate = "";
        this.isAlarmReminder = anniversary.getIsAlarm();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public List<ScheduleNotification> getScheduleNotifications() {
        return scheduleNotifications;
    }

    public void setScheduleNotifications(List<ScheduleNotification> scheduleNotifications) {
        this.scheduleNotifications = scheduleNotifications;
    }

    public Repate getRepate() {
        return repate;
    }

    public void setRepate(Repate repate) {
        this.repate = repate;
    }

    public List<Week> getWeeks() {
        return weeks;
    }

    public void setWeeks(List<Week> weeks) {
        this.weeks = weeks;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    public Anniversary getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(Anniversary anniversary) {
        this.anniversary = anniversary;
    }

    public int getIsPhone() {
        return isPhone;
    }

    public void setIsPhone(int isPhone) {
        this.isPhone = isPhone;
    }

    public int getIsLunar() {
        return isLunar;
    }

    public void setIsLunar(int isLunar) {
        this.isLunar = isLunar;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public int getIsRobTicket() {
        return isRobTicket;
    }

    public void setIsRobTicket(int isRobTicket) {
        this.isRobTicket = isRobTicket;
    }

    public int getIsTrainTicket() {
        return isTrainTicket;
    }

    public void setIsTrainTicket(int isTrainTicket) {
        this.isTrainTicket = isTrainTicket;
    }

    public String getTrainsAndDate() {
        return trainsAndDate;
    }

    public void setTrainsAndDate(String trainsAndDate) {
        this.trainsAndDate = trainsAndDate;
    }

    public int getIsAlarmReminder() {
        return isAlarmReminder;
    }

    public void setIsAlarmReminder(int alarmReminder) {
        isAlarmReminder = alarmReminder;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the private Parcel constructor one for one, because a parcel
        // holds no field names. startTime and repate must be non-null here. The reminder and
        // weekday lists are written as strings through the shared converters.
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeLong(this.startTime.getTime());
        dest.writeLong(this.stopTime);
        dest.writeString(RoomTypeConverters.scheduleNotificationsToString(this.scheduleNotifications));
        // Read back with Repate.valueOf, so this round trip works only while Repate's toString
        // returns the exact constant name.
        dest.writeString(this.repate.toString());
        dest.writeString(RoomTypeConverters.weeksToString(this.weeks));
        dest.writeString(this.type);
        dest.writeInt(this.isPhone);
        dest.writeInt(this.isLunar);
        dest.writeInt(this.isOrder);
        dest.writeInt(this.isRobTicket);
        dest.writeInt(this.isTrainTicket);
        dest.writeString(this.trainsAndDate);
        dest.writeInt(this.isAlarmReminder);
        dest.writeString(this.address);
    }

    /**
     * Reads the values in the same order writeToParcel writes them. Adding a field means adding it
     * at the same position in both methods.
     */
    private Alarm(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        // Rebuilds the Date from the millisecond value written by writeToParcel.
        this.startTime = new Date(in.readLong());
        this.stopTime = in.readLong();
        this.scheduleNotifications = RoomTypeConverters.stringToScheduleNotifications(in.readString());
        this.repate = Repate.valueOf(in.readString());
        this.weeks = RoomTypeConverters.stringToWeeks(in.readString());
        this.type = in.readString();
        this.isPhone = in.readInt();
        this.isLunar = in.readInt();
        this.isOrder = in.readInt();
        this.isRobTicket = in.readInt();
        this.isTrainTicket = in.readInt();
        this.trainsAndDate = in.readString();
        this.isAlarmReminder = in.readInt();
        this.address = in.readString();
    }

    /**
     * The factory Android uses to unparcel Alarm instances; createFromParcel hands the parcel to
     * the private constructor.
     */
    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel source) {
            return new Alarm(source);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };
}
