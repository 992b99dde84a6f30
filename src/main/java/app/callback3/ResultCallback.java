/*
 * Callback delivering a string result associated with an integer id.
 */
package app.callback3;

public interface ResultCallback {
    void onResult(int id, String result);
}
