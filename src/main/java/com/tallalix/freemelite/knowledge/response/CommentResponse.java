/*
 * Holds one batch of comments returned by the server: a status code, the values now and startId,
 * and a list of DataBean items, one per comment. All numbers are plain ints, so keys missing from
 * the reply read as 0. The list has no default, so it is null unless the reply or setData fills
 * it. Callers should check getData for null before looping over it. The nested DataBean holds the
 * author's nickname and avatar, the text, its like and reply counts, the viewer's like state and a
 * creation time.
 */
package com.tallalix.freemelite.knowledge.response;

import java.util.List;

public class CommentResponse {

    private int code;
    private int now;
    private int startId;
    /**
     * Null until filled, and possibly empty, so code that reads it has to handle both cases.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getNow() {
        return now;
    }

    public int getStartId() {
        return startId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    /**
     * One comment as sent by the server. It is static, so it can be built without a
     * CommentResponse instance, which is what field-by-field reflective mapping needs.
     */
    public static class DataBean {

        private String avatar;
        private String comment;
        private int commentId;
        private int commentNum;
        /**
         * Held as a long rather than an int so large epoch-style timestamps fit without overflow.
         */
        private long createdAt;
        private int isLike;
        private int likeNum;
        private String nickname;
        /**
         * Kept apart from nickname. toString does not print it, so two comments that differ only
         * in this field log the same.
         */
        private String replyNickname;
        private int userId;

        public String getAvatar() {
            return avatar;
        }

        public String getComment() {
            return comment;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Prints every field except replyNickname, in the order commentId, userId, nickname,
         * avatar, comment, counts, createdAt and isLike.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "commentId=" + commentId +
                    ", userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", comment='" + comment + '\'' +
                    ", likeNum=" + likeNum +
                    ", commentNum=" + commentNum +
                    ", createdAt=" + createdAt +
                    ", isLike=" + isLike +
                    '}';
        }
    }


}
