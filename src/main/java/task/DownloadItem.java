package task;

import com.fenvezo.ads.union.util.FenvezoError;

import download.DownloadTask2;

/**
 * State of one download as it is handed to listeners: the task, its state code (102 created ...
 * 109 failed), bytes so far, size, speed and the last error.
 */
public class DownloadItem {
    private final DownloadTask2 task;
    private int state;
    private long downloadedBytes;
    private long totalSize;
    private float speed;
    /**
     * Stays null until a failure is recorded through setError.
     */
    private FenvezoError error;

    public DownloadItem(DownloadTask2 task, int state) {
        this.task = task;
        this.state = state;
    }

    public DownloadTask2 getTask() {
        return task;
    }

    /**
     * Id and key are the same value, the task's file key.
     */
    public String getTaskId() {
        return task.getFileKey();
    }

    public String getTaskKey() {
        return task.getFileKey();
    }

    public String getApkMd5() {
        return task.getAdInfo().getResolvedApkMd5();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Percent done, as the task's record holds it. */
    public int getProgress() {
        // Comes from the task, not from downloadedBytes and totalSize. setProgress does not change
        // it.
        return task.getProgress();
    }

    /**
     * Stores only the byte count. getProgress still reads the task's percent.
     */
    public void setProgress(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public FenvezoError getError() {
        return error;
    }

    public void setError(FenvezoError error) {
        this.error = error;
    }
}
