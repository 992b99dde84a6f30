/*
 * Holds a code, a startId, a long now value, a UserInfoBean with avatar and nickname, and a list
 * of nested Ideas entries. Each Ideas entry pairs knowledge fields (knowledgeId, source, date,
 * knowledge, background, cate) with comment fields (commentId, comment), plus counters likeNum and
 * commentNum and the int flags isLike, isCollect and isLikeKnowledge. The list is written through
 * setData but read through getIdeas, so the two accessors do not form one bean property.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;
import java.util.List;

public class MyIdea implements Serializable {
    private int code;
    private int startId;
    /**
     * A long, unlike the int now fields in MyGreatResult and MyReplyResult; it reads 0 when unset.
     */
    private long now;
    /**
     * Null until set; it holds only avatar and nickname, read through getUserInfo.
     */
    private UserInfoBean userInfo;
    /**
     * Field-based mappers see the key data; bean-property tools find a write-only data property
     * and a read-only ideas property because setData and getIdeas use different names.
     */
    private List<Ideas> data;

    public int getCode() {
        return code;
    }

    public List<Ideas> getIdeas() {
        return data;
    }

    public long getNow() {
        return now;
    }

    public int getStartId() {
        return startId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Ideas> data) {
        this.data = data;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested with no toString override, so printing an entry shows only its class name and
     * hash code.
     */
    public static class Ideas {
        /**
         * isLikeKnowledge and isLike are separate ints, so one can be set while the other stays 0.
         */
        private int isLikeKnowledge;
        private long createdAt;
        private String knowledgeId;
        private String source;
        private String date;
        /**
         * likeNum and commentNum are plain counters with no check, so any value, negative
         * included, is kept as given.
         */
        private int likeNum;
        private int commentNum;
        private int commentId;
        private int cate;
        private int isLike;
        private int isCollect;
        private String background;
        private String knowledge;
        private String comment;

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

        public int getCommentNum() {
            return commentNum;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getDate() {
            return date;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getIsLikeKnowledge() {
            return isLikeKnowledge;
        }

        public String getKnowledge() {
            return knowledge;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getSource() {
            return source;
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

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setIsLikeKnowledge(int isLikeKnowledge) {
            this.isLikeKnowledge = isLikeKnowledge;
        }

        public void setKnowledge(String knowledge) {
            this.knowledge = knowledge;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Has only two strings, both null until set, and no toString override.
     */
    public static class UserInfoBean {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
