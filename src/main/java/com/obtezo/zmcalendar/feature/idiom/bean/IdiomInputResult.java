/*
 * Holds the reply to RequestIdiomUtils.postInputIdiom, delivered through
 * ReferencedResultCallback.onResult: a numeric code plus the two strings msg and toast, each null
 * unless set.
 */
package com.obtezo.zmcalendar.feature.idiom.bean;

public class IdiomInputResult {
    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String msg;
    private String toast;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToast() {
        return toast;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    @Override
    public String toString() {
        return "IdiomInputResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", toast='" + toast + '\'' +
                '}';
    }
}
