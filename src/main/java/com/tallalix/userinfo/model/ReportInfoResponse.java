package com.tallalix.userinfo.model;

import java.io.Serializable;

/**
 * Answer of a user data request: a code (0 = done) and a message.
 */
public class ReportInfoResponse implements Serializable {
    /**
     * There are no setters. Left unset, code stays 0, which reads as done.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
