package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a goods search; the page has the same shape as the recommendation page.
 */
public class SearchGoodsResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private RecommendResponse.DataDTO data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public RecommendResponse.DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
