/*
 * Wraps a profile lookup: a code, a msg and a nested OtherUserInfo with id, nickname, avatar,
 * brief, sex, birthday, area, the counters likeNum, starNum and fansNum, an isFans flag and a
 * logoff flag. The profile is read and written through getOtherUserInfo and setOtherUserInfo while
 * the field is named data. Both classes override toString, and the outer one embeds the nested
 * text under the data key.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;

public class OtherUserResult implements Serializable {

    private int code;
    /**
     * Null until set; the string concatenation in toString turns a null here into data=null rather
     * than throwing.
     */
    private OtherUserInfo data;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OtherUserInfo getOtherUserInfo() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        this.data = otherUserInfo;
    }

    @Override
    public String toString() {
        // Starts with the label OtherUserInfo, the same as the nested class's own output, so in
        // logs the wrapper is told apart by its code, data and msg keys.
        return "OtherUserInfo{" +
                "code=" + code +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Static nested, so it can be built and filled on its own before setOtherUserInfo attaches it.
     */
    public static class OtherUserInfo {

        private int userId;
        private String nickname;
        private String avatar;
        private String brief;
        /**
         * sex is a raw int with no range check, and birthday and area are plain strings that are
         * not parsed here.
         */
        private int sex;
        private String birthday;
        private String area;
        private int likeNum;
        private int starNum;
        private int fansNum;
        private int isFans;
        /**
         * Initialised to false, so a profile that is never marked otherwise reports isLogOff() as
         * false.
         */
        private boolean isLogoff = false;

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

        public int getFansNum() {
            return fansNum;
        }

        public int getIsFans() {
            return isFans;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public int getStarNum() {
            return starNum;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * The accessors are named isLogOff and setLogOff while the field is isLogoff, so
         * bean-property tools see a logOff property and field-based mappers use the key isLogoff.
         */
        public boolean isLogOff() {
            return isLogoff;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setIsFans(int isFans) {
            this.isFans = isFans;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setLogOff(boolean logOff) {
            isLogoff = logOff;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStarNum(int starNum) {
            this.starNum = starNum;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return "OtherUserInfo{" +
                    "userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", brief='" + brief + '\'' +
                    ", sex=" + sex +
                    ", birthday='" + birthday + '\'' +
                    ", area='" + area + '\'' +
                    ", likeNum=" + likeNum +
                    ", starNum=" + starNum +
                    ", fansNum=" + fansNum +
                    ", isFans=" + isFans +
                    ", isLogoff=" + isLogoff +
                    '}';
        }


    }
}
