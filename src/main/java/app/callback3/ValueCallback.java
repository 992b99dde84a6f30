/*
 * Callback delivering one key and value pair for a spaceId.
 */
package app.callback3;

public interface ValueCallback {
    void onValue(int spaceId, String key, String value);
}
