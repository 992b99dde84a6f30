/*
 * Checks that a task's download URL answers before the download starts, and reports through the
 * callback the content length and whether the server honoured a byte range. run() calls onStart,
 * then probeConnection makes up to three GET attempts with a Range header on the short-timeout
 * client. The first 200 or 206 reply with a positive length ends the probe with onConnected. The
 * shared active flag lets cancel or release from another thread stop the loop between steps and
 * cancel the call in flight; if every attempt fails while still active, onError gets code -30003.
 */
package download2;

import com.fenvezo.ads.union.downloader.utils.DownloadError;

import app.download3.HttpClients;
import ad.download.ConnectionCallback;
import download.DownloadTask2;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ConnectionProbe implements Runnable {
    // 任务
    public DownloadTask2 task;
    // 任务监听器
    public ConnectionCallback listener;
    // 请求
    public volatile Call call;
    // 执行标识
    public AtomicBoolean active = new AtomicBoolean(true);

    public ConnectionProbe(DownloadTask2 task, ConnectionCallback listener) {
        this.task = task;
        this.listener = listener;
        this.call = null;
    }

    /**
     * Reports the error only while active is still true; compareAndSet(true, true) just tests the
     * flag and leaves it set, so calling fail does not itself stop the probe.
     */
    public final void fail(DownloadError e) {
        if (active.compareAndSet(true, true)) {
            this.listener.onError(e);
        }
    }

    /**
     * Flips active to false once, so a second cancel or release does nothing; cancelling the
     * current call makes a blocking execute() throw, the loop swallows that, and the next
     * iteration sees the cleared flag and returns.
     */
    public synchronized void cancel() {
        if (active.compareAndSet(true, false)) {
            if (null != call && !call.isCanceled()) {
                call.cancel();
            }
        }
    }

    /**
     * Same effect as cancel, on the same flag and call.
     */
    public synchronized void release() {
        if (active.compareAndSet(true, false)) {
            if (null != call && !call.isCanceled()) {
                call.cancel();
            }
        }
    }

    // 后台任务
    @Override
    public void run() {
        listener.onStart();
        probeConnection();
    }

    public final void probeConnection() {
        if (!active.compareAndSet(true, true)) {
            return;
        }
        // retryCount++ < 3 tests before incrementing, so the body runs for counts 0, 1 and 2:
        // three attempts, with no pause between them.
        int retryCount = 0;
        OkHttpClient client = HttpClients.getShortTimeoutClient();
        // 探测有效URL，不成功则重试
        while (retryCount ++ < 3) {
            ResponseBody body = null;
            try {
                if (!active.compareAndSet(true, true)) return;
                // The request URL is taken from task.getApkUrl(). The header bytes=0- asks for the
                // whole file as a range, so a 206 reply shows that the server supports partial
                // downloads.
                Request.Builder singleRequestBuilder = new Request.Builder().url(task.getApkUrl()).addHeader("Range", "bytes=0-").get();
                // 构建一个请求
                call = client.newCall(singleRequestBuilder.build());
                Response response = call.execute();
                if (!active.compareAndSet(true, true)) return;
                int code = response.code();
                body = response.body();
                // A body whose length is unknown (contentLength -1) or zero counts as a failed
                // attempt, as does any status other than 200 or 206.
                if (null != body && body.contentLength() > 0) {
                    boolean isOK = code == 206 || code == 200;
                    boolean isPartial = code == 206;
                    if (!active.compareAndSet(true, true)) return;
                    if (isOK) {
                        // isPartial is true only for 206; a 200 reply still connects, but with
                        // isPartial false.
                        listener.onConnected(body.contentLength(), isPartial);
                        return;
                    }
                }
            } catch (Throwable e) {
                // ignore
            } finally {
                // 关闭资源
                if (null != body) {
                    try {
                        body.close();
                    } catch (Throwable ex) {
                        // ignore
                    }
                }
            }
        }
        // Reached only after all three attempts failed without returning; fail skips the callback
        // if the probe was cancelled meanwhile.
        fail(new DownloadError(-30003, "Exceeded the connection limit!"));
    }
}
