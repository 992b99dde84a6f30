/*
 * Holds the reply to RequestIdiomUtils.postIdiomIntroduction: a numeric code and one
 * IdiomDataBean. The bean carries an idiomId, a start and end time, two background strings, a
 * title, word, brief, key and jointNum. That request may leave idiomId out of its body, and this
 * reply type is the same either way.
 */
package com.obtezo.zmcalendar.feature.idiom.bean;

public class IdiomIntroduction {
    private int code;
    /**
     * Null until set, so check it before reading the bean's fields.
     */
    private IdiomDataBean data;

    public int getCode() {
        return code;
    }

    public IdiomDataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(IdiomDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "IdiomIntroduction{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    /**
     * Compared with PeriodResult.PeriodBean it adds background2, brief and key and keeps the two
     * time fields as long rather than int.
     */
    public static class IdiomDataBean {
        private String background1;

        public String getBackground2() {
            return background2;
        }

        private String background2;
        private String brief;
        /**
         * A long, unlike the int startTm and endTm of PeriodBean, so a value above 2147483647,
         * such as a millisecond count, fits here but not there.
         */
        private long endTm;
        private String idiomId;
        /**
         * An int that defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int jointNum;
        private String key;
        private long startTm;
        private String title;
        private String word;

        public String getBackground1() {
            return background1;
        }

        public String getBrief() {
            return brief;
        }

        public long getEndTm() {
            return endTm;
        }

        public String getIdiomId() {
            return idiomId;
        }

        public int getJointNum() {
            return jointNum;
        }

        public String getKey() {
            return key;
        }

        public long getStartTm() {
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

        public void setBackground2(String background2) {
            this.background2 = background2;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setEndTm(long endTm) {
            this.endTm = endTm;
        }

        public void setIdiomId(String idiomId) {
            this.idiomId = idiomId;
        }

        public void setJointNum(int jointNum) {
            this.jointNum = jointNum;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setStartTm(long startTm) {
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
            return "IdiomDataBean{" +
                    "idiomId='" + idiomId + '\'' +
                    ", startTm=" + startTm +
                    ", endTm=" + endTm +
                    ", background1='" + background1 + '\'' +
                    ", background2='" + background2 + '\'' +
                    ", title='" + title + '\'' +
                    ", word='" + word + '\'' +
                    ", jointNum=" + jointNum +
                    ", brief='" + brief + '\'' +
                    ", key='" + key + '\'' +
                    '}';
        }
    }
}
