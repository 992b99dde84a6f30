/*
 * Mirrors AttentionResult field for field: a result code, a startId value and a list of nested
 * FansBean records with id, nickname, avatar, brief and isFans fields.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;
import java.util.List;

public class FansResult implements Serializable {

    private int code;
    private int startId;
    /**
     * Stored under the name data but exposed as getFansBean and setFansBean; the getter returns
     * the stored list itself, and the list is null until set.
     */
    private List<FansBean> data;

    public int getCode() {
        return code;
    }

    public int getStartId() {
        return startId;
    }

    public List<FansBean> getFansBean() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public void setFansBean(List<FansBean> fansBean) {
        this.data = fansBean;
    }

    /**
     * Unlike AttentionBean it has no toString override, so printing it shows only the class name
     * and hash code.
     */
    public static class FansBean implements Serializable {

        private int userId;
        private String nickname;
        private String avatar;
        private String brief;
        private int isFans;

        public String getAvatar() {
            return avatar;
        }

        public String getBrief() {
            return brief;
        }

        public int getIsFans() {
            return isFans;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setIsFans(int isFans) {
            this.isFans = isFans;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
