package com.tallalix.others.sync.model;

import java.io.Serializable;

/**
 * Answer envelope of the sync server: a code and, on success, the data version with the
 * encrypted content string.
 */
public class Result implements Serializable {

    /**
     * There are no setters, so the fields are filled only by deserialization, and app code can
     * only read them.
     */
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Carries the data version together with the encrypted content string.
     */
    public static class DataDTO implements Serializable {
        private int version;
        private String content;

        public int getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            // Prints the full content string, however long.
            return "DataDTO{version=" + version + ", content=" + content + "}";
        }
    }
}
