package com.obtezo.zmcalendar.adapter.station;

import java.io.Serializable;

/** One railway station: shown name, station code, and whether it was picked as the departure. */
public class StationInfo implements Serializable {
    /**
     * Java serialization writes all three fields; any field added here must be Serializable too,
     * or writing fails.
     */
    private String name;
    private String trains;
    private boolean from;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrains() {
        return trains;
    }

    public void setTrains(String trains) {
        this.trains = trains;
    }

    public void setFrom(boolean from) {
        this.from = from;
    }

    public boolean isFrom() {
        return from;
    }
}
