/*
 * Holds an account, a use code and an osType as one Serializable bean; osType defaults to 2, and
 * use stays null until set.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;

public class Sms implements Serializable {

    private String account;
    private Integer use;
    /**
     * Boxed, so setOsType(null) is accepted and replaces the default.
     */
    private Integer osType = 2;

    public String getAccount() {
        return account;
    }

    public Integer getOsType() {
        return osType;
    }

    public Integer getUse() {
        return use;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setOsType(Integer osType) {
        this.osType = osType;
    }

    public void setUse(Integer use) {
        this.use = use;
    }
}
