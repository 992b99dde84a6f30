package com.obtezo.calendarprovider.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * One event of the phone's calendar provider with its reminders, as read by CalendarProviderHelper.
 */
public class ProviderEvent {
    private long id;
    /**
     * Provider UID_2445, or "phone_event_<id>" when that is empty.
     */
    private String uuid;
    private String title;
    private String description;
    private long startMillis;
    /**
     * 0 when the provider row had no DTEND.
     */
    private long endMillis;
    private String duration;
    /**
     * allDay and hasAlarm hold the provider's 0/1 values.
     */
    private int allDay;
    private String locationName;
    private String rule;
    private int hasAlarm;
    /**
     * Created once and filled in place through getReminders(); the getter hands out this live
     * list, not a copy.
     */
    private List<ProviderReminder> reminders = new ArrayList<>();

    public ProviderEvent() {
    }

    /**
     * For an event about to be added; id, uuid, duration and hasAlarm keep their defaults until
     * read back.
     */
    public ProviderEvent(String title, String description, String locationName, long startMillis,
                         long endMillis, int allDay, String rule) {
        this.title = title;
        this.description = description;
        this.locationName = locationName;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.allDay = allDay;
        this.rule = rule;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public long getStartMillis() { return startMillis; }
    public void setStartMillis(long startMillis) { this.startMillis = startMillis; }
    public long getEndMillis() { return endMillis; }
    public void setEndMillis(long endMillis) { this.endMillis = endMillis; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public int getAllDay() { return allDay; }
    public void setAllDay(int allDay) { this.allDay = allDay; }
    public String getLocationName() { return locationName; }
    public void setLocationName(String locationName) { this.locationName = locationName; }
    public String getRule() { return rule; }
    public void setRule(String rule) { this.rule = rule; }
    public int getHasAlarm() { return hasAlarm; }
    public void setHasAlarm(int hasAlarm) { this.hasAlarm = hasAlarm; }
    public List<ProviderReminder> getReminders() { return reminders; }

    /** A reminder of the event, in minutes before its start. */
    public static class ProviderReminder {
        private final int minutes;

        public ProviderReminder(int minutes) {
            this.minutes = minutes;
        }

        public int getMinutes() {
            return minutes;
        }
    }
}
