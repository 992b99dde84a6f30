package com.tallalix.userinfo.model;

import java.io.Serializable;

/**
 * Answer of the user endpoints: code 0 on success, the profile in data and the login tokens in
 * user.
 */
public class Result implements Serializable {
    /**
     * code defaults to 0, the success value, so an answer without a code reads as success. data
     * and user stay null when absent.
     */
    private int code;
    private String msg;
    private UserInfo data;
    private Tokens user;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    public Tokens getUser() {
        return user;
    }

    public void setUser(Tokens user) {
        this.user = user;
    }
}
