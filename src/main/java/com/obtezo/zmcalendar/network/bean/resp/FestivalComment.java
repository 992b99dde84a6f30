/*
 * Gson-mapped reply holding a code and a lastId; both are boxed, so keys missing from the JSON
 * leave them null and unboxing them throws.
 */
package com.obtezo.zmcalendar.network.bean.resp;

import com.google.gson.annotations.SerializedName;

public class FestivalComment {


    @SerializedName("code")
    private Integer code;
    @SerializedName("lastId")
    private Long lastId;


    public Integer getCode() {
        return code;
    }

    public Long getLastId() {
        return lastId;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLastId(Long lastId) {
        this.lastId = lastId;
    }


}
