/*
 * Callback reporting an integer status plus a message for an id.
 */
package app.callback3;

public interface StatusCallback {
    void onStatus(int id, int status, String message);
}
