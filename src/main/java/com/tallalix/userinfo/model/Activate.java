/*
 * Holds three activation values behind plain getters and setters, and toString prints all three
 * for logging.
 */
package com.tallalix.userinfo.model;

public class Activate {
    /**
     * bactivate is a boxed Boolean, as is bdayAfter, so each reads null until set, and unboxing a
     * null one in a boolean condition throws NullPointerException.
     */
    private Boolean bactivate;
    /**
     * A primitive long, so an unset value reads 0 rather than null.
     */
    private long activateTime;
    private Boolean bdayAfter;

    public Boolean getBactivate() {
        return bactivate;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public Boolean getBdayAfter() {
        return bdayAfter;
    }

    public void setBactivate(Boolean bactivate) {
        this.bactivate = bactivate;
    }

    public void setActivateTime(long activateTime) {
        this.activateTime = activateTime;
    }

    public void setBdayAfter(Boolean bdayAfter) {
        this.bdayAfter = bdayAfter;
    }

    @Override
    public String toString() {
        return "Activate{" +
                "bactivate=" + bactivate +
                ", activateTime=" + activateTime +
                ", bdayAfter=" + bdayAfter +
                '}';
    }
}
