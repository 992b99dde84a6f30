/*
 * Callback with a single notification that an ad is ready.
 */
package app.ads.callback;

public interface AdCallback {

    void onAdReady();
}
