/*
 * Manages the APK download folder under the app's external files directory. It builds the ".apk"
 * and ".apk.tmp" paths for a key, and cleanExpiredFiles deletes any ".apk" or ".tmp" file whose
 * last change is more than seven days away from now.
 */
package download;

import com.fenvezo.ads.union.FenvezoInitProvider;

import java.io.File;
import java.io.FilenameFilter;

public class DownloadFiles {
    /**
     * Set while a sweep runs so that a call made during it returns without sweeping again.
     */
    public static boolean cleaning;

    public static void cleanExpiredFiles() {
        if (!cleaning) {
            cleaning = true;
            try {
                File[] files = getDownloadDir().listFiles(new FilenameFilter() {
                    public boolean accept(File dir, String name) {
                        // Accepts names ending in ".apk" or ".tmp", which also covers the
                        // ".apk.tmp" partial files.
                        return !(!name.endsWith(".apk") && !name.endsWith(".tmp"));
                    }
                });
                if (files != null && files.length > 0) {
                    for (File file : files)
                        deleteIfExpired(file);
                }
            } catch (Throwable throwable) {
            }
            // Any failure during the sweep, such as a missing directory, is swallowed, and the
            // flag is still cleared here.
            cleaning = false;
        }
    }

    public static boolean deleteIfExpired(File file) {
        try {
            if (isExpired(file.lastModified()))
                return file.delete();
        } catch (Throwable throwable) {
        }
        return false;
    }

    public static File getDownloadDir() {
        File file = new File(FenvezoInitProvider.getAppContext().getExternalFilesDir(""), ".adroiunion");
        return new File(file, ".download");
    }

    public static File getApkFile(String key) {
        return new File(getDownloadDir(), key + ".apk");
    }

    // Older than seven days
    public static boolean isExpired(long time) {
        // 604800000 ms is 7 × 24 × 3600 × 1000. Because of Math.abs, a time more than seven days
        // in the future also counts, and the 0 that File.lastModified gives for a missing file
        // counts as expired.
        return (Math.abs(System.currentTimeMillis() - time) > 604800000L);
    }

    public static boolean isRecordExpired(DownloadRecord record) {
        return isExpired(record.timestamp);
    }

    public static File getTmpFile(String key) {
        return new File(getDownloadDir(), key + ".apk.tmp");
    }
}
