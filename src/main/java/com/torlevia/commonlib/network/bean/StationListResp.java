/*
 * Holds a reply with a status code and a list of stations, each a city code, city name and
 * start-sale time, bound to JSON keys through Gson's SerializedName.
 */
package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationListResp {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<Station> data;

    public int getCode() {
        return code;
    }

    public List<Station> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Station> data) {
        this.data = data;
    }

    public static class Station {
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("cityName")
        private String cityName;
        /**
         * startSaleTime is kept as the raw string sent, with no parsing into a time type, so
         * callers must parse it themselves.
         */
        @SerializedName("startSaleTime")
        private String startSaleTime;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getStartSaleTime() {
            return startSaleTime;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setStartSaleTime(String startSaleTime) {
            this.startSaleTime = startSaleTime;
        }
    }
}
