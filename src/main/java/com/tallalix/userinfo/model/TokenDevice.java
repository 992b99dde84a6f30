/*
 * Serializable record tying a push token to an application id, a device id and an integer OS type;
 * its plain getters and setters accept any value, null strings included.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;

public class TokenDevice implements Serializable {

    private String applicationId;
    private String deviceId;
    /**
     * Defaults to 0 when never set.
     */
    private int osType;
    private String token;

    public String getApplicationId() {
        return applicationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getOsType() {
        return osType;
    }

    public String getToken() {
        return token;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
