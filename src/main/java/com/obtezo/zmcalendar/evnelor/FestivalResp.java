/*
 * Holds a response with an integer code and a nested data record of date, festival name, H5 link
 * and description. Gson fills these fields through reflection, so by default each JSON key binds
 * to the field of the same name, and renaming a field changes which key it reads.
 */
package com.obtezo.zmcalendar.evnelor;

/**
 * Gson model for a festival response; PoplayTalkDialog parses it from the "Evnelor_Festival" pref
 * and reads data.date from it.
 */
public class FestivalResp {

    private int code;
    /**
     * Stays null when the JSON has no data key, because Gson leaves absent fields at their default
     * values.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FestivalResp{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * PoplayTalkDialog sends this string in place of its own yyyy-MM-dd date, so it is
         * expected in that same shape.
         */
        private String date;
        private String festivalName;
        private String festivalH5;
        private String desc;

        public String getDate() {
            return date;
        }

        public String getFestivalName() {
            return festivalName;
        }

        public String getFestivalH5() {
            return festivalH5;
        }

        public String getDesc() {
            return desc;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFestivalName(String festivalName) {
            this.festivalName = festivalName;
        }

        public void setFestivalH5(String festivalH5) {
            this.festivalH5 = festivalH5;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "date='" + date + '\'' +
                    ", festivalName='" + festivalName + '\'' +
                    ", festivalH5='" + festivalH5 + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }
}
