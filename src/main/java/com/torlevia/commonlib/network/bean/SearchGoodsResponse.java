package com.torlevia.commonlib.network.bean;

import java.util.List;

/**
 * Gson model of a goods search page; the goods have the same form as the recommended ones.
 */
public class SearchGoodsResponse {

    private int code;
    private String msg;
    /**
     * Null when the response has no data object. The field names are the JSON keys.
     */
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

    public static class DataDTO {
        /**
         * Shares the element type with RecommendResponse, so a change to ListDTO changes how both
         * responses parse.
         */
        private List<RecommendResponse.DataDTO.ListDTO> list;

        public List<RecommendResponse.DataDTO.ListDTO> getList() {
            return list;
        }
    }
}
