/*
 * Callback reporting a numeric status code and a message for an id.
 */
package app.callback3;

public interface DetailedStatusCallback {
    void onDetailedStatus(int id, int statusCode, String statusMessage);
}
