package com.tallalix.userinfo.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "login")
public class LoginInfo {

    /**
     * Room assigns the key on insert when this int is left at 0, so new records are usually
     * inserted without calling setId.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    public int getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public int getUserid() {
        return userid;
    }

    private String phone;
    private int userid;

    public void setId(int id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    private String token;
    private String mode;

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, the int fields included, so id 5 prints as
        // id='5'.
        return "LoginInfo{" +
                "id='" + id + '\'' +
                ", phone='" + phone + '\'' +
                ", userid='" + userid + '\'' +
                ", token='" + token + '\'' +
                ", mode='" + mode + '\'' +
                '}';
    }


}
