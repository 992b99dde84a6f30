package com.obtezo.calendarprovider.calendar;

/**
 * One event of the phone's calendar provider (CalendarContract.Events): title, description,
 * location, start/end in milliseconds, all-day flag (1 = all day) and recurrence rule.
 */
public class ProviderEvent {

    private final String title;
    private final String description;
    private final String locationName;
    private final long startMillis;
    private final long endMillis;
    private final int allDay;
    private final String rule;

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

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLocationName() {
        return locationName;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public int getAllDay() {
        return allDay;
    }

    public String getRule() {
        return rule;
    }
}
