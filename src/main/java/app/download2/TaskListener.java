package app.download2;

import status.ApiResponse2;

/**
 * Callbacks get the shared status record; its state field tells the outcome, whatever the method
 * name says.
 */
public interface TaskListener {
    void onTaskCreated(ApiResponse2 statusRecord);

    void onConnected(String id, long fileSize, String eTag);

    void onTaskStarted(ApiResponse2 statusRecord);

    void onTaskProgress(ApiResponse2 statusRecord);

    void onTaskPaused(ApiResponse2 status);

    void onTaskQueued(ApiResponse2 status);

    void onTaskFailed(ApiResponse2 status);

    void onTaskCompleted(ApiResponse2 status);

    void onTaskCancelled(ApiResponse2 status);
}
