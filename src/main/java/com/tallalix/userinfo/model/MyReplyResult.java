/*
 * Holds a page of reply records: a code, a startId, an int now, a top-level nickname and a list of
 * nested ReplyBean entries. Each ReplyBean pairs one comment (commentId, comment) with a second
 * one (myCommentId, myComment). It also carries knowledge fields, a userId, nickname and avatar,
 * and the int flags isRead, isLike and isCollect. The list is exposed as getReplyBean and
 * setReplyBean while the field is named data, and the getter returns the stored list itself.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;
import java.util.List;

public class MyReplyResult implements Serializable {

    private int code;
    private int startId;
    /**
     * A page-level nickname, separate from the per-entry ReplyBean nickname; the two can differ,
     * and nothing here keeps them in step.
     */
    private String nickname;
    /**
     * An int, matching MyGreatResult but not the long now in MyIdea; it reads 0 when unset.
     */
    private int now;
    /**
     * Null until set, so callers must null-check before iterating; field-based mappers see the key
     * data.
     */
    private List<ReplyBean> data;

    public int getCode() {
        return code;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNow() {
        return now;
    }

    public List<ReplyBean> getReplyBean() {
        return data;
    }

    public int getStartId() {
        return startId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public void setReplyBean(List<ReplyBean> replyBean) {
        this.data = replyBean;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    /**
     * Static nested and Serializable, so each entry can be serialized along with the outer page.
     */
    public static class ReplyBean implements Serializable {

        private int isLike;
        private int isCollect;
        private int commentId;
        private String comment;
        /**
         * myCommentId and myComment form a second id-and-text pair beside commentId and comment;
         * the pairs are set independently, so one can be filled while the other stays empty.
         */
        private int myCommentId;
        private String myComment;
        /**
         * An int, as in MyGreatBean, so it holds values only up to 2147483647.
         */
        private int createdAt;
        private int userId;
        private String knowledgeId;
        private String source;
        private String knowledge;
        private int cate;
        private String background;
        private String nickname;
        private String avatar;
        /**
         * isRead, isLike and isCollect are ints, not booleans, so unset flags read 0 and any
         * integer is stored as given.
         */
        private int isRead;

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

        public String getMyComment() {
            return myComment;
        }

        public int getMyCommentId() {
            return myCommentId;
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

        public void setMyComment(String myComment) {
            this.myComment = myComment;
        }

        public void setMyCommentId(int myCommentId) {
            this.myCommentId = myCommentId;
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
            // Prints all sixteen fields in declaration order and quotes the string fields, so a
            // null string shows as 'null' in quotes.
            return "ReplyBean{" +
                    "isLike=" + isLike +
                    ", isCollect=" + isCollect +
                    ", commentId=" + commentId +
                    ", comment='" + comment + '\'' +
                    ", myCommentId=" + myCommentId +
                    ", myComment='" + myComment + '\'' +
                    ", createdAt=" + createdAt +
                    ", userId=" + userId +
                    ", knowledgeId='" + knowledgeId + '\'' +
                    ", source='" + source + '\'' +
                    ", knowledge='" + knowledge + '\'' +
                    ", cate=" + cate +
                    ", background='" + background + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", isRead=" + isRead +
                    '}';
        }
    }
}
