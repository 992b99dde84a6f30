/*
 * Wraps a status code and one Knowledge entry. KnowledgeFragment reads getData and checks it for
 * null, which covers a reply with no entry. toString nests Knowledge.toString for logging.
 */
package com.tallalix.freemelite.knowledge.response;

import com.tallalix.freemelite.knowledge.entry.Knowledge;

public class KnowledgeDetailResponse {

    private int code;
    private Knowledge data;

    public int getCode() {
        return code;
    }

    public Knowledge getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Knowledge data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "KnowledgeDetailResponse{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}
