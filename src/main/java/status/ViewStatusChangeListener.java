package status;

/**
 * A {@link ViewStatusListener} that takes visibility changes as window visibility changes.
 */
public interface ViewStatusChangeListener extends ViewStatusListener {
    void onWindowVisibilityChanged(int visibility);

    /**
     * Unless an implementer overrides this, visibility changes arrive only through
     * onWindowVisibilityChanged.
     */
    @Override
    default void onVisibilityChanged(int visibility) {
        onWindowVisibilityChanged(visibility);
    }
}
