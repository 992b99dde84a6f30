/*
 * Holds a reply made of a status code, a long now value and a list of comment entries, each of
 * which can carry its own list of replies. No field names its JSON key, so a mapper that binds by
 * field name matches the Java names as spelled, and renaming a field changes which key it reads.
 * Replies go one level deep: ReplyBean has counters of its own but no reply list, so a reply to a
 * reply cannot be held. Unset numbers stay 0, and unset strings and lists stay null.
 */
package com.torlevia.commonlib.network.bean;

import java.util.List;

public class SoulTalkResp {

    private int code;
    /**
     * now is a long while createdAt in the entries is an int, so comparing the two widens
     * createdAt to long first.
     */
    private long now;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A top-level comment with author fields, counters and its replies. replyList is null, not
     * empty, when no replies were given.
     */
    public static class DataBean {

        private int userId;
        private int commentId;
        private String avatar;
        private String nickname;
        private String comment;
        private int likeNum;
        /**
         * createdAt is a 32-bit int, so no value above 2147483647 fits in it.
         */
        private int createdAt;
        private int commentNum;
        /**
         * isLike is an int rather than a boolean, so callers compare it against a number; this
         * type fixes no set of allowed values.
         */
        private int isLike;
        private List<ReplyBean> replyList;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        /**
         * Returns the stored list itself, so a caller that adds a reply to it changes this entry.
         */
        public List<ReplyBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * Carries the same fields as DataBean except replyList, with isLike and commentNum
         * declared in the other order. Field order does not change how a name-based mapper binds
         * them.
         */
        public static class ReplyBean {

            private int userId;
            private int commentId;
            private String avatar;
            private String nickname;
            private String comment;
            private int likeNum;
            private int createdAt;
            private int isLike;
            private int commentNum;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(int createdAt) {
                this.createdAt = createdAt;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }
        }
    }
}
