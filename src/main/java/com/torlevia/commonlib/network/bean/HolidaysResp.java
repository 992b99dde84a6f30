package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the statutory holiday list: one entry per adjusted day.
 */
public class HolidaysResp {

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

    /**
     * One day; isJieJia is "1" for a day off (假) and "2" for a make-up working day (班).
     */
    public static class DataBean {
        @SerializedName("year")
        private int year;
        @SerializedName("month")
        private int month;
        @SerializedName("day")
        private int day;
        @SerializedName("isJieJia")
        private String isJieJia;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getIsJieJia() {
            return isJieJia;
        }

        public void setIsJieJia(String isJieJia) {
            this.isJieJia = isJieJia;
        }
    }
}
