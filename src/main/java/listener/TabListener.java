package listener;

/** The host of a list page that shows or hides its delete bar. */
public interface TabListener {
    /**
     * visible is true when the delete bar is shown.
     */
    void onDeleteLayoutStateChanged(boolean visible);
}
