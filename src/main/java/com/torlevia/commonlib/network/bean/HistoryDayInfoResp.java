/*
 * Models a Gson-parsed reply made of an int code and one DataDTO, which carries a title, brief
 * text, a pic string and a list of HistoryDTO entries. Each entry pairs content text with an int
 * title. Gson fills the annotated fields by reflection, and the accessors are plain pass-throughs
 * for app code. Absent keys leave null or 0.
 */
package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryDayInfoResp {

    @SerializedName("code")
    private int code;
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

    public static class DataDTO {

        @SerializedName("brief")
        private String brief;
        @SerializedName("history")
        private List<HistoryDTO> history;
        @SerializedName("pic")
        private String pic;
        @SerializedName("title")
        private String title;

        public String getBrief() {
            return brief;
        }

        public List<HistoryDTO> getHistory() {
            return history;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setHistory(List<HistoryDTO> history) {
            this.history = history;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class HistoryDTO {

            @SerializedName("content")
            private String content;
            /**
             * title is an int even though content is text, so the reply must give a whole number
             * here; a quoted one like "12" also parses, and a non-integer value makes Gson's parse
             * fail.
             */
            @SerializedName("title")
            private int title;

            public String getContent() {
                return content;
            }

            public int getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(int title) {
                this.title = title;
            }
        }
    }
}
