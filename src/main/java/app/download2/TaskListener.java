/*
 * Callbacks for a download task's lifecycle. Every callback except onConnected receives a
 * DownloadItem status record; onConnected receives the task id, file size and eTag.
 */
package app.download2;

import task.DownloadItem;

public interface TaskListener {
    void onTaskCreated(DownloadItem statusRecord);

    void onConnected(String id, long fileSize, String eTag);

    void onTaskStarted(DownloadItem statusRecord);

    void onTaskProgress(DownloadItem statusRecord);

    void onTaskPaused(DownloadItem status);

    void onTaskQueued(DownloadItem status);

    void onTaskFailed(DownloadItem status);

    void onTaskCompleted(DownloadItem status);

    void onTaskCancelled(DownloadItem status);
}
