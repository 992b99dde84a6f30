/*
 * Coordinates ad app downloads. It makes one worker per file key, runs at most maxTaskCount
 * workers at once and queues the rest. Each worker state callback becomes a TaskStore update, a
 * TaskListener call, a notification, and a report on the ad's report object. Entry points either
 * launch an installed app, start or queue a download, or act on an existing worker. Most state
 * callbacks are posted through the scheduler's runAtIdle, and the paused, queued, failed and
 * installed ones end in removeTask, which frees a slot and starts the next waiting worker. Two
 * receivers registered at construction feed connectivity and package-install broadcasts back
 * through InstallListener.
 */
package com.fenvezo.ads.union.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.PackageUtil;

import ad.download.AdController;
import ad.download.DownloadTask;
import ad.download.TaskScheduler;
import report.EditTextUtil;
import ads.nativead.model.AppDownloadInfo;
import app.download2.DispatchExecutor;
import app.download2.DownloadWorker;
import app.download2.TaskListener;
import app.download3.DownloadNotifier;
import download.DownloadManager2;
import download.DownloadTask2;
import download.TaskStore;
import task.DownloadItem;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

class DownloadDispatcher implements DownloadTask.StateListener, AdController, FenvezoDownloadInstallReceiver.InstallListener {

    private TaskScheduler scheduler;
    /**
     * Workers keyed by file key, running or waiting. A key present here stops enqueueTask from
     * making a second worker for the same file.
     */
    private ConcurrentHashMap<String, DownloadTask> tasksByKey;
    /**
     * Workers that found no free slot, in first-in first-out order. It is a plain LinkedList, and
     * every access to it is inside synchronized code.
     */
    private Queue<DownloadTask> waitingQueue;
    private DownloadManager2 taskStorage;
    private TaskListener listener;
    private TaskStore taskManager;
    /**
     * Count of started workers, checked against maxTaskCount before another one starts.
     */
    private volatile int runningCount;

    /**
     * Running-slot limit. With the default 2 and two workers running, a third new key is queued
     * until removeTask frees a slot.
     */
    public int maxTaskCount = 2;
    private volatile boolean stopped = false;

    /**
     * Takes the app context from FenvezoInitProvider, so that context must be available before a
     * dispatcher is built.
     */
    public DownloadDispatcher (TaskListener listener) {
        Context context = FenvezoInitProvider.getAppContext();
        this.listener = listener;
        this.scheduler = new DispatchExecutor();
        this.tasksByKey = new ConcurrentHashMap<>();
        this.waitingQueue = new LinkedList<>();
        this.taskStorage = new DownloadManager2(scheduler);
        this.taskManager = new TaskStore(taskStorage);

        // Two separate receiver instances share this dispatcher as their listener: this one for
        // connectivity broadcasts and the next one for package-added broadcasts.
        IntentFilter onlineFilter = new IntentFilter();
        onlineFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new FenvezoDownloadInstallReceiver(this), onlineFilter);

