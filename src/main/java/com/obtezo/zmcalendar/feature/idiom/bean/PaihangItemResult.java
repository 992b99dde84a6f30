/*
 * Holds the reply to RequestIdiomUtils.postPaihangItem, which sends idiomId, userId, startId and
 * pageSize. The reply is a code, an int now and a list of ItemBean entries, each with a word,
 * jointId, userId, nickname, avatar and createdAt.
 */
package com.obtezo.zmcalendar.feature.idiom.bean;

import java.util.List;

public class PaihangItemResult {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private int now;
    /**
     * Null until setData is called, so check it before iterating.
     */
    private List<ItemBean> data;

    public int getCode() {
        return code;
    }

    public List<ItemBean> getData() {
        return data;
    }

    public int getNow() {
        return now;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<ItemBean> data) {
        this.data = data;
    }

    public void setNow(int now) {
        this.now = now;
    }

    @Override
    public String toString() {
        return "PaihangItemResult{" +
                "code=" + code +
                ", now=" + now +
                ", data=" + data +
                '}';
    }

    /**
     * Each entry carries its own userId, separate from the userId sent in the request; nothing
     * here checks that the two match.
     */
    public static class ItemBean {

        private String word;
        private int jointId;
        private int userId;
        private String nickname;
        private String avatar;
        /**
         * An int, so it tops out at 2147483647.
         */
        private int createdAt;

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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWord(String word) {
            this.word = word;
        }

        @Override
        public String toString() {
            // Lists all six fields; the outer toString includes these strings through the list's
            // own toString.
            return "ItemBean{" +
                    "word='" + word + '\'' +
                    ", jointId=" + jointId +
                    ", userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", createdAt=" + createdAt +
                    '}';
        }
    }
}
