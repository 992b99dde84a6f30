package listener;

/** Told when the selected favorites have been deleted. */
public interface FavoriteDeleteCallback {
    /**
     * Called after the deletion has finished.
     */
    void onDeleteComplete();
}
