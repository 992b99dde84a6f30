/*
 * Models a Gson-parsed reply whose data holds one list of city codes as strings. Absent keys leave
 * data or the list null, and getCityListCode() returns the stored list itself, not a copy.
 */
package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotCityListResp {
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private HotCityData data;

    public int getCode() {
        return code;
    }

    public HotCityData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(HotCityData data) {
        this.data = data;
    }

    public static class HotCityData {
        /**
         * The list keeps the order of the JSON array.
         */
        @SerializedName("cityListCode")
        private List<String> cityListCode;

        public List<String> getCityListCode() {
            return cityListCode;
        }

        public void setCityListCode(List<String> cityListCode) {
            this.cityListCode = cityListCode;
        }
    }
}
