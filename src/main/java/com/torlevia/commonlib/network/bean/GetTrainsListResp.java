/*
 * Gson-mapped response holding a result code, a message and a list of train entries. Each entry is
 * a set of string fields for stations, dates, sale time and trains, with plain getters and
 * setters. @SerializedName fixes each JSON key independently of the Java field name.
 */
package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTrainsListResp {

    /**
     * This is a primitive, so a missing key leaves it at 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("code")
    private int code;
    /**
     * This is null, not empty, when the key is absent; callers must check it before iterating.
     */
    @SerializedName("data")
    private List<TrainInfo> data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public List<TrainInfo> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<TrainInfo> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * TrainInfo is static nested, so entries can be created without an enclosing
     * GetTrainsListResp.
     */
    public static class TrainInfo {

        /**
         * All date and time values are kept as unparsed strings. Unlike the helpers in
         * FestivalHolidayResp, this class does no formatting or day arithmetic.
         */
        @SerializedName("calendarDate")
        private String calendarDate;
        @SerializedName("endDate")
        private String endDate;
        @SerializedName("fromStation")
        private String fromStation;
        @SerializedName("startDate")
        private String startDate;
        @SerializedName("startSaleTime")
        private String startSaleTime;
        @SerializedName("toStation")
        private String toStation;
        /**
         * This is a single string rather than a list, so splitting it into separate values is left
         * to callers.
         */
        @SerializedName("trains")
        private String trains;

        public String getCalendarDate() {
            return calendarDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getFromStation() {
            return fromStation;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartSaleTime() {
            return startSaleTime;
        }

        public String getToStation() {
            return toStation;
        }

        public String getTrains() {
            return trains;
        }

        public void setCalendarDate(String calendarDate) {
            this.calendarDate = calendarDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setFromStation(String fromStation) {
            this.fromStation = fromStation;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartSaleTime(String startSaleTime) {
            this.startSaleTime = startSaleTime;
        }

        public void setToStation(String toStation) {
            this.toStation = toStation;
        }

        public void setTrains(String trains) {
            this.trains = trains;
        }
    }
}
