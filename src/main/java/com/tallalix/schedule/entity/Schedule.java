/*
 * Models one schedule entry that Room stores, that is handed between Android components as a
 * Parcelable, and that is fingerprinted for sync comparison. The no-argument constructor gives
 * every field a default, including a start one hour ahead and the logged-in user's id. The Parcel
 * constructor instead restores each field in the order writeToParcel writes it. Setters assign
 * fields directly with no checks. genSyncId hashes a subset of the fields into a string, and
 * getPhoneSyncDataHash caches that string in syncId until syncId is set back to empty.
 */
package com.tallalix.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.login.LoginManager;
import com.tallalix.schedule.utils.LocationConverter;
import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Room entity for table tallalix_schedule. The listed converters turn the location, date, list and
 * enum fields into column values.
 */
@Entity(tableName = "tallalix_schedule")
@TypeConverters({LocationConverter.class, RoomTypeConverters.class})
public class Schedule implements Parcelable {

    // Shared default values that the constructor wraps with Arrays.asList. The arrays are public
    // and mutable, so writing into them changes the defaults of every Schedule built afterwards.
    public static final ScheduleNotification[] defaultNotifications =
            new ScheduleNotification[]{ScheduleNotification.正点提醒};
    public static final Repate defaultrepate = Repate.不重复;
    public static final Week[] defaultweek = new Week[]{Week.周一};

    // With autoGenerate on a primitive int key, Room treats 0 as unset and assigns a new row id on
    // insert, so a freshly constructed Schedule keeps id 0 until it is inserted.
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String content;
    private boolean isAllDay;
    private Date startTime;
    private Date endTime;
    private Date stopTime;
    private List<ScheduleNotification> scheduleNotifications;
    private Repate repate;
    private MyLocation location;
    private boolean isCanStop;
    private List<Week> weeks;
    private double latitude;
    private double longitude;
    // The constructor assigns this field and the following int, String and long fields again, so
    // their defaults apply only through that path; the Parcel constructor overwrites them all.
    private String userid = "";
    private int version = 0;
    private int isDelete = 0;
    private String uuid;
    private int isSync = 0;
    private int isPhone = 0;
    private String rule;//规则
    private String notification;//提示语
    private int interval = 1;
    private long sysCalId = 0;//系统日程id
    private int isLunar = 0;//是否是农历 0,非农历 1,农历
    private String trainsAndDate;
    private int teenMode = 0;
    private int isAlarm = 0;
    private int isOrder = 1;
    private int isRobTicket = 0;
    private int isTrainTicket = 0;
    private String notes;

    // Every field is set here, so a new Schedule has no null references apart from syncId's later
    // reset.
    public Schedule() {
        // The offset is 3,600,000 ms. For example, if it is 10:00 now, the start is 11:00.
        startTime = new Date(new Date().getTime() + 60 * 60 * 1000);//默认时间，现在时间向后的一个小时
        // Continuing the example, endTime and stopTime are both 12:00. They refer to the same Date
        // object, so calling setTime on one also moves the other until a setter replaces one of
        // them.
        stopTime = endTime = new Date(startTime.getTime() + (long) 60 * 60 * 1000);//默认时间，开始时间向后的一个小时
        content = "";
        // Arrays.asList gives a fixed-size list backed by the static array, so add or remove on
        // these lists throws UnsupportedOperationException; replace the list through the setter
        // instead.
        scheduleNotifications = Arrays.asList(defaultNotifications);
        repate = defaultrepate;
        location = new MyLocation("", "");
        isCanStop = false;
        weeks = Arrays.asList(defaultweek);
        latitude = 0;
        longitude = 0;
        isAllDay = false;
        userid = "";
        // The uid is read only when the status is not ELStatus.UNlOGIN and tokens exist; otherwise
        // userid stays empty.
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN
                && LoginManager.getInstance().getTokens() != null) {
            this.userid = LoginManager.getInstance().getTokens().getUid() + "";
        }
        version = 0;
        isDelete = 0;
        // A random UUID gives each new entry its own string id, separate from the database id,
        // which is 0 before insert.
        uuid = UUID.randomUUID().toString();
        isSync = 0;
        isPhone = 0;
        rule = "";
        notification = "";
        interval = 1;
        sysCalId = 0;
        isLunar = 0;
        isOrder = 1;

