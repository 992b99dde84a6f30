package update;

import java.io.File;

/**
 * Progress of an update package download started by UpdateSdk.downloadUpdate.
 */
public interface DownloadCallback {
    void onStart(long total);

    /**
     * A fraction from 0 to 1, not a percent. It stays 0 while the size is unknown.
     */
    void onProgress(float progress);

    void onSuccess(File file);

    void onFailure(int errorCode);
}
