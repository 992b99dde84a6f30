/*
 * Holds the reply to a like action: a status code, the isLike state, a message and a total. The
 * int fields have no annotations. A key absent from the reply leaves its int field at 0, with no
 * way to tell it from a real zero.
 */
package com.tallalix.freemelite.knowledge.entry;

public class knowledgeLike {

    private int code;
    private int isLike;
    private String msg;
    private int total;

    public int getCode() {
        return code;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
