/*
 * Plain holder for a response carrying an integer code, a text message and a list of entries. Each
 * entry is a flat set of string properties with getters and setters. No field carries a
 * serialized-name annotation, so a name-based mapper such as Gson must match the JSON keys to
 * these Java field names exactly, including underscores and mixed case.
 */
package com.torlevia.commonlib.network.bean;

import java.util.List;

public class ConstellationResp {

    /**
     * This is a primitive, so a missing key leaves it at 0 rather than null.
     */
    private int code;
    /**
     * This is null, not an empty list, when the key is absent. Elements keep the order in which
     * they appear in the source array.
     */
    private List<Constellation> data;
    /**
     * The message text is stored as received; nothing here checks it against code.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public List<Constellation> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Constellation> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Constellation is declared as a non-static inner class, so every instance is tied to an
     * enclosing ConstellationResp. Code outside the outer class must create one with
     * outerInstance.new Constellation().
     */
    public class Constellation {

        /**
         * The field names mix camelCase and underscore styles. Each name must stay exactly as its
         * JSON key is written, because changing the spelling or case of a name changes which key
         * fills it.
         */
        private String showapi_res_id;
        private String oneword;
        private String star;
        /**
         * Codes are kept as strings, so comparing them needs string equality, not ==.
         */
        private String xingZuoCode;
        private String createDate;
        private String xingZuoTime;
        private String time;
        private String grxz;
        private String xrxz;
        /**
         * The text fields hold whatever content the response carries; they are not trimmed or
         * checked for emptiness.
         */
        private String general_txt;
        private String love_txt;
        private String work_txt;
        /**
         * The index values are strings, not numbers. Any arithmetic or sorting needs parsing by
         * the caller, and that parsing must cope with null or non-numeric text.
         */
        private String general_index;
        private String love_index;
        private String work_index;
        private String money_index;
        private String health_txt;
        private String money_txt;
        /**
         * The star-related values are also strings, so any numeric use needs the same caller-side
         * parsing as the index fields.
         */
        private String summary_star;
        /**
         * The lucky values are free text; nothing here validates or converts them.
         */
        private String lucky_color;
        private String lucky_direction;
        private String lucky_time;
        private String lucky_num;
        private String lucky_day;
        private String week_notice;
        /**
         * Both notice fields may be null when their keys are missing; the getters apply no
         * fallback.
         */
        private String day_notice;
        private String love_star;
        private String work_star;
        private String money_star;
        private String yfxz;

        /**
         * Every getter returns the stored reference as is, with no default, so each may return
         * null.
         */
        public String getShowapi_res_id() {
            return showapi_res_id;
        }

        public String getOneword() {
            return oneword;
        }

        public String getStar() {
            return star;
        }

        public String getXingZuoCode() {
            return xingZuoCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getXingZuoTime() {
            return xingZuoTime;
        }

        public String getTime() {
            return time;
        }

        public String getGrxz() {
            return grxz;
        }

        public String getXrxz() {
            return xrxz;
        }

        public String getGeneral_txt() {
            return general_txt;
        }

        public String getLove_txt() {
            return love_txt;
        }

        public String getWork_txt() {
            return work_txt;
        }

        public String getGeneral_index() {
            return general_index;
        }

        public String getLove_index() {
            return love_index;
        }

        public String getWork_index() {
            return work_index;
        }

        public String getMoney_index() {
            return money_index;
        }

        public String getHealth_txt() {
            return health_txt;
        }

        public String getMoney_txt() {
            return money_txt;
        }

        public String getSummary_star() {
            return summary_star;
        }

        public String getLucky_color() {
            return lucky_color;
        }

        public String getLucky_direction() {
            return lucky_direction;
        }

        public String getLucky_time() {
            return lucky_time;
        }

        public String getLucky_num() {
            return lucky_num;
        }

        public String getLucky_day() {
            return lucky_day;
        }

        public String getWeek_notice() {
            return week_notice;
        }

        public String getDay_notice() {
            return day_notice;
        }

        public String getLove_star() {
            return love_star;
        }

        public String getWork_star() {
            return work_star;
        }

        public String getMoney_star() {
            return money_star;
        }

        public String getYfxz() {
            return yfxz;
        }

        /**
         * Every setter assigns without validation. This lets code build or adjust an entry by hand
         * after mapping.
         */
        public void setShowapi_res_id(String showapi_res_id) {
            this.showapi_res_id = showapi_res_id;
        }

        public void setOneword(String oneword) {
            this.oneword = oneword;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setXingZuoCode(String xingZuoCode) {
            this.xingZuoCode = xingZuoCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setXingZuoTime(String xingZuoTime) {
            this.xingZuoTime = xingZuoTime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public void setXrxz(String xrxz) {
            this.xrxz = xrxz;
        }

        public void setGeneral_txt(String general_txt) {
            this.general_txt = general_txt;
        }

        public void setLove_txt(String love_txt) {
            this.love_txt = love_txt;
        }

        public void setWork_txt(String work_txt) {
            this.work_txt = work_txt;
        }

        public void setGeneral_index(String general_index) {
            this.general_index = general_index;
        }

        public void setLove_index(String love_index) {
            this.love_index = love_index;
        }

        public void setWork_index(String work_index) {
            this.work_index = work_index;
        }

        public void setMoney_index(String money_index) {
            this.money_index = money_index;
        }

        public void setHealth_txt(String health_txt) {
            this.health_txt = health_txt;
        }

        public void setMoney_txt(String money_txt) {
            this.money_txt = money_txt;
        }

        public void setSummary_star(String summary_star) {
            this.summary_star = summary_star;
        }

        public void setLucky_color(String lucky_color) {
            this.lucky_color = lucky_color;
        }

        public void setLucky_direction(String lucky_direction) {
            this.lucky_direction = lucky_direction;
        }

        public void setLucky_time(String lucky_time) {
            this.lucky_time = lucky_time;
        }

        public void setLucky_num(String lucky_num) {
            this.lucky_num = lucky_num;
        }

        public void setLucky_day(String lucky_day) {
            this.lucky_day = lucky_day;
        }

        public void setWeek_notice(String week_notice) {
            this.week_notice = week_notice;
        }

        public void setDay_notice(String day_notice) {
            this.day_notice = day_notice;
        }

        public void setLove_star(String love_star) {
            this.love_star = love_star;
        }

        public void setWork_star(String work_star) {
            this.work_star = work_star;
        }

        public void setMoney_star(String money_star) {
            this.money_star = money_star;
        }

        public void setYfxz(String yfxz) {
            this.yfxz = yfxz;
        }
    }
}
