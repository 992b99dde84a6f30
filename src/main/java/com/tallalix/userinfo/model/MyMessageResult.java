/*
 * Wraps a code and a nested MessageData holding two counts, likeNum and replyNum.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;

public class MyMessageResult implements Serializable {
    private int code;
    /**
     * Read and written as getMessageData and setMessageData though the field is named data; it is
     * null until set, so reading a count through it needs a null check first.
     */
    private MessageData data;

    public int getCode() {
        return code;
    }

    public MessageData getMessageData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessageData(MessageData data) {
        this.data = data;
    }

    public static class MessageData {
        private int likeNum;
        private int replyNum;

        public int getLikeNum() {
            return likeNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }
    }
}
