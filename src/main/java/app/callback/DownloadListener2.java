/*
 * Callbacks for one download's lifecycle, from idle through progress, pause, failure, completion
 * and install.
 */
package app.callback;

public interface DownloadListener2 {
    void onIdle();

    void onDownloading(int progress);

    void onDownloadFailed(int errorCode);

    void onDownloadPaused(int progress);

    void onDownloadFinished();

    void onInstalled();

    void onWaiting(int progress);

}
