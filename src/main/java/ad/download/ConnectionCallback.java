/*
 * Receives a connection's start, its DownloadError failure, and its connected event.
 */
package ad.download;

import com.fenvezo.ads.union.downloader.utils.DownloadError;

// 连接状态接口
public interface ConnectionCallback {
    void onStart();
    void onError(DownloadError error);

    void onConnected(long current, boolean isDownload);
}
