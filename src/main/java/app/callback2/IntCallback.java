/*
 * Callback with one method that takes an Integer result.
 */
package app.callback2;

public interface IntCallback {
    void onResult(Integer  currentIndex );
}
