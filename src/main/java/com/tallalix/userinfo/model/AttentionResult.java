/*
 * Holds a page of user entries: a result code, a startId value and a list of nested AttentionBean
 * records, each with id, nickname, avatar, brief and an isFans flag. getAttentionBean hands back
 * the stored list itself, so changes made through it show up in this object.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;
import java.util.List;

public class AttentionResult implements Serializable {

    private int code;
    private int startId;
    /**
     * The field is named data while its accessors are named AttentionBean, so field-based mappers
     * see the key data and bean-property tools see attentionBean; the list stays null until set.
     */
    private List<AttentionBean> data;

    public List<AttentionBean> getAttentionBean() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public int getStartId() {
        return startId;
    }

    public void setAttentionBean(List<AttentionBean> attentionBean) {
        this.data = attentionBean;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    /**
     * Static nested, so it can be built without an outer instance, and Serializable, so it can be
     * serialized with the outer object's list.
     */
    public static class AttentionBean implements Serializable {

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

        @Override
        public String toString() {
            return "AttentionBean{" +
                    "userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", brief='" + brief + '\'' +
                    ", isFans=" + isFans +
                    '}';
        }
    }
}
