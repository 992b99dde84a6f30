/*
 * Plain data holder that groups a key, a detail string and a list of YiJiItem entries, each
 * carrying its own key, value and type strings. Fields are public and are also exposed through
 * getters and setters that do no checks, so both access paths read and write the same values.
 */
package com.obtezo.zmcalendar.feature.huangli;

import java.util.List;

public class YiJiResult {
    public String key;
    public List<YiJiItem> items;
    public String detail;

    public List<YiJiItem> getItems() {
        return items;
    }

    public String getDetail() {
        return detail;
    }

    public String getKey() {
        return key;
    }

    public void setItems(List<YiJiItem> items) {
        this.items = items;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Static nested class, so items can be created without an enclosing YiJiResult instance.
     */
    public static class YiJiItem {
        public String key;
        public String value;
        public String type;

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
