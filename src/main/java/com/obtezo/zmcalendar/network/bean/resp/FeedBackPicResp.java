package com.obtezo.zmcalendar.network.bean.resp;

import java.util.List;

/**
 * Gson model of a feedback picture upload: the addresses of the stored pictures, in order.
 */
public class FeedBackPicResp {

    private int code;
    private String msg;
    /**
     * Null when the answer has no data field.
     */
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
