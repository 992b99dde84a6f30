package com.tallalix.freemelite.knowledge.entry;

/**
 * Gson answer of a knowledge comment action: a code (0 = done) and a message.
 */
public class CommonRes {

    /**
     * Gson fills these by name, so they must match the JSON keys.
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
