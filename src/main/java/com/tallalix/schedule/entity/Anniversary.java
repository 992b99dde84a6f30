/*
 * Room entity for an anniversary, stored in its own table and also passed between components as a
 * Parcelable. Alarm reads its name, time, reminder string, repeat kind, weekday list and flags to
 * build an anniversary alarm. writeToParcel and the private Parcel constructor must keep the same
 * field order, or values shift into the wrong fields.
 */
package com.tallalix.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.tallalix.schedule.utils.LocationConverter;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.Date;
import java.util.List;

/**
 * Room can only store primitives and strings directly, so the Date, Repate and List<Week> columns
 * rely on the converter classes listed here.
 */
@Entity(tableName = "tallalix_anniversary")
@TypeConverters({LocationConverter.class, RoomTypeConverters.class})
public class Anniversary implements Parcelable {

    @NonNull
    @PrimaryKey
    private String id;

    private String name;
    private Date time;
    private String note;
    // Reminders are kept as one string. Alarm parses it with
    // RoomTypeConverters.stringToScheduleNotifications.
    private String remind;
    // repate1 holds the repeat kind and repate2 the chosen weekdays. Alarm copies them into its
    // repate and weeks fields.
    private Repate repate1;
    private List<Week> repate2;
    private int osType;
    // Defaults to an empty string rather than null.
    private String userid = "";

    // The version, delete and sync markers are integer flags stored as columns, each starting at
    // 0.
    private int version = 0;
    private int isDelete = 0;
    private int isSync = 0;
    private int isLunar = 0;
    private int isOrder = 0;

    private int teenMode = 0;

    private int isAlarm = 0;

    public Anniversary() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public Repate getRepate1() {
        return repate1;
    }

    public void setRepate1(Repate repate1) {
        this.repate1 = repate1;
    }

    public List<Week> getRepate2() {
        return repate2;
    }

    public void setRepate2(List<Week> repate2) {
        this.repate2 = repate2;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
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

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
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

    // Returns true only for exactly 1; 0, 2 or any other value count as false.
    public boolean isTeenMode() {
        return teenMode == 1;
    }

    public int getTeenMode() {
        return teenMode;
    }

    public void setTeenMode(int teenMode) {
        this.teenMode = teenMode;
    }

    public int getIsAlarm() {
        return isAlarm;
    }

    public void setIsAlarm(int alarm) {
        isAlarm = alarm;
    }

    // Lists every stored field except teenMode.
    @Override
    public String toString() {
        return "Anniversary{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", time=" + time +
                ", note='" + note + '\'' +
                ", remind='" + remind + '\'' +
                ", repate1=" + repate1 +
                ", repate2=" + repate2 +
                ", osType=" + osType +
                ", userid='" + userid + '\'' +
                ", version=" + version +
                ", isDelete=" + isDelete +
                ", isSync=" + isSync +
                ", isLunar=" + isLunar +
                ", isOrder=" + isOrder +
                ", isAlarm=" + isAlarm +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Field order here must match the private Parcel constructor. time and repate1 must be
    // non-null, or this method throws NullPointerException.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.time.getTime());
        dest.writeString(this.note);
        dest.writeString(this.remind);
        dest.writeString(this.repate1.toString());
        dest.writeString(RoomTypeConverters.weeksToString(this.repate2));
        dest.writeInt(this.osType);
        dest.writeString(this.userid);
        dest.writeInt(this.version);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.isSync);
        dest.writeInt(this.isLunar);
        dest.writeInt(this.isOrder);
        dest.writeInt(this.teenMode);
        dest.writeInt(this.isAlarm);
    }

    private Anniversary(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.time = new Date(in.readLong());
        this.note = in.readString();
        this.remind = in.readString();
        // Repate.valueOf throws IllegalArgumentException if the string is not an exact constant
        // name, so a parcel from an incompatible writer fails here.
        this.repate1 = Repate.valueOf(in.readString());
        // Weekdays come back through the converter that is the inverse of weeksToString in
        // writeToParcel.
        this.repate2 = RoomTypeConverters.stringToWeeks(in.readString());
        this.osType = in.readInt();
        this.userid = in.readString();
        this.version = in.readInt();
        this.isDelete = in.readInt();
        this.isSync = in.readInt();
        this.isLunar = in.readInt();
        this.isOrder = in.readInt();
        this.teenMode = in.readInt();
        this.isAlarm = in.readInt();
    }

    // The factory Android uses to unparcel Anniversary instances, delegating to the private
    // constructor.
    public static final Parcelable.Creator<Anniversary> CREATOR = new Parcelable.Creator<Anniversary>() {
        @Override
        public Anniversary createFromParcel(Parcel source) {
            return new Anniversary(source);
        }

        @Override
        public Anniversary[] newArray(int size) {
            return new Anniversary[size];
        }
    };
}
