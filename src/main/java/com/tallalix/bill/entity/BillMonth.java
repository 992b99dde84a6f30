package com.tallalix.bill.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.torlevia.commonlib.util.ToastUtil;

/**
 * The income set for one month (year, month 1..12) of the bookkeeping book, amount in cents.
 */
@Entity(tableName = "tallalix_bill_month")
public class BillMonth {

    @NonNull
    @PrimaryKey
    private String id = "";
    /**
     * In cents: an income of 3000.00 is stored as 300000.
     */
    private int amount;
    private int year;
    private int month;
    private String userid = "";
    /**
     * A new month starts at version 0 with isDelete and isSync at 0, as Bill does.
     */
    private int version = 0;
    private int isDelete = 0;
    private int isSync = 0;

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

    /**
     * The amount as the bill screens show it.
     */
    public String getAmountStr() {
        // The cents value goes to ToastUtil.formatAmount unchanged, so all screens format amounts
        // the same way.
        return ToastUtil.formatAmount(amount);
    }

    @Override
    public String toString() {
        return "BillMonth{" +
                "id='" + id + '\'' +
                ", amount=" + amount +
                ", year=" + year +
                ", month=" + month +
                ", userid='" + userid + '\'' +
                ", version=" + version +
                ", isDelete=" + isDelete +
                ", isSync=" + isSync +
                '}';
    }
}
