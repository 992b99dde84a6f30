/*
 * Holds the reply to a collect action: a status code, the resulting isCollect value and a message,
 * each read from the JSON key named in its @SerializedName. The fields are boxed, so a key missing
 * from the reply leaves null rather than 0.
 */
package com.tallalix.freemelite.knowledge.entry;

import com.google.gson.annotations.SerializedName;

public class KnowledgeCollect {

    @SerializedName("code")
    private Integer code;
    @SerializedName("isCollect")
    private Integer isCollect;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
