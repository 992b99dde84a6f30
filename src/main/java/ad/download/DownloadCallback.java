package ad.download;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.util.FenvezoError;

import descriptor.AdDescriptor;
import app.download.PartitionInfo;

/**
 * Ad event callbacks. Errors carry only an FenvezoError, while every other event passes a non-null
 * descriptor together with its partition info.
 */
public interface DownloadCallback {
    void onError(FenvezoError error);

    void onLoaded(@NonNull AdDescriptor descriptor, @NonNull PartitionInfo pair);

    void onExposed(@NonNull AdDescriptor descriptor, @NonNull PartitionInfo pair);

    void onClick(@NonNull AdDescriptor descriptor, @NonNull PartitionInfo pair);

    void onClose(@NonNull AdDescriptor descriptor, @NonNull PartitionInfo pair);

    void onImpression(@NonNull AdDescriptor descriptor, @NonNull PartitionInfo pair);
}
