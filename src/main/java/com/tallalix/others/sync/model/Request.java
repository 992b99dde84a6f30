/*
 * Serializable request envelope holding a token, a version, an operating-system type and a content
 * string, exposed through plain getters and setters.
 */
package com.tallalix.others.sync.model;

import java.io.Serializable;

public class Request implements Serializable {

    private String token;
    private int version;
    /**
     * Every new instance starts with 2 until setOsType changes it.
     */
    private int osType = 2;
    private String content;

    public String getContent() {
        return content;
    }

    public int getOsType() {
        return osType;
    }

    public String getToken() {
        return token;
    }

    public int getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
