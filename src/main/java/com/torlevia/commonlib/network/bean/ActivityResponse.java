/*
 * Gson-mapped holder for a response made of an integer code and one activity object. The
 * @SerializedName annotations fix the JSON keys, so renaming a Java field does not change which
 * key it reads.
 */
package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityResponse {

    /**
     * This is a primitive, so a missing key leaves it at 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("code")
    private int code;
    /**
     * This is null when the JSON has no data key or a null value, so callers must check it before
     * reading nested fields.
     */
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The class is static nested, so instances need no enclosing ActivityResponse and Gson can
     * create them on their own.
     */
    public static class DataDTO {

        /**
         * Day and time values are stored as raw text; this class does no date parsing or
         * formatting.
         */
        @SerializedName("activityDay")
        private String activityDay;
        @SerializedName("activityImg")
        private String activityImg;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("editor")
        private String editor;
        /**
         * id and status default to 0 when their keys are missing.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("openMode")
        private String openMode;
        /**
         * Unlike the other fields, this list is public and has no accessors, so callers read and
         * assign it directly. It is null, not empty, when the key is absent.
         */
        @SerializedName("params")
        public List<JumpParams> params;
        @SerializedName("status")
        private int status;
        @SerializedName("title")
        private String title;
        @SerializedName("updateTime")
        private String updateTime;

        public String getActivityDay() {
            return activityDay;
        }

        public String getActivityImg() {
            return activityImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEditor() {
            return editor;
        }

        public int getId() {
            return id;
        }

        public String getOpenMode() {
            return openMode;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setActivityDay(String activityDay) {
            this.activityDay = activityDay;
        }

        public void setActivityImg(String activityImg) {
            this.activityImg = activityImg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOpenMode(String openMode) {
            this.openMode = openMode;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
