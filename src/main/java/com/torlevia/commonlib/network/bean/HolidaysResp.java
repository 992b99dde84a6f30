package com.torlevia.commonlib.network.bean;

import java.util.List;

/**
 * Gson model of the holiday list: one entry per day off (isJieJia "1") or shifted working day ("2").
 */
public class HolidaysResp {

    /**
     * There are no annotations, so the field names are the JSON keys. Renaming a field stops it
     * from being filled.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the response has no data array.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Year, month and day are read as given. No conversion is done here.
         */
        private int year;
        private int month;
        private int day;
        /**
         * A string, not a number. Compare it with "1" or "2", since an int comparison will not
         * match.
         */
        private String isJieJia;
        private String name;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
