package com.tallalix.userinfo.model;

import java.io.Serializable;

/**
 * Login tokens of the signed-in user: the session token, user id, phone and device.
 */
public class Tokens implements Serializable {
    /**
     * Serializable, so it can travel in an Intent extra or a Bundle. Every field must stay
     * serializable, which String and int are.
     */
    private String token;
    private int uid;
    private String phone;
    private String deviceId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
