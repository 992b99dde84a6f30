/*
 * Mutable persisted state of one download, keyed by id. It holds byte counts for progress and a
 * timestamp that drives the seven-day expiry in DownloadFiles.
 */
package download;

public class DownloadRecord {
    public String packageName;
    public String title;
    public String id;
    public long fileSize;
    public long totalBytes;
    public long downloadedBytes;
    public long timestamp;

    public DownloadRecord(String id, String title, long fileSize, long totalBytes, String packageName,
                          long downloadedBytes, long timestamp) {
        this.id = id;
        this.title = title;
        this.fileSize = fileSize;
        this.totalBytes = totalBytes;
        this.packageName = packageName;
        this.downloadedBytes = downloadedBytes;
        this.timestamp = timestamp;
    }

    public int getProgress() {
        // Integer percent, truncated: 512 of 2048 bytes gives 25. Multiplying before dividing
        // keeps precision; a totalBytes of 0 throws ArithmeticException.
        return (int) (downloadedBytes * 100 / totalBytes);
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public String getId() {
        return id;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long updateTimestamp() {
        // Sets the timestamp to now and returns it, so each call restarts the record's seven-day
        // window.
        return timestamp = System.currentTimeMillis();
    }

    public boolean isExpired() {
        return DownloadFiles.isRecordExpired(this);
    }

    public boolean hasApkFile() {
        // Files are looked up with this record's id as the key.
        return DownloadFiles.getApkFile(id).exists();
    }

    public boolean hasTmpFile() {
        return DownloadFiles.getTmpFile(this.id).exists();
    }
}
