/*
 * Callback reporting an error message for the given integer id.
 */
package app.callback3;

public interface ErrorCallback {
    void onError(int id, String errorMessage);
}
