/*
 * Holds the reply to posting a comment: a status code, the new commentId and a message, each
 * mapped from the JSON key named in @SerializedName. The fields are boxed Integers, so a key the
 * reply omits stays null.
 */
package com.tallalix.freemelite.knowledge.entry;

import com.google.gson.annotations.SerializedName;

public class KnowledgeCommentRes {

    @SerializedName("code")
    private Integer code;
    @SerializedName("commentId")
    private Integer commentId;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
