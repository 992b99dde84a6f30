/*
 * Holds the reply to RequestIdiomUtils.fetchJielong: a code, an int now and a list of JielongData
 * entries. Each entry has a word, jointId, userId, nickname, avatar, createdAt and a list of
 * otherAvatar strings. JielongData implements Serializable but JielongBean does not, so single
 * entries can go through Java serialization while the whole reply cannot.
 */
package com.obtezo.zmcalendar.feature.idiom.bean;

import java.io.Serializable;
import java.util.List;

public class JielongBean {
    private int code;
    private int now;
    /**
     * Null until setData is called, so check it before iterating.
     */
    private List<JielongData> data;

    public int getCode() {
        return code;
    }

    public List<JielongData> getData() {
        return data;
    }

    public int getNow() {
        return now;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<JielongData> data) {
        this.data = data;
    }

    public void setNow(int now) {
        this.now = now;
    }

    @Override
    public String toString() {
        return "JielongBean{" +
                "code=" + code +
                ", now=" + now +
                ", data=" + data +
                '}';
    }

    /**
     * Serializing an entry also serializes otherAvatar, so the List assigned to it must itself be
     * Serializable, as ArrayList is; any other list throws NotSerializableException on write. No
     * serialVersionUID is declared, so one is computed from the class shape, and changing the
     * fields breaks reading entries serialized before the change.
     */
    public static class JielongData implements Serializable {
        private String word;
        private int jointId;
        private int userId;
        private String nickname;
        private String avatar;
        private int createdAt;
        /**
         * Null until set; holds plain strings.
         */
        private List<String> otherAvatar;

        public String getAvatar() {
            return avatar;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public int getJointId() {
            return jointId;
        }

        public String getNickname() {
            return nickname;
        }

        public List<String> getOtherAvatar() {
            return otherAvatar;
        }

        public int getUserId() {
            return userId;
        }

        public String getWord() {
            return word;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public void setJointId(int jointId) {
            this.jointId = jointId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOtherAvatar(List<String> otherAvatar) {
            this.otherAvatar = otherAvatar;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWord(String word) {
            this.word = word;
        }

        @Override
        public String toString() {
            return "JielongData{" +
                    "word='" + word + '\'' +
                    ", jointId=" + jointId +
                    ", userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", createdAt=" + createdAt +
                    ", otherAvatar=" + otherAvatar +
                    '}';
        }
    }
}