        IntentFilter installFilter = new IntentFilter();
        installFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package-added broadcasts carry a package: data URI, so the filter needs this scheme to
        // match them.
        installFilter.addDataScheme("package");
        context.registerReceiver(new FenvezoDownloadInstallReceiver(this), installFilter);
    }

    @Override
    public void onCancelled(@NonNull final DownloadItem item) {
        // Deferred to the scheduler's idle runner. An item without a task is a no-op; otherwise
        // the store and listener get their started calls and a waiting notification is shown.
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 adDescriptor = item.getTask();
                if (adDescriptor != null) {
                    taskManager.onTaskStarted(item);
                    if (listener != null) listener.onTaskStarted(item);
                    DownloadNotifier.getInstance().showWaitingNotification(adDescriptor);
                }
            }
        });
    }

    @Override
    public void onCompleted(@NonNull final DownloadItem item) {
        // Also called by enqueueTask with code 102 right after a worker is made. It resets the
        // task in the store, sends a progress callback and shows the waiting notification.
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 adDescriptor = item.getTask();
                if (adDescriptor != null) {
                    taskManager.onTaskReset(item);
                    if (listener != null) listener.onTaskProgress(item);
                    DownloadNotifier.getInstance().showWaitingNotification(adDescriptor);
                }
            }
        });
    }

    @Override
    public void onResumed(DownloadItem item) {
        // Unlike its siblings, this runs at once on the calling thread instead of through
        // runAtIdle.
        DownloadTask2 adDescriptor = item.getTask();
        if (adDescriptor != null) {
            taskManager.onTaskReset(item);
            if (listener != null) listener.onTaskFailed(item);
            DownloadNotifier.getInstance().showWaitingNotification(adDescriptor);
        }
    }

    @Override
    public void onPaused(@NonNull final DownloadItem item) {
        // Sends the paused report first. In the stopped case the item is marked and dropped early.
        // Otherwise the store and listener are updated and a paused notification is shown.
        // removeTask runs on every path, including when there is no task.
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 adDescriptor = item.getTask();
                if (adDescriptor != null) {
                    notifyDownloadPaused(adDescriptor.getAdInfo());
                    if (stopped) {
                        reportFailure(item);
                        removeTask(item.getTaskId());
                        return;
                    }
                    taskManager.onTaskPaused(item);
                    if (listener != null) listener.onTaskQueued(item);
                    DownloadNotifier.getInstance().showPausedNotification(adDescriptor);
                }
                removeTask(item.getTaskId());
            }
        });
    }

    @Override
    public void onStarted(@NonNull final DownloadItem item) {
        // Moves the task to its downloading notification after updating the store and the
        // listener.
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 adDescriptor = item.getTask();
                if (adDescriptor != null) {
                    taskManager.onTaskQueued(item);
                    if (listener != null) listener.onTaskPaused(item);
                    DownloadNotifier.getInstance().showDownloadingNotification(adDescriptor);
                }
            }
        });
    }

    @Override
    public void onQueued(final DownloadItem item) {
        // Updates the store first on every path. removeTask then drops the worker and lets the
        // next waiting one start, even when the item has no task.
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 adDescriptor = item.getTask();
                if (adDescriptor != null) {
                    taskManager.onTaskFailed(item);
                    if (stopped) {
                        reportFailure(item);
                        removeTask(item.getTaskId());
                        return;
                    }
                    if (listener != null) listener.onTaskCreated(item);
                    DownloadNotifier.getInstance().showFailedNotification(adDescriptor);
                }
                removeTask(item.getTaskId());
            }
        });
    }

    @Override
    public void onRemoved(final DownloadItem item) {
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 adDescriptor = item.getTask();
                if (adDescriptor != null) {
                    final AppDownloadInfo appInfo = adDescriptor.getAdInfo();
                    // tryStart decides which report goes out: download-started when it returns
                    // true, resumed otherwise. onStarted then posts its own update through the
                    // idle runner.
                    if (adDescriptor.tryStart()) {
                        notifyDownloadStarted(appInfo);
                    } else {
                        notifyResumed(appInfo);
                    }
                    onStarted(item);
                }
            }
        });
    }

    @Override
    public void onFailed(final DownloadItem item) {
        // Sends the cancelled report and removes the task from the store. The notification is
        // cancelled by task id before the listener hears and the worker is dropped.
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 adDescriptor = item.getTask();
                if (adDescriptor != null) {
                    notifyCancelled(adDescriptor.getAdInfo());
                    taskManager.removeTask(adDescriptor);
                    DownloadNotifier.getInstance().cancelNotification(item.getTaskId());
                    if (listener != null) listener.onTaskCompleted(item);
                }
                removeTask(item.getTaskId());
            }
        });
    }

    @Override
    public void onInstalled(final DownloadItem item) {
        // Sends the downloaded report, marks the store completed, shows the downloaded
        // notification and opens the installer. The worker is dropped whether or not the item had
        // a task.
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 adDescriptor = item.getTask();
                if (adDescriptor != null) {
                    notifyDownloaded(adDescriptor.getAdInfo());
                    taskManager.onTaskCompleted(item);
                    if (listener != null) listener.onTaskCancelled(item);
                    DownloadNotifier.getInstance().showDownloadedNotification(adDescriptor);
                    installTask(adDescriptor);
                }
                removeTask(item.getTaskId());
            }
        });
    }

    /**
     * Synchronized, so the map check, the running count and the queue change together.
     */
    private synchronized void enqueueTask(DownloadTask2 adDescriptor) {
        if (adDescriptor == null) {
            return;
        }
        String key = adDescriptor.getFileKey();
        // Any new enqueue clears the stopped flag, so later paused and queued callbacks take the
        // normal path.
        stopped = false;
        try {
            // A new key gets a worker that either starts now or waits. With maxTaskCount 2 and
            // runningCount 2 it is queued. A key already in the map only tries to start a waiting
            // worker.
            if (tasksByKey.get(key) == null) {
                DownloadTask worker = new DownloadWorker(adDescriptor, taskStorage, scheduler, this);
                tasksByKey.put(key, worker);
                if (runningCount < maxTaskCount) {
                    worker.start();
                    runningCount++;
                } else {
                    waitingQueue.offer(worker);
                }
                onCompleted(new DownloadItem(adDescriptor, 102));
            } else {
                startWorker();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Starts at most one waiting worker per call, and only while a slot is free. An empty queue
     * just logs and returns. Throwables are swallowed.
     */
    private synchronized void startWorker() {
        try {
            if (runningCount < maxTaskCount) {
                FenvezoLogger.info("DownloadDispatcher: ", "startWorker mRunningCount < mMaxTaskCount，do download work");
                DownloadTask worker = waitingQueue.poll();
                if (worker == null) {
                    FenvezoLogger.error("DownloadDispatcher: ", "startWorker return when worker == null");
                    return;
                }
                worker.start();
                runningCount++;
            }
        } catch (Throwable ignored) {
        }
    }

    // Drops a finished task from the bookkeeping and lets the next waiting one start.
    private synchronized void removeTask(String key) {
        // Unknown keys skip the bookkeeping but still give startWorker a chance to fill a slot.
        if (tasksByKey.get(key) != null) {
            DownloadTask task = tasksByKey.remove(key);
            waitingQueue.remove(task);
            runningCount--;
        }
        startWorker();
    }

    /**
     * Each notify helper has the same shape. It skips when the info or its ad data is missing;
     * otherwise it calls one report method on the ad data's report object, if there is one.
     */
    private void notifyInstalled(AppDownloadInfo appInfo) {
        if (appInfo == null || appInfo.getAdData() == null) {
            return;
        }
        EditTextUtil report = appInfo.getAdData().getReport();
        if (report != null) {
            report.reportInstalled();
        }
    }

    private void notifyDownloaded(AppDownloadInfo appInfo) {
        if (appInfo == null || appInfo.getAdData() == null) {
            return;
        }
        EditTextUtil report = appInfo.getAdData().getReport();
        if (report != null) {
            report.reportDownloaded();
        }
    }

    private void notifyDownloadStarted(AppDownloadInfo appInfo) {
        if (appInfo == null || appInfo.getAdData() == null) {
            return;
        }
        EditTextUtil report = appInfo.getAdData().getReport();
        if (report != null) {
            report.reportDownloadStarted();
        }
    }

    private void notifyResumed(AppDownloadInfo appInfo) {
        if (appInfo == null || appInfo.getAdData() == null) {
            return;
        }
        EditTextUtil report = appInfo.getAdData().getReport();
        if (report != null) {
            report.reportDownloadResumed();
        }
    }

    private void notifyInstallStarted(AppDownloadInfo appInfo) {
        if (appInfo == null || appInfo.getAdData() == null) {
            return;
        }
        EditTextUtil report = appInfo.getAdData().getReport();
        if (report != null) {
            report.reportInstallStarted();
        }
    }

    private void notifyCancelled(AppDownloadInfo appInfo) {
        if (appInfo == null || appInfo.getAdData() == null) {
            return;
        }
        EditTextUtil report = appInfo.getAdData().getReport();
        if (report != null) {
            report.reportDownloadCancelled();
        }
    }

    private void notifyDownloadPaused(AppDownloadInfo appInfo) {
        if (appInfo == null || appInfo.getAdData() == null) {
            return;
        }
        EditTextUtil report = appInfo.getAdData().getReport();
        if (report != null) {
            report.reportDownloadPaused();
        }
    }

    /**
     * Sets the item's progress to 100. The stopped path of onPaused and onQueued calls it before
     * dropping the task.
     */
    public void reportFailure(DownloadItem item) {
        item.setProgress(100);
    }

    @Override
    public void loadAd(String downloadId) {
        // Unknown ids do nothing. If the package is already installed the app is launched;
        // otherwise the stored task goes through enqueueTask.
        DownloadTask2 ad = taskManager.getTask(downloadId);
        if (ad != null) {
            if (PackageUtil.isInstalled(ad.getPackageName())) {
                PackageUtil.launchApp(FenvezoInitProvider.getAppContext(), ad.getPackageName());
            } else {
                enqueueTask(ad);
            }
        }
    }

    @Override
    public void cancelAd(String downloadId) {
        // 取消下载
        DownloadTask task = tasksByKey.get(downloadId);
        // A worker still waiting is taken out of both the queue and the map under the lock; a
        // running one stays mapped and is only told to cancel. Without a worker, a stored task is
        // finished through onFailed with code 107.
        if (task != null) {
            synchronized (this) {
                if (waitingQueue.remove(task)) {
                    tasksByKey.remove(downloadId);
                }
            }
            task.cancel();
        } else {
            DownloadTask2 ad = taskManager.getTask(downloadId);
            if (ad != null) {
                onFailed(new DownloadItem(ad, 107));
            }
        }
    }

    @Override
    public void reportError(String downloadId) {
        // Needs a stored task that has an APK file. It installs when the package is missing or
        // older than the task's version code, and launches the app otherwise.
        DownloadTask2 ad = taskManager.getTask(downloadId);
        if (ad != null && ad.hasApkFile()) {
            if (PackageUtil.isMissingOrOlder(FenvezoInitProvider.getAppContext(), ad.getPackageName(), Long.valueOf(ad.getVersionCode()))) {
                installTask(ad);
            } else {
                PackageUtil.launchApp(FenvezoInitProvider.getAppContext(), ad.getPackageName());
            }
        }
    }

    @Override
    public void reportShow(String downloadId) {
        // Same shape as cancelAd but pauses the worker. Unknown ids return early.
        DownloadTask task = tasksByKey.get(downloadId);
        if (task == null) {
            return;
        }
        synchronized (this) {
            if (waitingQueue.remove(task)) {
                tasksByKey.remove(downloadId);
            }
        }
        task.pause();
    }

    @Override
    public DownloadTask2 getAdDescriptor(String downloadId) {
        return taskManager.getTask(downloadId);
    }

    private void installTask(DownloadTask2 adDescriptor) {
        Context ctx = FenvezoInitProvider.getAppContext();
        // The install-started report goes out before the intent is built, so it is sent even if
        // launching the installer then fails.
        notifyInstallStarted(adDescriptor.getAdInfo());
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            File installFile = adDescriptor.getApkFile();
            // From API 24 a file URI can't be shared with another app, so the APK is exposed
            // through a FileProvider. Its authority is the host package name plus a fixed suffix,
            // which must match a declared provider, and the installer gets read permission.
            if (Build.VERSION.SDK_INT > 23) {
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri contentUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fenvezo.union.FILE_PROVIDER", installFile);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addCategory(Intent.CATEGORY_DEFAULT);
                install.setDataAndType(Uri.fromFile(installFile), "application/vnd.android.package-archive");
            }
            ctx.startActivity(install);
        } catch (Exception e) {
            System.out.println("安装错误------>" + e.getMessage());
        }
    }

    /**
     * Used when the APK already exists. With fromStop it also sends the started and downloaded
     * reports. It then marks the store completed with code 108, tells the listener and opens the
     * installer, all on the idle runner.
     */
    private void notifyInstallable(final DownloadTask2 adDescriptor, final boolean fromStop) {
        scheduler.runAtIdle(new Runnable() {
            @Override
            public void run() {
                if (fromStop) {
                    notifyDownloadStarted(adDescriptor.getAdInfo());
                    notifyDownloaded(adDescriptor.getAdInfo());
                }
                DownloadItem item = new DownloadItem(adDescriptor, 108);
                taskManager.onTaskCompleted(item);
                if (listener != null) listener.onTaskCancelled(item);
                installTask(adDescriptor);
            }
        });
    }

    @Override
    public void setAdListener(AppDownloadInfo appInfo) {
        // Null info is ignored, and an installed package is launched instead of downloaded.
        if (appInfo == null) return;
        if (PackageUtil.isInstalled(appInfo.getPkgName())) {
            PackageUtil.launchApp(FenvezoInitProvider.getAppContext(), appInfo.getPkgName());
            return;
        }
        // The first element of the pair becomes fromStop. A task that already has its APK skips
        // downloading and goes straight to install.
        Pair<Boolean, DownloadTask2> adPair = taskManager.getOrCreateTask(appInfo);
        if (adPair != null) {
            boolean fromStop = adPair.first;
            DownloadTask2 adDescriptor = adPair.second;
            if (adDescriptor.hasApkFile()) {
                notifyInstallable(adDescriptor, fromStop);
            } else {
                enqueueTask(adDescriptor);
            }
        }
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {

    }

    @Override
    public void onPackageAdded(String pkg, long versionCode) {
        // Packages with no stored task are ignored. A match gets the installed report and is
        // removed from the store. Its notification is cancelled by file key, and the listener gets
        // the package, version and key.
        DownloadTask2 ad = this.taskManager.getTaskByPackage(pkg);
        if (ad != null) {
            notifyInstalled(ad.getAdInfo());
            this.taskManager.removeTask(ad);
            DownloadNotifier.getInstance().cancelNotification(ad.getFileKey());
            if (listener != null) listener.onConnected(pkg, versionCode, ad.getFileKey());
        }
    }
}
