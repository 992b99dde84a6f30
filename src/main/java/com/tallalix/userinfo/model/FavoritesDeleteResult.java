/*
 * Reports a batch outcome as a code, a message and a nested DeleteBean that holds two lists of
 * string ids, failIds and successIds.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;
import java.util.List;

public class FavoritesDeleteResult implements Serializable {

    private int code;
    private DeleteBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DeleteBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DeleteBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DeleteBean implements Serializable {
        /**
         * Both lists are null until set, so a caller checking whether any id failed must handle
         * null as well as an empty list.
         */
        private List<String> failIds;
        private List<String> successIds;

        public List<String> getFailIds() {
            return failIds;
        }

        public List<String> getSuccessIds() {
            return successIds;
        }

        public void setFailIds(List<String> failIds) {
            this.failIds = failIds;
        }

        public void setSuccessIds(List<String> successIds) {
            this.successIds = successIds;
        }
    }
}
