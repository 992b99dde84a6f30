package callback;

/**
 * Result of a user request: the parsed response on success, or a failure with no data.
 */
public interface ResultCallback {
    void onSuccess(Object data);

    /**
     * No cause is passed, so callers cannot tell one failure from another.
     */
    void onFailure();
}
