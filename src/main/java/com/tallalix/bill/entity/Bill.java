package com.tallalix.bill.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.Date;

/**
 * One bill of the bookkeeping book: amount in cents, type id of BillTypeRegistry, and its date
 * both as time and as year, month (1..12) and day; version, isDelete and isSync drive the sync.
 */
@Entity(tableName = "tallalix_bill")
@TypeConverters({RoomTypeConverters.class})
public class Bill implements Parcelable {

    // Starts as "" so the @NonNull primary key is never null on a fresh Bill. setId keeps that
    // through its @NonNull parameter.
    @NonNull
    @PrimaryKey
    private String id = "";
    // In cents: an amount of 12.50 is stored as 1250.
    private int amount;
    // May be null. year, month and day are separate columns, not derived from time here, so
    // whoever sets time must set them to match.
    private Date time;
    private String note;
    private int type;
    private int year;
    private int month;
    private int day;
    private int osType;
    private String userid = "";
    // A new bill starts at version 0 with isDelete and isSync at 0.
    private int version = 0;
    private int isDelete = 0;
    private int isSync = 0;

    public Bill() {
    }

    // Reads the fields in exactly the order writeToParcel writes them. A field added to one side
    // must be added at the same place on the other, or every later field is read shifted.
    protected Bill(Parcel in) {
        id = in.readString();
        amount = in.readInt();
        long t = in.readLong();
        // A time of -1 in the parcel stands for a null time, since writeLong cannot carry null.
        time = t == -1 ? null : new Date(t);
        note = in.readString();
        type = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        osType = in.readInt();
        userid = in.readString();
        version = in.readInt();
        isDelete = in.readInt();
        isSync = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(amount);
        // -1 marks a missing time; the reading constructor turns it back into null.
        dest.writeLong(time == null ? -1 : time.getTime());
        dest.writeString(note);
        dest.writeInt(type);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(osType);
        dest.writeString(userid);
        dest.writeInt(version);
        dest.writeInt(isDelete);
        dest.writeInt(isSync);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Bill> CREATOR = new Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel in) {
            return new Bill(in);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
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

    @Override
    public String toString() {
        return "Bill{" +
                "id='" + id + '\'' +
                ", amount=" + amount +
                ", time=" + time +
                ", note='" + note + '\'' +
                ", type=" + type +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", osType=" + osType +
                ", userid='" + userid + '\'' +
                ", version=" + version +
                ", isDelete=" + isDelete +
                ", isSync=" + isSync +
                '}';
    }
}
