/*
 * Collects account, password, flavor, deviceId, mode and osType into one Serializable bean with
 * getters and setters.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;

public class Login implements Serializable {

    private String account;
    private String password;
    private String flavor;
    private String deviceId;
    /**
     * Boxed Integer, so it stays null unless set, whereas osType is a primitive that cannot be
     * null.
     */
    private Integer mode;
    /**
     * Starts at 1, so a Login built without setOsType still reports 1; Sms defaults its own osType
     * to 2 instead.
     */
    private int osType = 1;

    public String getAccount() {
        return account;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFlavor() {
        return flavor;
    }

    public Integer getMode() {
        return mode;
    }

    public int getOsType() {
        return osType;
    }

    public String getPassword() {
        return password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
