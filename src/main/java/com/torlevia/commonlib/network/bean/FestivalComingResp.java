package com.torlevia.commonlib.network.bean;

import java.util.List;

/**
 * Gson model of the coming festivals: name, date (yyyy-MM-dd), category (1 solar term) and days
 * off.
 */
public class FestivalComingResp {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String festival;
        private String date;
        private int category;
        private int festivalDays;

        public String getFestival() {
            return festival;
        }

        public String getDate() {
            return date;
        }

        public int getCategory() {
            return category;
        }

        public int getFestivalDays() {
            return festivalDays;
        }
    }
}