        isRobTicket = 0;
        isTrainTicket = 0;
        trainsAndDate = "";
        isAlarm = 0;
        notes = "";

    }

    // Reads must mirror writeToParcel exactly. Dates come back as new Date objects, so endTime and
    // stopTime no longer share an instance after a round trip.
    private Schedule(Parcel in) {
        id = in.readInt();
        content = in.readString();
        isAllDay = in.readByte() != 0;
        startTime = new Date(in.readLong());
        endTime = new Date(in.readLong());
        stopTime = new Date(in.readLong());
        scheduleNotifications = RoomTypeConverters.stringToScheduleNotifications(in.readString());
        // valueOf accepts only a constant's name, so this relies on writeToParcel's
        // repate.toString() producing that name, as Enum's default toString does; any other string
        // throws IllegalArgumentException.
        repate = Repate.valueOf(in.readString());
        location = LocationConverter.locationFromJson(in.readString());
        isCanStop = in.readByte() != 0;
        weeks = RoomTypeConverters.stringToWeeks(in.readString());
        latitude = in.readDouble();
        longitude = in.readDouble();
        userid = in.readString();
        version = in.readInt();
        isDelete = in.readInt();
        uuid = in.readString();
        isSync = in.readInt();
        isPhone = in.readInt();
        rule = in.readString();
        notification = in.readString();
        interval = in.readInt();
        sysCalId = in.readLong();
        isLunar = in.readInt();
        isOrder = in.readInt();

        isRobTicket = in.readInt();
        isTrainTicket = in.readInt();
        trainsAndDate = in.readString();
        isAlarm = in.readInt();
        notes = in.readString();
        // teenMode is read last because writeToParcel writes it last, even though the field is
        // declared earlier.
        teenMode = in.readInt();

    }

    // Android uses this static CREATOR field to rebuild Schedule objects and arrays from a Parcel;
    // without it, unmarshalling fails.
    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(boolean isAllDay) {
        this.isAllDay = isAllDay;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getStopTime() {
        return stopTime;
    }

    public void setStopTime(Date stopTime) {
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

    public MyLocation getLocation() {
        return location;
    }

    public void setLocation(MyLocation location) {
        this.location = location;
    }

    public boolean isCanStop() {
        return isCanStop;
    }

    public void setCanStop(boolean canStop) {
        isCanStop = canStop;
    }

    public List<Week> getWeeks() {
        return weeks;
    }

    public void setWeeks(List<Week> weeks) {
        this.weeks = weeks;
    }

    public int getIsPhone() {
        return isPhone;
    }

    public void setIsPhone(int isPhone) {
        this.isPhone = isPhone;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public long getSysCalId() {
        return sysCalId;
    }

    public void setSysCalId(long sysCalId) {
        this.sysCalId = sysCalId;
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

    public int getTeenMode() {
        return teenMode;
    }

    public void setTeenMode(int teenMode) {
        this.teenMode = teenMode;
    }

    // Only the value 1 counts as true; 0 and any other value return false.
    public boolean isTeenMode() {
        return teenMode == 1;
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


    public int getIsAlarm() {
        return isAlarm;
    }

    public void setIsAlarm(int isAlarm) {
        this.isAlarm = isAlarm;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }


    /*
     *   业务逻辑
     * */

    private transient String syncId = "";

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    // Only the fields appended here affect the result. Changing id, uuid, userid, stopTime,
    // latitude, longitude, notes, isLunar or any of the ticket and flag ints leaves the value
    // unchanged. The lists and the enum contribute their toString text, and null Strings append as
    // "null".
    public String genSyncId() {
        StringBuilder sb = new StringBuilder();
        sb.append(sysCalId);
        sb.append(content);
        sb.append(isAllDay);
        sb.append(interval);
        sb.append(isCanStop);
        sb.append(notification);
        sb.append(weeks);
        sb.append(scheduleNotifications);
        sb.append(repate);
        // A null date contributes 0 rather than throwing, so a missing time hashes the same as the
        // epoch time 0.
        sb.append(endTime == null ? 0 : endTime.getTime());
        sb.append(startTime == null ? 0 : startTime.getTime());
        sb.append(rule);
        // location must be non-null here, unlike the dates, or this throws NullPointerException.
        sb.append(getLocation().getName());
        // The result is the decimal text of a 32-bit String hash and may be negative, for example
        // "-1234". Different entries can collide, so equal values suggest, but do not prove, equal
        // content.
        return String.valueOf(sb.toString().hashCode());
    }

    // The hash is computed once and then reused while syncId is non-empty. Later field changes do
    // not update it unless setSyncId("") is called first. syncId is not parcelled, so an
    // unparcelled copy recomputes it on first call.
    public String getPhoneSyncDataHash() {
        if (TextUtils.isEmpty(syncId)) {
            syncId = genSyncId();
        }
        return syncId;
    }

    /*
     *
     * Parcelable
     * */

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel and the Parcel constructor must read and write the same fields in the same
        // order and with the same types; adding, removing or reordering a field on only one side
        // shifts every later read. syncId is not written, so a copied Schedule comes back with an
        // empty syncId.
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeByte((byte) (isAllDay ? 1 : 0));
        // startTime, endTime, stopTime, repate and location must be non-null here, or writing
        // throws NullPointerException. The no-argument and Parcel constructors always set them,
        // but setters can pass null.
        dest.writeLong(startTime.getTime());
        dest.writeLong(endTime.getTime());
        dest.writeLong(stopTime.getTime());
        dest.writeString(RoomTypeConverters.scheduleNotificationsToString(scheduleNotifications));
        // The constant's string is written so that the reading side can turn it back with
        // Repate.valueOf.
        dest.writeString(repate.toString());
        dest.writeString(LocationConverter.locationToJson(location));
        dest.writeByte((byte) (isCanStop ? 1 : 0));
        dest.writeString(RoomTypeConverters.weeksToString(weeks));
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(userid);
        dest.writeInt(version);
        dest.writeInt(isDelete);
        dest.writeString(uuid);
        dest.writeInt(isSync);
        dest.writeInt(isPhone);
        dest.writeString(rule);
        dest.writeString(notification);
        dest.writeInt(interval);
        dest.writeLong(sysCalId);
        dest.writeInt(isLunar);
        dest.writeInt(isOrder);
        dest.writeInt(isRobTicket);
        dest.writeInt(isTrainTicket);
        dest.writeString(trainsAndDate);
        dest.writeInt(isAlarm);
        dest.writeString(notes);
        // teenMode is written last, so any new field should go after it on both sides to keep the
        // order in step.
        dest.writeInt(teenMode);
    }

    @Override
    public String toString() {
        // The output leaves out rule, notification, interval, sysCalId, teenMode and syncId, so it
        // cannot be used to tell apart two entries that differ only in those fields.
        final StringBuilder sb = new StringBuilder();
        sb.append("Schedule{");
        sb.append("id=").append(id);
        sb.append(", content='").append(content).append('\'');
        sb.append(", isAllDay=").append(isAllDay);
        sb.append(", startTime=").append(startTime);
        sb.append(", endTime=").append(endTime);
        sb.append(", stopTime=").append(stopTime);
        sb.append(", scheduleNotifications=").append(scheduleNotifications);
        sb.append(", repate=").append(repate);
        sb.append(", location=").append(location);
        sb.append(", isCanStop=").append(isCanStop);
        sb.append(", weeks=").append(weeks);
        sb.append(", latitude=").append(latitude);
        sb.append(", longitude=").append(longitude);
        sb.append(", userid='").append(userid).append('\'');
        sb.append(", version=").append(version);
        sb.append(", isDelete=").append(isDelete);
        sb.append(", uuid='").append(uuid).append('\'');
        sb.append(", isSync=").append(isSync);
        sb.append(", isPhone=").append(isPhone);
        sb.append(", isLunar=").append(isLunar);
        sb.append(", isOrder=").append(isOrder);
        sb.append(", isRobTicket=").append(isRobTicket);
        sb.append(", isTrainTicket=").append(isTrainTicket);
        sb.append(", trainsAndDate=").append(trainsAndDate);
        sb.append(", isAlarm=").append(isAlarm);
        sb.append(", notes=").append(notes);
        sb.append('}');
        return sb.toString();
    }

}
