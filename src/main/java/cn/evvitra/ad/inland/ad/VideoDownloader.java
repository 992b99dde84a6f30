/*
 * Saves a response body to a file off the calling thread and reports the result through
 * DownloadCallback. download creates a DownloadHandler on the caller's thread, then runs a
 * FileDownloadTask on a new single-thread executor. The task posts 4097 or 4098, which the handler
 * turns into onDownloaded or onDownloadFailed.
 */
package cn.evvitra.ad.inland.ad;

import android.os.Handler;
import android.os.Message;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

/**
 * 视频下载
 */
public final class VideoDownloader {

    /**
     * 方法说明: 文件下载
     */
    public static void download(ResponseBody responseBody, String path, DownloadCallback callback) {
        VideoDownloader.DownloadHandler handler = new VideoDownloader.DownloadHandler(callback);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new FileDownloadTask(path, responseBody, handler));
    }

    /**
     * 处理回调
     */
    public static final class DownloadHandler extends Handler {
        public DownloadCallback callback;

        public DownloadHandler(DownloadCallback callback) {
            // The no-argument Handler constructor binds to the current thread's Looper, so
            // download must be called on a thread that has one, such as the main thread, or it
            // throws.
            super();
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //下载成功
            if (msg.what == 4097) {
                if (callback != null)
                    callback.onDownloaded();
            }
            if (msg.what == 4098) {
                // Failures become error code 20007 carrying the exception message; a null callback
                // drops both outcomes.
                if (callback != null)
                    callback.onDownloadFailed(new EvvitraAdBaseError(20007, (String) msg.obj));
            }
        }
    }

    /**
     * 下载响应的回调
     */
    public interface DownloadCallback {
        void onDownloaded();//下载成功的回调

        void onDownloadFailed(EvvitraAdBaseError evvitraAdBaseError);//下载失败的回调
    }

}
