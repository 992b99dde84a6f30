package itemtouch;

/**
 * A row holder told when its drag starts and ends.
 */
public interface ItemSelectionCallback {
    /**
     * Called when a drag starts; onItemClear follows when it ends.
     */
    void onItemSelected();

    void onItemClear();
}
