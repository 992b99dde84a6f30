/*
 * Serializable profile record for one user: display fields (avatar, nickname, area, birthday,
 * constellation, brief, sex), per-user counters and account flags, each read and written only
 * through plain accessors with no checks. EditActivity reads one from LoginManager to fill its
 * form. To send changes back, it builds a fresh one that holds just the edited fields, so the
 * counters and flags in that copy keep their defaults.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String avatar;
    private String nickname;
    private String area;
    /**
     * Date text; EditActivity both writes and parses it with the pattern yyyy年MM月dd日, so a stored
     * value in another shape is shown there as it stands.
     */
    private String birthday;
    /**
     * EditActivity fills it with the decimal string of a constellation code, so code 3 is stored
     * as "3".
     */
    private String constellation ;
    /**
     * Tells whether the birthday is to be shown as a lunar date rather than after the solar
     * prefix.
     */
    private boolean isLunar ;
    private String brief;
    /**
     * Boxed, so it stays null until set; EditActivity treats 2 as female and writes 1 for male.
     */
    private Integer sex;
    private Boolean isPwd;//true:已设置密码,false:未设置密码
    /**
     * Plain counts that default to 0; no setter rejects a negative value.
     */
    private int collectNum;
    private int fansNum;
    private int ideaNum;
    private int likeNum;
    private int starNum;
    private int msgNum;
    private boolean isNew;
    /**
     * isLogout is an int status and hasLogout a separate boolean; neither setter touches the
     * other, so the two can disagree.
     */
    private int isLogout;
    private boolean hasLogout = false;

    private boolean isBindWx;
    private boolean isOfficial;

    public String getArea() {
        return area;
    }


    public String getAvatar() {
        return avatar;
    }


    public String getBirthday() {
        return birthday;
    }


    public String getBrief() {
        return brief;
    }


    public int getCollectNum() {
        return collectNum;
    }


    public String getConstellation() {
        return constellation;
    }


    public int getFansNum() {
        return fansNum;
    }

    public int getIdeaNum() {
        return ideaNum;
    }


    public int getIsLogout() {
        return isLogout;
    }


    public int getLikeNum() {
        return likeNum;
    }


    public int getMsgNum() {
        return msgNum;
    }


    public String getNickname() {
        return nickname;
    }


    /**
     * Named getPwd/setPwd rather than after the field, and returns the boxed value, so callers
     * must allow for null.
     */
    public Boolean getPwd() {
        return isPwd;
    }


    public Integer getSex() {
        return sex;
    }


    public int getStarNum() {
        return starNum;
    }

    public boolean isBindWx() {
        return isBindWx;
    }

    public boolean isHasLogout() {
        return hasLogout;
    }

    public boolean isLunar() {
        return isLunar;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindWx(boolean bindWx) {
        isBindWx = bindWx;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setHasLogout(boolean hasLogout) {
        this.hasLogout = hasLogout;
    }

    public void setIdeaNum(int ideaNum) {
        this.ideaNum = ideaNum;
    }

    public void setIsLogout(int isLogout) {
        this.isLogout = isLogout;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLunar(boolean lunar) {
        isLunar = lunar;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setPwd(Boolean pwd) {
        isPwd = pwd;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    /**
     * Leaves out hasLogout and isNew, so log lines built from it do not show those two flags.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", area='" + area + '\'' +
                ", birthday='" + birthday + '\'' +
                ", brief='" + brief + '\'' +
                ", sex=" + sex +
                ", isPwd=" + isPwd +
                ", collectNum=" + collectNum +
                ", fansNum=" + fansNum +
                ", ideaNum=" + ideaNum +
                ", likeNum=" + likeNum +
                ", starNum=" + starNum +
                ", msgNum=" + msgNum +
                ", constellation='" + constellation + '\'' +
                ", isLunar=" + isLunar +
                ", isLogout=" + isLogout +
                ", isBindWx=" + isBindWx +
                ", isOfficial=" + isOfficial +
                '}';
    }
}
