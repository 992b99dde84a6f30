package com.tallalix.freemelite.knowledge.entry;

import java.util.List;

/**
 * Gson answer of the knowledge list request: a code and the knowledge cards, newest first.
 */
public class KnowledgeDetailList {

    private int code;
    private String msg;
    private List<Knowledge> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Can be null; the callers shown either treat null as an empty list or skip it.
     */
    public List<Knowledge> getData() {
        return data;
    }
}
