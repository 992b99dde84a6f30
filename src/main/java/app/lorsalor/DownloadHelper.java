package app.lorsalor;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Queues a file download with the system DownloadManager into the public Downloads folder.
 */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    /**
     * @param wifiOnly       download only on Wi-Fi
     * @param hideNotification no notification while it runs or when it completes
     * @return the DownloadManager id of the queued download, or -1 when it could not be queued
     */
    public static long enqueueDownloadToDownloads(Context context, String url, String packageName,
                                                  boolean wifiOnly, boolean hideNotification) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        try {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            String name = (packageName == null || packageName.isEmpty() ? "download" : packageName) + ".apk";
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            request.setMimeType("application/vnd.android.package-archive");
            request.setTitle(name);
            if (wifiOnly) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            }
            request.setNotificationVisibility(hideNotification
                    ? DownloadManager.Request.VISIBILITY_HIDDEN
                    : DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            return dm.enqueue(request);
        } catch (Exception e) {
            return -1;
        }
    }
}
