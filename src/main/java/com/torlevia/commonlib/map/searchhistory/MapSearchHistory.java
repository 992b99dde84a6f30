package com.torlevia.commonlib.map.searchhistory;

/**
 * One entry of the map search history: the searched text and, when known, where it lies
 * (0 when the position is unknown). time orders the entries, newest first.
 */
public class MapSearchHistory {
    private String content;
    private double latitude;
    private double longitude;
    private long time;

    public MapSearchHistory(String content, double latitude, double longitude, long time) {
        this.content = content;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }

    /**
     * time is the only mutable field, so an entry can be moved back to the top by giving it a
     * newer time; text and position stay as created.
     */
    public void setTime(long time) {
        this.time = time;
    }
}
