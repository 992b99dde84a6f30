/*
 * Declares start, pause and cancel for one download, plus a nested listener told of each lifecycle
 * change of a DownloadItem, from queueing through completion, failure or cancellation.
 */
package ad.download;

import task.DownloadItem;

public interface DownloadTask {
    /**
     * 启动下载任务
     */
    void start();

    /**
     * 暂停下载任务
     */
    void pause();

    /**
     * 取消下载任务
     */
    void cancel();

    interface StateListener {
        /**
         * 任务进入队列
         */
        void onQueued(DownloadItem item);

        /**
         * 下载开始
         */
        void onStarted(DownloadItem item);

        /**
         * 下载暂停
         */
        void onPaused(DownloadItem item);

        /**
         * 下载恢复
         */
        void onResumed(DownloadItem item);

        /**
         * 下载完成
         */
        void onCompleted(DownloadItem item);

        /**
         * 下载失败
         */
        void onFailed(DownloadItem item);

        /**
         * 下载取消
         */
        void onCancelled(DownloadItem item);

        /**
         * Installation and removal come through the same listener as transfer states, keyed by the
         * same DownloadItem.
         */
        void onInstalled(DownloadItem item);

        void onRemoved(DownloadItem item);
    }

}
