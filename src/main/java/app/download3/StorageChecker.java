/*
 * Checks before a download that external storage is mounted and that the filesystem holding the
 * given path has at least the needed bytes free, reporting the outcome as a DownloadError.
 */
package app.download3;

import android.os.Environment;
import android.os.StatFs;

import com.fenvezo.ads.union.downloader.utils.DownloadError;

/**
 * 外部存储检测器
 */
public class StorageChecker {

    /**
     * 检查当前设备是否有可用存储空间
     */
    public static DownloadError checkStorageSpace(long need, String path) {
        // Checks run in order: mount state, null path, free space. Example: 4,096-byte blocks ×
        // 1,000 available = 4,096,000, so a need of 5,000,000 gives -30001. Any exception falls
        // through to the no-argument DownloadError, the value also returned when space suffices.
        try {
            if(!isExternalStorageMounted()) {
                return new DownloadError(-30000, "Not mounted!");
            }
            if (null == path) {
                return new DownloadError(-30000, "Path is null!");
            }
            StatFs statFs = new StatFs(path);
            long available = ((long) statFs.getBlockSizeLong()) * statFs.getAvailableBlocksLong();
            if (available < need) {
                return new DownloadError(-30001, "Insufficient storage: " + available + " < " + need);
            }
        } catch (Throwable throwable) {
            // do nothing
        }
        return new DownloadError();
    }

    /**
     * 判断外部存储是否可用
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

}
