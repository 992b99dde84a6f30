package com.torlevia.commonlib.network.bean;

/**
 * Gson model of the next main holiday: its name and date (yyyy-MM-dd).
 */
public class MainHoliday {

    /**
     * The field names are the JSON keys. Gson fills these fields without setters.
     */
    private int code;
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String date;

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }
    }
}
