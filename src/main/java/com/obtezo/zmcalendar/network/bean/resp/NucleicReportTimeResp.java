package com.obtezo.zmcalendar.network.bean.resp;

/**
 * Gson model of the server's plain answer: a code (0 = stored) and a message.
 */
public class NucleicReportTimeResp {

    /**
     * A missing code field stays 0 and so reads as stored.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
