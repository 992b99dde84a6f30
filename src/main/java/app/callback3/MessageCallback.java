/*
 * Callback delivering a text message associated with an integer id.
 */
package app.callback3;

public interface MessageCallback {
    void onMessage(int id, String message);
}
