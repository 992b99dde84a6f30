/*
 * Holds the reply to RequestIdiomUtils.postIdiomNode: a code, an int now and a list of
 * IdiomNodeBean entries. Each entry has a word, jointId, userId, nickname, avatar and createdAt.
 * IdiomNodeBean has the same six fields as PaihangItemResult.ItemBean, and JielongBean.JielongData
 * has them plus otherAvatar, but the three classes share no type, so moving an entry between them
 * means copying it field by field.
 */
package com.obtezo.zmcalendar.feature.idiom.bean;

import java.util.List;

public class IdiomNodeResult {

    private int code;
    /**
     * Defaults to 0 when never set.
     */
    private int now;
    /**
     * Null until setData is called, so check it before iterating.
     */
    private List<IdiomNodeBean> data;

    public int getCode() {
        return code;
    }

    public List<IdiomNodeBean> getData() {
        return data;
    }

    public int getNow() {
        return now;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<IdiomNodeBean> data) {
        this.data = data;
    }

    public void setNow(int now) {
        this.now = now;
    }

    @Override
    public String toString() {
        return "IdiomNoneResult{" +
                "code=" + code +
                ", now=" + now +
                ", data=" + data +
                '}';
    }

    public static class IdiomNodeBean {

        private String word;
        private int jointId;
        private int userId;
        private String nickname;
        private String avatar;
        /**
         * An int, so it tops out at 2147483647; the createdAt fields of the other entry beans are
         * int as well.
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
            return "DataDTO{" +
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
