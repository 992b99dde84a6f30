/*
 * Downloads one partition of a file into a local file, resuming from the recorded position and
 * retrying up to 100 times with a 3 second pause. run() sets state 105 and calls
 * downloadWithRetry, which builds a GET with the subclass's headers, streams the body in 16 KB
 * chunks into the file from openFile, advances the partition's finished count and saves it through
 * the DownloadManager2 at most every 400 ms. pause, cancel and fail clear running and cancel the
 * call from other threads; if a chunk is being written they only record pendingState, which the
 * download thread later applies through dispatchState.
 */
package download2;

import android.os.SystemClock;

import com.fenvezo.ads.union.downloader.utils.DownloadError;
import com.fenvezo.ads.union.util.FenvezoError;

import app.download.PartitionInfo;
import app.download3.HttpClients;
import ad.download.DownloadCallback;
import download.DownloadManager2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class PartitionDownloadTask implements Runnable {
    // 任务
    public PartitionInfo task;
    // 任务监听器
    public DownloadCallback listener;
    // 任务状态
    public volatile int state;
    // 写入过程中被停止时，待写入结束后分发的状态
    public volatile int pendingState = -1;
    // 错误信息
    public FenvezoError error = null;
    // 请求
    public Call call = null;
    // 进度报告
    public DownloadManager2 progressReporter;
    // 是否正在下载
    public volatile boolean downloading = false;
    // 执行标识
    public volatile boolean running = true;

    /**
     * 构造下载任务
     *
     * @param task     下载任务
     * @param listener 任务监听器
     */
    public PartitionDownloadTask(PartitionInfo task, DownloadCallback listener, DownloadManager2 progressReporter) {
        this.task = task;
        this.listener = listener;
        // 102 is the state before run(); run sets 105, and the stop and end states are 106 with
        // onPause, 107 with onCancel, 108 with onComplete and 109 with onError.
        this.state = 102;
        this.progressReporter = progressReporter;
    }

    // 继承类的扩展配置方法 - 请求头
    public abstract Map<String, String> getHeaders();

    // 继承类的扩展配置方法 - 打开文件
    public abstract RandomAccessFile openFile(String filePath, long seek) throws IOException;

    public int getState() {
        return this.state;
    }

    /**
     * fail, cancel and pause share one pattern under the object's lock: only the first stop while
     * running takes effect, the live call is cancelled so a blocked execute or read fails, and the
     * callback fires at once unless downloading is true, in which case the state waits in
     * pendingState. fail also keeps e so dispatchState can pass it to onError.
     */
    public void fail(FenvezoError e) {
        synchronized (this) {
            if (running) {
                running = false;
                error = e;
                if (call != null && !call.isCanceled()) call.cancel();
                if (!downloading) {
                    state = 109;
                    listener.onError(e);
                } else {
                    pendingState = 109;
                }
            }
        }
    }

    public void cancel() {
        synchronized (this) {
            if (running) {
                running = false;
                if (call != null && !call.isCanceled()) call.cancel();
                if (!downloading) {
                    state = 107;
                    listener.onCancel(this, task);
                } else {
                    pendingState = 107;
                }
            }
        }
    }

    public void pause() {
        synchronized (this) {
            if (running) {
                running = false;
                if (call != null && !call.isCanceled()) call.cancel();
                if (!downloading) {
                    state = 106;
                    listener.onPause(this, task);
                } else {
                    pendingState = 106;
                }
            }
        }
    }

    /**
     * Synchronized so the read pairs with the lock taken by fail, cancel and pause.
     */
    public final synchronized boolean isRunning() {
        return running;
    }

    /**
     * Applies pendingState and fires its callback; when pendingState is still -1 the stop came
     * while no chunk was being written, its callback already fired, and nothing happens here.
     */
    public final void dispatchState() {
        switch (pendingState) {
            case 201:
                state = 201;
                listener.onStart(this, task);
                break;
            case 106:
                state = 106;
                listener.onPause(this, task);
                break;
            case 109:
                state = 109;
                listener.onError(error);
                break;
            case 107:
                state = 107;
                listener.onCancel(this, task);
                break;
        }
    }

    /**
     * Persists the partition's progress through progressReporter.saveTask; a null task is skipped.
     */
    public final void reportProgress() {
        if (null != task) {
            progressReporter.saveTask(task);
        }
    }

    @Override
    public void run() {
        state = 105;
        if (null != task) {
            downloadWithRetry();
        }
    }

    public final void downloadWithRetry() {
        if (!isRunning()) {
            dispatchState();
            return;
        }
        // An already finished partition completes without any request.
        if (task.isFinished()) {
            state = 108;
            listener.onComplete(this, task);
            return;
        }
        OkHttpClient client = HttpClients.getLongTimeoutClient();
        int downloadRetryCount = 0;
        // The test runs before the increment, so at most 100 attempts run before error -30004.
        while (downloadRetryCount++ < 100) {
            try {
                Request.Builder builder = new Request.Builder().url(task.getUrl()).get();
                Map<String, String> headers = getHeaders();
                // Each header replaces any header of the same name already on the builder.
                if (null != headers && !headers.isEmpty()) {
                    for (String key : headers.keySet()) {
                        builder.removeHeader(key);// 去除已有的
                        builder.addHeader(key, headers.get(key));
                    }
                }
                call = client.newCall(builder.build());
                Response response = call.execute();
                // Checked right after execute returns, since a stop during the blocking call may
                // not have made it throw.
                if (!isRunning()) {
                    dispatchState();
                    return;
                }
                // 响应数据如果不是206，那么再次调用则变为从头重新下载
                boolean isSuccessRange = response.code() == 206;
                // Any status other than 206 means the reply starts at the beginning of the
                // resource, so the finished count is reset and saved and writing starts at file
                // offset 0.
                if (!isSuccessRange) {
                    task.resetFinished();
                    progressReporter.saveTask(task);
                }
                long processedLength = isSuccessRange ? task.getPosition() : 0;
                ResponseBody body = response.body();
                if (null != body) {
                    BufferedInputStream bis = null;
                    RandomAccessFile file = null;
                    try {
                        bis = new BufferedInputStream(body.byteStream());
                        // 写入文件
                        file = openFile(task.getLocalPath(), processedLength);
                        // onProgress: 400ms限制
                        long lastRefreshDate = SystemClock.elapsedRealtime();
                        // 读取数据
                        byte[] buffer = new byte[16 * 1024];
                        int offset;
                        // isFinished is checked before each read, so the loop ends once the
                        // partition is complete even if the stream holds more bytes.
                        while (!task.isFinished() && (offset = bis.read(buffer)) != -1) {
                            if (!isRunning()) {
                                dispatchState();
                                return;
                            }
                            // downloading brackets only the write and the progress report; a stop
                            // arriving inside it is deferred to pendingState, so the chunk is
                            // fully written and counted before the stop callback fires.
                            downloading = true;
                            file.write(buffer, 0, offset);
                            task.addFinished(offset);
                            // 速度刷新
                            long now = SystemClock.elapsedRealtime();
                            // Limits progress callbacks and saves to one per 400 ms; for example,
                            // chunks arriving every 100 ms give a report about every fourth chunk.
                            if (now - lastRefreshDate >= 400) {
                                listener.onProgress(this, task);
                                reportProgress();
                                lastRefreshDate = now;
                            }
                            downloading = false;
                            if (!isRunning()) {
                                dispatchState();
                                return;
                            }
                        }
                        if (!isRunning()) {
                            dispatchState();
                            return;
                        }
                        // A final report after the loop covers the last bytes even if under 400 ms
                        // passed since the previous one.
                        listener.onProgress(this, task);
                        reportProgress();
                    } finally {
                        // Also cleared here so an exception during a write does not leave later
                        // stop requests deferred to pendingState.
                        downloading = false;
                        if (null != bis) {
                            bis.close();
                        }
                        if (null != file) {
                            file.close();
                        }
                    }
                    if (!isRunning()) {
                        dispatchState();
                        return;
                    }
                    // A stream that ended before the partition finished, like a null body, falls
                    // through to the pause and a new request.
                    if (task.isFinished()) {
                        state = 108;
                        listener.onComplete(this, task);
                        return;
                    }
                }
            } catch (Throwable e) {
                // ignore
                e.printStackTrace();
            }
            // Every failed attempt, including an exception from a cancelled call, checks the stop
            // flag before sleeping.
            if (!isRunning()) {
                dispatchState();
                return;
            }
            // 3秒后重连
            try {
                // An interrupt only cuts the pause short; the loop carries on.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                // ignore
            }
        }
        // Reached only when all 100 attempts ended without completion or a stop.
        state = 109;
        listener.onError(new DownloadError(-30004, "Exceed download retry times!"));
    }
}
