/*
 * Serializable value object for one schedule entry: its text, start, end and stop times, repeat
 * rule, weekdays, reminders, location and a set of integer flags. It has no logic beyond getters,
 * setters and toString. The getters hand back the stored Date and List references directly, so
 * callers that change them change this object.
 */
package com.tallalix.others.sync.model;

import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.map.MyLocation;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ScheduleOV implements Serializable {
    private String id;
    private String content;
    /**
     * The boolean accessors are isAllDay and setAllDay, and likewise isCanStop and setCanStop,
     * rather than getters with a get prefix.
     */
    private boolean isAllDay;
    private Date startTime;
    private Date endTime;
    private Date stopTime;
    /**
     * Not initialised, so it stays null until setScheduleNotifications is called; weeks behaves
     * the same way.
     */
    private List<ScheduleNotification> scheduleNotifications;
    private Repate repate;
    /**
     * Stored independently of latitude and longitude; nothing in this class keeps the object and
     * the two numbers in agreement.
     */
    private MyLocation location;
    private boolean isCanStop;
    private List<Week> weeks;
    private double latitude;
    private double longitude;
    /**
     * Starts as an empty string rather than null, so a fresh instance prints userid='' in
     * toString.
     */
    private String userid = "";
    private int version = 0;
    /**
     * The int flags from here on default to 0, and their setters accept any int; nothing here
     * limits them to 0 and 1.
     */
    private int isDelete = 0;
    /**
     * A second string identifier alongside id, null by default; this class sets neither from the
     * other.
     */
    private String uuid;
    private int isSync = 0;
    private int isPhone = 0;
    /**
     * A free-form string kept apart from the scheduleNotifications list; no code here derives one
     * from the other.
     */
    private String notification;
    /**
     * Not initialised, so the Java default of 0 applies.
     */
    private int interval;
    private int isLunar = 0;
    private int isOrder = 0;
    private int isRobTicket = 0;
    private int isTrainTicket = 0;
    /**
     * Empty string by default, like userid.
     */
    private String trainsAndDate = "";

    public String getContent() {
        return content;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getInterval() {
        return interval;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsLunar() {
        return isLunar;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public int getIsPhone() {
        return isPhone;
    }

    public int getIsRobTicket() {
        return isRobTicket;
    }

    public int getIsSync() {
        return isSync;
    }

    public int getIsTrainTicket() {
        return isTrainTicket;
    }

    public double getLatitude() {
        return latitude;
    }

    public MyLocation getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNotification() {
        return notification;
    }

    public Repate getRepate() {
        return repate;
    }

    public List<ScheduleNotification> getScheduleNotifications() {
        return scheduleNotifications;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getStopTime() {
        return stopTime;
    }

    public String getTrainsAndDate() {
        return trainsAndDate;
    }

    public String getUserid() {
        return userid;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersion() {
        return version;
    }

    public List<Week> getWeeks() {
        return weeks;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public boolean isCanStop() {
        return isCanStop;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public void setCanStop(boolean canStop) {
        isCanStop = canStop;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * The parameter idDelete is written to the isDelete field.
     */
    public void setIsDelete(int idDelete) {
        this.isDelete = idDelete;
    }

    public void setIsLunar(int isLunar) {
        this.isLunar = isLunar;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public void setIsPhone(int isPhone) {
        this.isPhone = isPhone;
    }

    public void setIsRobTicket(int isRobTicket) {
        this.isRobTicket = isRobTicket;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public void setIsTrainTicket(int isTrainTicket) {
        this.isTrainTicket = isTrainTicket;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(MyLocation location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setRepate(Repate repate) {
        this.repate = repate;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setScheduleNotifications(List<ScheduleNotification> scheduleNotifications) {
        this.scheduleNotifications = scheduleNotifications;
    }

    /**
     * Date is mutable and is stored as passed; the same holds for the end and stop times.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(Date stopTime) {
        this.stopTime = stopTime;
    }

    public void setTrainsAndDate(String trainsAndDate) {
        this.trainsAndDate = trainsAndDate;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWeeks(List<Week> weeks) {
        this.weeks = weeks;
    }

    /**
     * Builds the text by concatenation, so null fields print as null and nested values use their
     * own toString.
     */
    @Override
    public String toString() {
        return "ScheduleOV{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", isAllDay=" + isAllDay +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", stopTime=" + stopTime +
                ", scheduleNotifications=" + scheduleNotifications +
                ", repate=" + repate +
                ", location=" + location +
                ", isCanStop=" + isCanStop +
                ", weeks=" + weeks +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", userid='" + userid + '\'' +
                ", version=" + version +
                ", isDelete=" + isDelete +
                ", uuid='" + uuid + '\'' +
                ", isSync=" + isSync +
                ", isPhone=" + isPhone +
                ", isPhone=" + notification +
                ", isPhone=" + interval +
                ", isPhone=" + isLunar +
                ", isOrder=" + isOrder +
                ", isRobTicket=" + isRobTicket +
                ", trainsAndDate=" + trainsAndDate +
                '}';
    }
}
