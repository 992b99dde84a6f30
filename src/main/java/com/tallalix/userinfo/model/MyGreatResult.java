/*
 * Holds a page of records: a code, a startId, a now value and a list of nested MyGreatBean
 * entries. Each entry joins ids (likeId, userId, commentId, knowledgeId), comment and knowledge
 * text, display fields such as nickname, avatar and background, and the int flags isRead, isLike
 * and isCollect. The list is exposed as getMyGreatBean and setMyGreatBean while the field is named
 * data, and the getter returns the stored list itself. Both classes are Serializable, so the whole
 * page can be serialized as one object when the list implementation is Serializable too.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;
import java.util.List;

public class MyGreatResult implements Serializable {

    private int code;
    private int startId;
    /**
     * Holds values only up to 2147483647, while MyIdea keeps its now as a long.
     */
    private int now;
    /**
     * Stays null until set, so callers must check for null before iterating.
     */
    private List<MyGreatBean> data;

    public int getCode() {
        return code;
    }

    public List<MyGreatBean> getMyGreatBean() {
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

    public void setMyGreatBean(List<MyGreatBean> myGreatBean) {
        this.data = myGreatBean;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    /**
     * Static nested and Serializable, so each entry can sit in the outer list and be serialized
     * with it.
     */
    public static class MyGreatBean implements Serializable {

        private int likeId;
        private int userId;
        private int commentId;
        private String comment;
        /**
         * An int like now, while MyIdea.Ideas keeps createdAt as a long; both read 0 when unset.
         */
        private int createdAt;
        /**
         * isRead, isLike and isCollect are ints rather than booleans, so any integer value is kept
         * as given and unset ones read 0.
         */
        private int isRead;
        private String knowledgeId;
        private String source;
        private String knowledge;
        /**
         * cate is kept as a raw int with no range check.
         */
        private int cate;
        private String background;
        private String nickname;
        private String avatar;
        private int isLike;
        private int isCollect;

        public String getAvatar() {
            return avatar;
        }

        public String getBackground() {
            return background;
        }

        public int getCate() {
            return cate;
        }

        public String getComment() {
            return comment;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getKnowledge() {
            return knowledge;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public int getLikeId() {
            return likeId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSource() {
            return source;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setKnowledge(String knowledge) {
            this.knowledge = knowledge;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public void setLikeId(int likeId) {
            this.likeId = likeId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Prints all fifteen fields in declaration order and quotes the string fields, so a
            // null string prints as 'null' inside quotes.
            return "MyGreatBean{" +
                    "likeId=" + likeId +
                    ", userId=" + userId +
                    ", commentId=" + commentId +
                    ", comment='" + comment + '\'' +
                    ", createdAt=" + createdAt +
                    ", isRead=" + isRead +
                    ", knowledgeId='" + knowledgeId + '\'' +
                    ", source='" + source + '\'' +
                    ", knowledge='" + knowledge + '\'' +
                    ", cate=" + cate +
                    ", background='" + background + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", isLike=" + isLike +
                    ", isCollect=" + isCollect +
                    '}';
        }
    }
}
