/*
 * Holds the reply to RequestIdiomUtils.fetchPeriodJielong, which sends only the token, startId and
 * pageSize. The reply is a code, an int now and a list of PeriodBean entries. Each entry has an
 * idiomId, a start and end time, background1, title, word and jointNum. PeriodBean is a reduced
 * form of IdiomIntroduction.IdiomDataBean that lacks background2, brief and key.
 */
package com.obtezo.zmcalendar.feature.idiom.bean;

import java.util.List;

public class PeriodResult {

    private int code;
    private int now;
    /**
     * Null until setData is called, so check it before iterating.
     */
    private List<PeriodBean> data;

    public int getCode() {
        return code;
    }

    public List<PeriodBean> getData() {
        return data;
    }

    public int getNow() {
        return now;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PeriodBean> data) {
        this.data = data;
    }

    public void setNow(int now) {
        this.now = now;
    }

    @Override
    public String toString() {
        return "PeriodResult{" +
                "code=" + code +
                ", now=" + now +
                ", data=" + data +
                '}';
    }

    public static class PeriodBean {

        /**
         * A String, the same type the RequestIdiomUtils methods take for their idiomId parameter,
         * so it can be passed to them directly.
         */
        private String idiomId;
        /**
         * Int here but long in IdiomDataBean; an int stops at 2147483647, so moving a value from
         * there into setStartTm needs a cast that wraps anything larger.
         */
        private int startTm;
        private int endTm;
        private String background1;
        private String title;
        private String word;
        private int jointNum;

        public String getBackground1() {
            return background1;
        }

        public int getEndTm() {
            return endTm;
        }

        public String getIdiomId() {
            return idiomId;
        }

        public int getJointNum() {
            return jointNum;
        }

        public int getStartTm() {
            return startTm;
        }

        public String getTitle() {
            return title;
        }

        public String getWord() {
            return word;
        }

        public void setBackground1(String background1) {
            this.background1 = background1;
        }

        public void setEndTm(int endTm) {
            this.endTm = endTm;
        }

        public void setIdiomId(String idiomId) {
            this.idiomId = idiomId;
        }

        public void setJointNum(int jointNum) {
            this.jointNum = jointNum;
        }

        public void setStartTm(int startTm) {
            this.startTm = startTm;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWord(String word) {
            this.word = word;
        }

        @Override
        public String toString() {
            return "PeriodBean{" +
                    "idiomId='" + idiomId + '\'' +
                    ", startTm=" + startTm +
                    ", endTm=" + endTm +
                    ", background1='" + background1 + '\'' +
                    ", title='" + title + '\'' +
                    ", word='" + word + '\'' +
                    ", jointNum=" + jointNum +
                    '}';
        }
    }
}
