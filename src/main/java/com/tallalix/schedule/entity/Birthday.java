/*
 * Room entity for a birthday that is also passed between components as a Parcelable. Alarm builds
 * a yearly alarm from its date, name, reminder string and flags. writeToParcel and the private
 * Parcel constructor must list the fields in the same order, because parcels carry no field names.
 */
package com.tallalix.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.Date;

/**
 * The converter class lets Room store the Date column.
 */
@Entity(tableName = "tallalix_birthday")
@TypeConverters(RoomTypeConverters.class)
public class Birthday implements Parcelable {

    /**
     * The primary key is a caller-supplied string and must be set before insert.
     */
    @NonNull
    @PrimaryKey
    private String id;

    private String name;
    /**
     * Alarm uses this date as the start time of a yearly alarm.
     */
    private Date birthday;
    private String note;
    /**
     * Reminders are kept as one string, which Alarm parses into ScheduleNotification values.
     */
    private String remind;
    private int osType;
    /**
     * Starts as an empty string rather than null.
     */
    private String sysCalId = "";
    private int isPhone = 0;
    private String userid = "";

    private int version = 0;
    private int isDelete = 0;
    private int isSync = 0;
    private int isLunar = 0;
    /**
     * Defaults to 1, unlike Anniversary, whose isOrder starts at 0. A birthday built with the
     * no-arg constructor therefore passes 1 to Alarm unless it is changed.
     */
    private int isOrder = 1;
    private int isNotShowYeay = 0;

    private int teenMode = 0;
    private int isAlarm = 0;

    public Birthday() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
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

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public String getSysCalId() {
        return sysCalId;
    }

    public void setSysCalId(String sysCalId) {
        this.sysCalId = sysCalId;
    }

    public int getIsPhone() {
        return isPhone;
    }

    public void setIsPhone(int isPhone) {
        this.isPhone = isPhone;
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

    public int getIsNotShowYeay() {
        return isNotShowYeay;
    }

    public void setIsNotShowYeay(int isNotShowYeay) {
        this.isNotShowYeay = isNotShowYeay;
    }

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

    /**
     * Leaves out isLunar, isOrder, isNotShowYeay and teenMode.
     */
    @Override
    public String toString() {
        return "Birthday{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", birthday=" + birthday +
                ", note='" + note + '\'' +
                ", remind='" + remind + '\'' +
                ", osType=" + osType +
                ", sysCalId='" + sysCalId + '\'' +
                ", isPhone=" + isPhone +
                ", userid='" + userid + '\'' +
                ", version=" + version +
                ", isDelete=" + isDelete +
                ", isSync=" + isSync +
                ", isAlarm=" + isAlarm +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the private constructor exactly. Here isAlarm comes before teenMode,
     * the reverse of Anniversary, so the two classes cannot share code for this step. The birthday
     * date must be non-null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.birthday.getTime());
        dest.writeString(this.note);
        dest.writeString(this.remind);
        dest.writeInt(this.osType);
        dest.writeInt(this.isPhone);
        dest.writeString(this.sysCalId);
        dest.writeString(this.userid);
        dest.writeInt(this.version);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.isSync);
        dest.writeInt(this.isLunar);
        dest.writeInt(this.isOrder);
        dest.writeInt(this.isNotShowYeay);
        dest.writeInt(this.isAlarm);
        dest.writeInt(this.teenMode);
    }

    /**
     * Reads the values back in writeToParcel's order, ending with isAlarm and then teenMode.
     */
    private Birthday(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Rebuilds the Date from the milliseconds written out.
        this.birthday = new Date(in.readLong());
        this.note = in.readString();
        this.remind = in.readString();
        this.osType = in.readInt();
        this.isPhone = in.readInt();
        this.sysCalId = in.readString();
        this.userid = in.readString();
        this.version = in.readInt();
        this.isDelete = in.readInt();
        this.isSync = in.readInt();
        this.isLunar = in.readInt();
        this.isOrder = in.readInt();
        this.isNotShowYeay = in.readInt();
        this.isAlarm = in.readInt();
        this.teenMode = in.readInt();
    }

    /**
     * The factory Android uses to unparcel Birthday instances.
     */
    public static final Parcelable.Creator<Birthday> CREATOR = new Parcelable.Creator<Birthday>() {
        @Override
        public Birthday createFromParcel(Parcel source) {
            return new Birthday(source);
        }

        @Override
        public Birthday[] newArray(int size) {
            return new Birthday[size];
        }
    };
}
