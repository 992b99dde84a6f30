package callback;

/**
 * Told when the data it watches has changed (see memo.listener.WeakCallbackRegistry).
 */
public interface UpdateListener {
    /**
     * Carries no data, so listeners read the current state themselves.
     */
    void onUpdate();
}
