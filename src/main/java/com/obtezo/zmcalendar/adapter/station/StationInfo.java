package com.obtezo.zmcalendar.adapter.station;

/** One railway station: shown name, station code, and whether it was picked as the departure. */
public class StationInfo {
    private String name;
    private String trains;
    private boolean from;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrains(String trains) {
        this.trains = trains;
    }

    public boolean isFrom() {
        return from;
    }
}
