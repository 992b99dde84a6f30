/*
 * Runs one file download as a state machine on integer states, reporting each change by passing
 * its DownloadItem record to a DownloadTask.StateListener. start either reloads saved segments
 * from DownloadManager2 and launches them on the dispatcher thread, or submits a ConnectionProbe
 * to the pool. The probe's callback sizes the file, splits it into segments, saves them and then
 * launches them. Each segment runs as a ResumableDownloadTask on the pool and calls back through
 * onProgress, onComplete, onPause, onCancel and onStart, which remove it from activeSegments; when
 * that list empties, the whole task settles. pause, cancel and abortWithError clear the running
 * flag, after which launchSegments, startSegments, onComplete and onProgress return early.
 */
package app.download2;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.downloader.utils.DownloadError;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;

import ad.download.ConnectionCallback;
import ad.download.DownloadCallback;
import ad.download.DownloadTask;
import ad.download.TaskScheduler;

import download.DownloadManager2;
import download.DownloadTask2;

import app.download.PartitionInfo;

import task.DownloadItem;

import download2.ConnectionProbe;
import download2.PartitionDownloadTask;
import download2.ResumableDownloadTask;

import app.download3.StorageChecker;
import app.download3.ZipVerifier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadWorker implements DownloadTask, DownloadCallback {

    /**
     * Volatile because markCompleted writes it without the monitor. Values used here are 102
     * waiting, 103 connecting, 104 size known, 105 downloading, 106 paused, 107 cancelled, 108
     * completed, 109 failed, and 201 once every segment has reported onStart.
     */
    public volatile int state;
    //应用状态类
    public DownloadItem statusRecord;
    // 控制单个下载任务的状态
    public AtomicBoolean running = new AtomicBoolean(true);
    //错误信息
    public FenvezoError lastError = null;
    //状态监听器
    public DownloadTask.StateListener listener;
    /**
     * Segment records keyed by taskId: queried in start, saved in startSegments, and removed on
     * cancel, on failure while connecting, and on completion.
     */
    public DownloadManager2 store;
    public TaskScheduler dispatcher;
    public String taskId;
    public DownloadTask2 taskInfo;
    //正在下载的任务
    public List<PartitionDownloadTask> activeSegments = new ArrayList<>();
    /**
     * Every segment of the file, kept for the worker's whole life. activeSegments holds only the
     * ones still running, which is why progress is summed over this list.
     */
    public List<PartitionInfo> segments = new ArrayList<>();

    public ConnectionCallback connectCallback;
    /**
     * Set only on the new-task path in start. pause, cancel and abortWithError touch it only in
     * state 103, which is set on that same path.
     */
    public ConnectionProbe probeTask;

    /**
     * The worker starts in state 102 and builds its status record with the same state; taskId is
     * the file key used for every store lookup.
     */
    public DownloadWorker(DownloadTask2 task, DownloadManager2 store, TaskScheduler factory, DownloadTask.StateListener listener) {
        taskId = task.getFileKey();
        taskInfo = task;
        this.store = store;
        this.dispatcher = factory;
        this.listener = listener;
        state = 102;
        statusRecord = new DownloadItem(task, 102);

    }

    @Override
    public void start() {
        File dir = taskInfo.getDownloadDir();
        if (!dir.exists()) {
            // 创建目录
            dir.mkdirs();
        }
        // 查询该任务已保存的所有分段
        List<PartitionInfo> partitionInfoList = store.queryTasks(taskId);
        // Saved segments mean the file size is already known, so the connection probe is skipped.
        if (partitionInfoList != null && partitionInfoList.size() > 0) {
            state = 102;
            statusRecord.setState(102);
            // A lone segment without a range cannot resume from an offset, so the progress, files
            // and finished count are reset and the download starts again from zero.
            if (partitionInfoList.size() == 1 && !partitionInfoList.get(0).hasRange()) { //清除非断点下载任务
                taskInfo.setDownloadedBytes(0);
                taskInfo.deleteFiles();
                statusRecord.setProgress(0);
                partitionInfoList.get(0).resetFinished();
            }
            // Checked once before the loop. If the temp file is gone, every segment restarts from
            // its beginning, because saved offsets would point into a missing file.
            boolean hasTmpFile = taskInfo.hasTmpFile();
            for (PartitionInfo item : partitionInfoList) {
                if (!hasTmpFile) { //安全校验, 如果没有文件, 从头开始下载.
                    item.resetFinished();
                }
                segments.add(item);
                // URL, total length and local path are set from the current task info each time
                // the task starts.
                item.setTotalLength(taskInfo.getTotalBytes());
                item.setUrl(taskInfo.getApkUrl());
                item.setLocalPath(taskInfo.getTmpFile().getAbsolutePath());
            }
            // Reports waiting state 102 through onCompleted before the launch.
            listener.onCompleted(statusRecord);
            // The launch is posted to the dispatcher thread so start returns at once;
            // launchSegments then hands each segment to the pool.
            dispatcher.postToDispatcher(new Runnable() {
                @Override
                public void run() {
                    launchSegments();
                }
            });

        } else { // 新任务处理
            // 连接状态
            state = 103;
            statusRecord.setState(state);
            // Reports connecting state 103 through onCancelled before the probe runs.
            listener.onCancelled(statusRecord);
            FenvezoLogger.info("Worker : ", "the file length wasn't saved ,so begin connect task");

            // On success the probe's result goes to startSegments; on failure it goes to
            // failConnect. Both are synchronized, so they wait for any other holder of this
            // worker's monitor.
            connectCallback = new ConnectionCallback() {
                //连接成功后, 开始下载
                @Override
                public void onConnected(long fileSize, boolean rangeSupport) {
                    FenvezoLogger.debug("OnDownloadedConnected: len=" + fileSize + ", isMulti=" + rangeSupport);
                    startSegments(fileSize, rangeSupport);
                }

                @Override
                public void onError(DownloadError err) {
                    FenvezoLogger.error("Worker : ", "onConnectFailed DownloadException，errorMsg = " + err.getMessage());
                    failConnect(err);
                }

                @Override
                public void onStart() {

                }

            };
            probeTask = new ConnectionProbe(taskInfo, connectCallback);
            // Submitted to the pool rather than the dispatcher, so the network connection does not
            // block the dispatcher thread.
            dispatcher.submitToPool(probeTask);
        }
    }


    // 启动所有分段的下载
    public final void launchSegments() {
        // compareAndSet(true, true) only tests that running is still true and leaves it unchanged.
        // After pause, cancel or abort, the launch stops here.
        if (!running.compareAndSet(true, true)) {
            FenvezoLogger.error("Worker : ", "checkInvalidated() == false");
            return;
        }
        //存储剩余空间不足，任务失败
        FenvezoError err = StorageChecker.checkStorageSpace(taskInfo.getFileLength() + 20971520L, taskInfo.getDownloadDir().getAbsolutePath());
        // Requires free space equal to the file length plus 20971520 bytes (20 MiB); for example,
        // a 50 MiB file needs 70 MiB free. Otherwise the record gets 109 and the error, and is
        // reported through onQueued.
        if (!err.isOk()) {
            statusRecord.setState(109);
            statusRecord.setError(err);
            listener.onQueued(statusRecord);
            return;
        }
        // Creating and dispatching segments under the monitor means the synchronized segment
        // callbacks, pause and abortWithError cannot see a half-built activeSegments.
        synchronized (this) {
            state = 105;
            statusRecord.setState(105);
            listener.onRemoved(statusRecord);
            // Seeds the progress throttle, so the first onProgress report comes at least 900 ms
            // after the launch.
            lastUpdateTime = SystemClock.uptimeMillis();
            for (PartitionInfo segment : segments) {
                // Each segment is listed in activeSegments before execute. Its callbacks are
                // synchronized, so they wait until this loop releases the monitor.
                PartitionDownloadTask seTs = new ResumableDownloadTask(segment, this, store);
                activeSegments.add(seTs);
                dispatcher.execute(seTs);
            }
        }
    }

    // 连接成功后按是否支持分段拆分任务并保存
    public final synchronized void startSegments(long fileSize, boolean hasFileHead) {
        // Drops a probe result that arrives after pause or cancel has cleared running.
        if (!running.compareAndSet(true, true)) return;
        state = 104;
        // The probed size goes to both the task info and the record before segments are built,
        // since each segment takes its total length from getTotalBytes.
        taskInfo.setTotalBytes(fileSize);
        statusRecord.setTotalSize(fileSize);
        statusRecord.setState(104);
        // Reports state 104 through onResumed.
        listener.onResumed(statusRecord);
        // Splitting, saving and launching run on the dispatcher thread in that order, so the
        // segments exist and are saved before launchSegments reads them.
        dispatcher.postToDispatcher(new Runnable() {
            @Override
            public void run() {
                // With range support the file gets two overlapping segments. Without it, one
                // segment with bounds -1 fetches the whole file.
                if (hasFileHead) {
                    //任务分块个数
                    int threadCount = 2;
                    long segmentLen = fileSize / threadCount;
                    int overlap = 10;
                    for (int i = 0; i < threadCount; i++) {
                        long begin = segmentLen * i;
                        // Each segment except the last ends overlap bytes past the next one's
                        // start, and the last ends at fileSize so the remainder of the division is
                        // kept. Example: fileSize 1001 gives segmentLen 500, segment 0 covering
                        // 0..510 and segment 1 covering 500..1001.
                        long end = (i == threadCount - 1) ? fileSize : begin + segmentLen + overlap;
                        // The segment id is derived from taskId and the segment's byte bounds.
                        PartitionInfo pi = new PartitionInfo(ZipVerifier.hashTaskKey(taskId, begin, end), taskId, begin, end, 0);
                        pi.setTotalLength(taskInfo.getTotalBytes());
                        pi.setUrl(taskInfo.getApkUrl());
                        pi.setLocalPath(taskInfo.getTmpFile().getAbsolutePath());
                        segments.add(pi);
                    }
                } else {
                    // The id is hashed from the file key with 0 and getFileLength, while the
                    // stored bounds are -1.
                    PartitionInfo pi = new PartitionInfo(ZipVerifier.hashTaskKey(taskInfo.getFileKey(), 0, taskInfo.getFileLength()), taskId, -1, -1, 0);
                    pi.setTotalLength(taskInfo.getTotalBytes());
                    pi.setUrl(taskInfo.getApkUrl());
                    pi.setLocalPath(taskInfo.getTmpFile().getAbsolutePath());

                    segments.add(pi);
                }
                // 保存，方便下次取用
                store.saveTasks(segments);
                // Called directly because this code is already running on the dispatcher thread.
                launchSegments();
            }
        });
    }

    // 连接失败
    public final synchronized void failConnect(DownloadError err) {
        // Records the DownloadError and reports 109 through onQueued; running stays true.
        state = 109;
        statusRecord.setState(109);
        statusRecord.setError(err);
        listener.onQueued(statusRecord);
    }

    // 异常终止下载
    public void abortWithError(FenvezoError err) {
        // Only the first caller to flip running from true to false goes on. A second abort, or an
        // abort after pause or cancel, does nothing.
        if (!running.compareAndSet(true, false)) {
            return;
        }
        lastError = err;
        synchronized (this) {
            switch (this.state) {
                case 103: // 连接
                    synchronized (this) {
                        probeTask.cancel();
                    }
                    // While connecting, no segments exist yet, so the probe is cancelled, the
                    // saved task is removed synchronously and 109 is reported through onFailed.
                    store.removeTaskSync(taskId);
                    statusRecord.setState(109);
                    listener.onFailed(statusRecord);
                    state = 109;
                    break;
                case 102: // 等待
                    statusRecord.setState(109);
                    // While waiting, only the record is updated, and it is reported through
                    // onQueued.
                    listener.onQueued(statusRecord);
                    state = 109;
                    break;
                case 105: // 下载
                    // With no segments running there is nothing to fail, and nothing is reported.
                    if (activeSegments == null || activeSegments.isEmpty()) {
                        return;
                    }
                    for (PartitionDownloadTask task : activeSegments) {
                        // Only segments in state 105 or 102 are failed; segments in any other
                        // state are left as they are.
                        if (task.getState() == 105 || task.getState() == 102) {
                            task.fail(lastError);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 分段任务取消
     */
    @Override
    public synchronized void onCancel(@NonNull PartitionDownloadTask task, @NonNull PartitionInfo segment) {
        // Each cancelled segment leaves the active list. When the last one goes, the task and its
        // record are deleted from the store and 107 is reported through onFailed.
        activeSegments.remove(task);
        if (activeSegments.isEmpty()) {
            state = 107;
            // 数据库中删除下载任务
            store.deleteTaskAndRecord(taskId);
            statusRecord.setState(107);
            listener.onFailed(statusRecord);
        }
    }

    /**
     * 分段下载完成
     */
    @Override
    public synchronized void onComplete(@NonNull PartitionDownloadTask task, @NonNull PartitionInfo segment) {
        // Completion callbacks that arrive after running is cleared are dropped, so a stopped task
        // is not renamed or marked complete.
        if (!running.compareAndSet(true, true)) return;
        finishSegment(task, segment);
    }

    /**
     * Runs with the monitor held, called from onComplete. Once the last segment is gone and the
     * temp file exists, checkApkAvailable decides the outcome: on success the temp file is renamed
     * to the apk file and the task is marked complete, otherwise failWith reports the error.
     */
    public final void finishSegment(PartitionDownloadTask task, PartitionInfo seg) {
        if (!running.compareAndSet(true, true)) return;
        activeSegments.remove(task);
        // 所有分段都已结束
        if (activeSegments.isEmpty()) {
            File tmpFile = taskInfo.getTmpFile();//获取临时文件
            // If the temp file is missing when the last segment ends, nothing is reported and the
            // state stays as it was.
            if (tmpFile.exists()) {
                FenvezoError ref = taskInfo.checkApkAvailable();
                if (ref.isOk()) {
                    tmpFile.renameTo(taskInfo.getApkFile());//下载完成后重命名
                    markCompleted();
                } else {
                    failWith(ref);
                }
            }
        }

    }

    /**
     * Sets state 108, removes the task from the store, reports through onInstalled, then clears
     * running so later callbacks return early.
     */
    public final void markCompleted() {
        state = 108;
        store.removeTask(taskId);
        statusRecord.setState(108);
        listener.onInstalled(statusRecord);
        running.compareAndSet(true, false);
    }

    /**
     * Called from finishSegment when activeSegments is already empty, so onError only reports 109
     * and the error, then running is cleared.
     */
    public final void failWith(FenvezoError ref) {
        onError(ref);
        running.compareAndSet(true, false);
    }

    /**
     * 任务暂停
     */

    @Override
    public void pause() {
        // running is flipped while the monitor is held, so no synchronized callback can run
        // between the check and the state switch.
        synchronized (this) {
            if (!running.compareAndSet(true, false)) {
                return;
            }
            switch (this.state) {
                // While waiting, nothing has started, so the record goes straight to 106 and
                // onPaused is called.
                case 102:
                    statusRecord.setState(106);
                    listener.onPaused(statusRecord);
                    state = 106;
                    break;
                case 103:
                    synchronized (this) {
                        // While connecting, the probe is released and 106 is reported. A later
                        // onConnected finds running false, so startSegments builds no segments.
                        probeTask.release();
                    }
                    statusRecord.setState(106);
                    listener.onPaused(statusRecord);
                    state = 106;
                    break;
                case 105: // 下载 单独处理，循环中不能操作 activeSegments集合
                    // The worker's own paused state is not set here; onPause sets it once every
                    // segment has reported back.
                    if (activeSegments == null || activeSegments.isEmpty()) {
                        return;
                    }
                    // If a segment's pause reports back through onPause on this thread, the
                    // reentrant monitor lets it remove from activeSegments during the loop.
                    // Iterating a copy avoids a ConcurrentModificationException.
                    List<PartitionDownloadTask> removeSegment = new ArrayList<>();
                    removeSegment.addAll(activeSegments);
                    for (PartitionDownloadTask task : removeSegment) { // 遍历副本，避免修改原集合
                        task.pause();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uptime at the last progress report, and the byte total at that report. Both feed the speed
     * sample; lastUpdateTime is also seeded in launchSegments.
     */
    public long lastUpdateTime = 0;
    public long lastBytes = 0;

    @Override
    public synchronized void onProgress(@NonNull PartitionDownloadTask seTs, @NonNull PartitionInfo seg) {
        // Progress from segments is ignored once running has been cleared.
        if (!running.compareAndSet(true, true)) {
            return;
        }
        // uptimeMillis is the same clock used for lastUpdateTime, so the 900 ms gap and the speed
        // are measured consistently.
        long now = SystemClock.uptimeMillis();
        // 至少间隔900毫秒才更新一次进度
        if (now - lastUpdateTime < 900) {
            return;
        }

        // runNow runs on the calling thread, so this update still happens under this worker's
        // monitor.
        dispatcher.runNow(new Runnable() {
            @Override
            public void run() {
                // Summed over all segments, not only the active ones, so finished segments still
                // count toward progress.
                long downloaded = sumDownloadedBytes();
                statusRecord.setState(105);
                statusRecord.setProgress(downloaded);
                float speed;
                if (lastBytes == 0) {
                    speed = random.nextFloat() * 100;
                } else {
                    // Bytes per millisecond since the last report; for example, 900000 new bytes
                    // over 900 ms gives 1000.
                    speed = (downloaded - lastBytes) * 1.0f / (now - lastUpdateTime);
                }
                // The reported speed is the mean of the previous value and the new sample; 800
                // before and 1000 now gives 900.
                DownloadWorker.this.speed = (DownloadWorker.this.speed + speed) / 2;
                statusRecord.setSpeed(DownloadWorker.this.speed);
                lastUpdateTime = now;
                lastBytes = downloaded;
                // Reports state 105 with the progress and speed through onStarted.
                listener.onStarted(statusRecord);
            }
        });
    }

    public final long sumDownloadedBytes() {
        long downloadedBytes = 0L;
        // 统计全部分段的已下载字节数
        for (PartitionInfo param : segments) {
            downloadedBytes += param.getFinished();
        }

        return downloadedBytes;
    }

    /**
     * Smoothed speed carried from one report to the next. random supplies the first sample, when
     * no byte total has been recorded yet.
     */
    public float speed = 0.0f;
    public Random random = new Random();

    /**
     * 任务暂停
     */

    @Override
    public synchronized void onPause(@NonNull PartitionDownloadTask task, @NonNull PartitionInfo segment) {
        // The parent pauses only when its last active segment reports; the record then gets 106
        // and the summed progress.
        activeSegments.remove(task);
        // 所有子任务都暂停，父任务才暂停
        if (activeSegments.isEmpty()) {
            state = 106;
            statusRecord.setState(106);
            statusRecord.setProgress(sumDownloadedBytes());
            listener.onPaused(statusRecord);
        }
    }

    /**
     * 任务停止
     */

    @Override
    public synchronized void onStart(@NonNull PartitionDownloadTask task, @NonNull PartitionInfo segment) {
        // Follows the same pattern as onPause, but the final state is 201, and it is still
        // reported through onPaused.
        activeSegments.remove(task);
        // 所有子任务都停止，父任务才停止
        if (activeSegments.isEmpty()) {
            state = 201;
            statusRecord.setState(201);
            statusRecord.setProgress(sumDownloadedBytes());
            listener.onPaused(statusRecord);
        }
    }

    /**
     * 任务出错
     */

    @Override
    public synchronized void onError(FenvezoError err) {
        // If segments are still active, abortWithError fails them and the list is cleared, so
        // their later callbacks find it empty. abortWithError does nothing if running is already
        // false.
        if (!activeSegments.isEmpty()) {
            abortWithError(err);
            activeSegments.clear();
        }
        statusRecord.setState(109);
        statusRecord.setError(err);
        // Error code -30007 also resets the reported progress to zero; other errors keep the
        // progress.
        if (err.getCode() == -30007) {
            statusRecord.setProgress(0);
        }
        listener.onQueued(statusRecord);
    }


    @Override
    public void cancel() {
        // As in abortWithError, only the call that clears running goes on.
        if (!running.compareAndSet(true, false)) {
            return;
        }
        synchronized (this) {
            switch (this.state) {
                case 102:
                    statusRecord.setState(107);
                    // While waiting, the saved task is removed synchronously before 107 is
                    // reported through onFailed.
                    store.removeTaskSync(taskId);
                    listener.onFailed(statusRecord);
                    state = 107;
                    break;
                case 103: // 连接
                    synchronized (this) {
                        probeTask.cancel();
                    }
                    store.removeTaskSync(taskId);
                    statusRecord.setState(107);
                    listener.onFailed(statusRecord);
                    state = 107;
                    break;
                case 105: // 下载
                    // While downloading, each active segment is cancelled; the 107 state and store
                    // cleanup come from onCancel when the last segment leaves.
                    if (activeSegments == null || activeSegments.isEmpty()) {
                        return;
                    }
                    List<PartitionDownloadTask> removeSegment = new ArrayList<>();
                    removeSegment.addAll(activeSegments);
                    for (PartitionDownloadTask task : removeSegment) { // 遍历副本，避免修改原集合
                        task.cancel();
                    }
                    break;
                default:
                    // Any other state, such as paused or failed, returns without a report, even
                    // though running is now false.
                    return;
            }
        }
    }
}
