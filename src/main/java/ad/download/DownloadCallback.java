package ad.download;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.util.FenvezoError;

import download2.PartitionDownloadTask;
import app.download.PartitionInfo;

/**
 * Ad event callbacks. Errors carry only an FenvezoError, while every other event passes a non-null
 * descriptor together with its partition info.
 */
public interface DownloadCallback {
    void onError(FenvezoError error);

    void onComplete(@NonNull PartitionDownloadTask descriptor, @NonNull PartitionInfo pair);

    void onProgress(@NonNull PartitionDownloadTask descriptor, @NonNull PartitionInfo pair);

    void onPause(@NonNull PartitionDownloadTask descriptor, @NonNull PartitionInfo pair);

    void onCancel(@NonNull PartitionDownloadTask descriptor, @NonNull PartitionInfo pair);

    void onStart(@NonNull PartitionDownloadTask descriptor, @NonNull PartitionInfo pair);
}
