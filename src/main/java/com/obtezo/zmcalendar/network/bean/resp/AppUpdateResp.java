/*
 * Carries an app-update response: an integer code plus a nested DataBean describing one release,
 * with its title and content text, a numeric version code and display name, a download URL, an MD5
 * string for the file, and an integer policy. Both classes are plain mutable holders with no
 * validation, so each getter returns whatever was last set, or null or 0 when nothing was set.
 */
package com.obtezo.zmcalendar.network.bean.resp;

public class AppUpdateResp {

    private int code;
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

    /**
     * Fields left unset keep Java defaults: the String fields stay null and policy and verCode
     * stay 0, so a reader cannot tell an absent number from a real zero.
     */
    public static class DataBean {
        private String content;
        private String fileMd5;
        private String fileUrl;
        private int policy;
        private String title;
        private int verCode;
        private String verName;

        public String getContent() {
            return content;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getPolicy() {
            return policy;
        }

        public String getTitle() {
            return title;
        }

        public int getVerCode() {
            return verCode;
        }

        public String getVerName() {
            return verName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setPolicy(int policy) {
            this.policy = policy;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVerCode(int verCode) {
            this.verCode = verCode;
        }

        public void setVerName(String verName) {
            this.verName = verName;
        }
    }
}
