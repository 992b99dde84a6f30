package listener;

/** A list page that its host scrolls back to the first item. */
public interface ScrollToTopListener {
    /**
     * The page scrolls its own list back to the first item.
     */
    void scrollToTop();
}
