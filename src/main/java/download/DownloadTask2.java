/*
 * One APK download job: the ad info supplies the URL, package and file key, and a DownloadRecord
 * holds the persisted progress. Its files live in the DownloadFiles folder, named by the ad's
 * resolved APK MD5, as "<key>.apk.tmp" and "<key>.apk". checkApkAvailable validates the temp file
 * as a zip and returns error -30007 when it fails, the code on which TaskStore.onTaskFailed
 * deletes the files. tryStart lets only one caller start the job.
 */
package download;

import com.fenvezo.ads.union.downloader.utils.DownloadError;

import ads.nativead.model.AppDownloadInfo;

import app.download3.ZipVerifier;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadTask2 {
    public AppDownloadInfo adInfo;
    /**
     * Starts true so the first tryStart call wins; nothing here sets it back to true.
     */
    public AtomicBoolean started = new AtomicBoolean(true);
    public DownloadRecord record;
    public long totalBytes;
    /**
     * Codes set by TaskStore: 0 reset, 1 started or queued, 3 paused, 4 failed, 5 completed. A
     * status of -1 stops TaskStore.saveTask from saving.
     */
    public int status = 0;

    public DownloadTask2(AppDownloadInfo adInfo, DownloadRecord record) {
        this.totalBytes = adInfo.getFileSize();
        this.adInfo = adInfo;
        // A stored record takes precedence, and its total byte count replaces the ad's file size,
        // so a resumed download keeps its stored size.
        if (record != null) {
            this.record = record;
            this.totalBytes = record.getTotalBytes();
            return;
        }
        // A new record gets the resolved APK MD5 as its id, the same key used for the file names.
        // It starts at 0 downloaded bytes with the current time.
        this.record = new DownloadRecord(adInfo.getResolvedApkMd5(), adInfo.getPkgName(), adInfo.getVersionCode(), adInfo.getFileSize(), adInfo.getApkMd5(), 0, System.currentTimeMillis());
    }

    public void deleteFiles() {
        File tmpFile = getTmpFile();
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        File apkFile = getApkFile();
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        // Keeps the task's total and the record's total in step.
        this.record.setTotalBytes(totalBytes);
    }

    public DownloadError checkApkAvailable() {
        if (!ZipVerifier.isValidZip(getTmpFile())) {
            return new DownloadError(-30007, "Apk file not available!");
        }
        // A DownloadError built with no arguments is the result when the zip check passes.
        return new DownloadError();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.record.setDownloadedBytes(downloadedBytes);
    }

    public boolean tryStart() {
        // Returns true only for the first caller; every later call returns false.
        return this.started.compareAndSet(true, false);
    }

    public long getFileLength() {

        return this.totalBytes;
    }

    public String getTaskKey() {

        return this.adInfo.getAppName();
    }

    public AppDownloadInfo getAdInfo() {

        return this.adInfo;
    }

    public DownloadRecord getRecord() {

        return this.record;
    }

    public File getDownloadDir() {

        return DownloadFiles.getDownloadDir();
    }

    public int getProgress() {

        return this.record.getProgress();
    }

    public String getDisplayName() {

        return this.adInfo.getAppName();
    }

    public long getTotalBytes() {

        return this.totalBytes;
    }

    public File getApkFile() {

        return DownloadFiles.getApkFile(getFileKey());
    }

    public long getDownloadedBytes() {

        return this.record.getDownloadedBytes();
    }

    public long getLastUpdated() {

        // Not a pure getter: it stamps the record with the current time, which pushes back its
        // expiry.
        return this.record.updateTimestamp();
    }

    public String getPackageName() {

        return this.adInfo.getPkgName();
    }

    public int getStatus() {

        return this.status;
    }

    public String getFileKey() {

        return this.adInfo.getResolvedApkMd5();
    }

    public File getTmpFile() {

        return DownloadFiles.getTmpFile(getFileKey());
    }

    public String getApkUrl() {

        return this.adInfo.getApkUrl();
    }

    public long getVersionCode() {

        return this.adInfo.getVersionCode();
    }

    public boolean hasApkFile() {

        return getApkFile().exists();
    }

    public boolean hasTmpFile() {

        return getTmpFile().exists();
    }
}
