/*
 * Holds a code and a list of nested Favorites entries, each with a knowledgeId, title, source,
 * date, background, createdAt, display value and an isSelected flag. The list is reached through
 * getFavorites and setFavorites although the field is named data, and getFavorites hands back the
 * stored list itself. isSelected can be flipped in place through setSelected.
 */
package com.tallalix.userinfo.model;

import java.io.Serializable;
import java.util.List;

public class MyFavorites implements Serializable {
    private int code;
    /**
     * Null until set; field-based mappers see the key data, while bean-property tools see
     * favorites.
     */
    private List<Favorites> data;

    public int getCode() {
        return code;
    }

    public List<Favorites> getFavorites() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFavorites(List<Favorites> data) {
        this.data = data;
    }

    public static class Favorites implements Serializable {

        private String knowledgeId;
        private String background;
        private String title;
        private String source;
        private String date;
        private long createdAt;
        /**
         * The boolean getter is isSelected and the setter setSelected, so bean-property tools name
         * this property selected while field-based mappers use isSelected.
         */
        private boolean isSelected;
        private int display;

        public String getBackground() {
            return background;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getDate() {
            return date;
        }

        public int getDisplay() {
            return display;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // Leaves out display and wraps the numeric createdAt in quotes like the string fields,
            // so a value of 0 prints as createdAt='0'.
            return "Favorites{" +
                    "knowledgeId='" + knowledgeId + '\'' +
                    ", title='" + title + '\'' +
                    ", source='" + source + '\'' +
                    ", date='" + date + '\'' +
                    ", background='" + background + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
}
