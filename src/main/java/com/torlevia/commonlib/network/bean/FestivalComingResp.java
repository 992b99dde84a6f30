package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the coming festivals: name, date ("yyyy-MM-dd"), category (1 = solar term) and
 * the number of days off.
 */
public class FestivalComingResp {

    /**
     * The annotated names match the fields, so a field can be renamed without changing the JSON
     * keys. code stays 0 when the key is absent.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("festival")
        private String festival;
        @SerializedName("date")
        private String date;
        @SerializedName("category")
        private int category;
        @SerializedName("festivalDays")
        private int festivalDays;

        public String getFestival() {
            return festival;
        }

        public void setFestival(String festival) {
            this.festival = festival;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getFestivalDays() {
            return festivalDays;
        }

        public void setFestivalDays(int festivalDays) {
            this.festivalDays = festivalDays;
        }
    }
}
