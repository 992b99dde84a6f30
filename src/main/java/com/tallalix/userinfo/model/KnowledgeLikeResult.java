/*
 * Holds a response of code, isLike, msg and total, with Gson SerializedName annotations fixing
 * each JSON key.
 */
package com.tallalix.userinfo.model;

import com.google.gson.annotations.SerializedName;

public class KnowledgeLikeResult {

    /**
     * Each annotation repeats its field name, so renaming a Java field leaves its JSON key
     * unchanged; every field is boxed and stays null when its key is absent.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("isLike")
    private Integer isLike;
    @SerializedName("msg")
    private String msg;
    @SerializedName("total")
    private Integer total;

    public Integer getCode() {
        return code;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
