/*
 * Holds the reply to RequestIdiomUtils.postIdiomExplain: a numeric code plus one IdiomExplainBean,
 * reached through getData(), that carries the word with its pinyin, explanation, derivation and
 * example text.
 */
package com.obtezo.zmcalendar.feature.idiom.bean;

public class IdiomExplainResult {
    /**
     * Defaults to 0 when never set.
     */
    private int code;
    /**
     * Null until set, so check it before reading the bean's fields.
     */
    private IdiomExplainBean data;

    public int getCode() {
        return code;
    }

    public IdiomExplainBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(IdiomExplainBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "IdiomExplainResult{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    /**
     * Plain text holder in which each field stays null unless set; toString prints word first
     * rather than in field order.
     */
    public static class IdiomExplainBean {
        private String derivation;
        private String example;
        private String explanation;
        private String pinyin;
        private String word;

        public String getDerivation() {
            return derivation;
        }

        public String getExample() {
            return example;
        }

        public String getExplanation() {
            return explanation;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getWord() {
            return word;
        }

        public void setDerivation(String derivation) {
            this.derivation = derivation;
        }

        public void setExample(String example) {
            this.example = example;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setWord(String word) {
            this.word = word;
        }

        @Override
        public String toString() {
            return "IdiomExplainBean{" +
                    "word='" + word + '\'' +
                    ", pinyin='" + pinyin + '\'' +
                    ", explanation='" + explanation + '\'' +
                    ", derivation='" + derivation + '\'' +
                    ", example='" + example + '\'' +
                    '}';
        }
    }
}
