/*
 * Room entity for a homework item: a text payload and name, a finished flag, and three long timing
 * values. The duration and rest values start at 25 and 5, and the recorded time starts at 0.
 */
package com.tallalix.schedule.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The primary key is a caller-supplied string and must be set before insert.
 */
@Entity(tableName = "tallalix_home_work")
public class HomeWork {
    @PrimaryKey
    @NonNull
    private String id;
    private String data;
    private String name;

    /**
     * Starts false and changes only through setFinish.
     */
    private boolean isFinish = false;

    public long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * Defaults to 25 until set through setDurationTime.
     */
    private long durationTime = 25;

    public long getRestTime() {
        return restTime;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    /**
     * Defaults to 5 until set through setRestTime.
     */
    private long restTime = 5;

    /**
     * Starts at 0 and changes only through setRealTime.
     */
    private long realTime  =0;

    public long getRealTime() {
        return realTime;
    }

    public void setRealTime(long time) {
        this.realTime = time;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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
}
