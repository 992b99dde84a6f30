/*
 * Holds a text string together with a list of LinkInfo entries, each marking a start and end
 * position with a LinkType and either a label or a title and url. All fields are public, so
 * callers can change them directly as well as through the setters.
 */
package expandable.model;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.List;

public class TextContent {
    public String text;

    /**
     * setLinks stores the caller's list reference itself, so later changes to that list show up
     * here.
     */
    public List<LinkInfo> links;

    public String getText() {
        return text;
    }

    public List<LinkInfo> getLinks() {
        return links;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLinks(List<LinkInfo> links) {
        this.links = links;
    }

    /**
     * Describes one marked span; which of label, title and url are filled depends on the
     * constructor used.
     */
    public static class LinkInfo {
        public int start;
        public int end;
        public String label;
        public String title;
        public String url;
        public LinkType type;

        /**
         * Sets title and url and leaves label null.
         */
        public LinkInfo(int start, int end, String title, String url, LinkType type) {
            this.start = start;
            this.end = end;
            this.title = title;
            this.url = url;
            this.type = type;
        }

        /**
         * Sets label only, so title and url stay null and any reader of them must handle that.
         */
        public LinkInfo(int start, int end, String label, LinkType type) {
            this.start = start;
            this.end = end;
            this.label = label;
            this.type = type;
        }

        public int getEnd() {
            return end;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public int getStart() {
            return start;
        }

        public LinkType getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setType(LinkType type) {
            this.type = type;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
