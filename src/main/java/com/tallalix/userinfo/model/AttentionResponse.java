/*
 * Carries a result code, a message and an isFans integer as one Serializable value, with getters
 * and setters and no other behaviour.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;

public class AttentionResponse implements Serializable {

    private int code;
    private int isFans;
    private String msg;

    public int getCode() {
        return code;
    }

    public int getIsFans() {
        return isFans;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
