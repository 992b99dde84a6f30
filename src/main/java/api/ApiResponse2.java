package api;

import listener.ScrollToTopListener;

/** Holds the list page that the user pages' host scrolls back to the top. */
public class ApiResponse2 {
    private ScrollToTopListener page;

    public void register(ScrollToTopListener page) {
        // Holds one page; registering again replaces the one before.
        this.page = page;
    }

    /**
     * Does nothing until a page has registered.
     */
    public void scrollToTop() {
        if (page != null) {
            page.scrollToTop();
        }
    }
}
