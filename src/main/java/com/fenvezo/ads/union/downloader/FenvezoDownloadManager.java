/*
 * Keeps one process-wide registry that maps an apk MD5 to the listeners registered for that
 * download, and passes task events from the download layer on to those listeners. The constructor
 * hands this manager to a new DownloadDispatcher, and every ad-controller call (load, cancel,
 * report, descriptor lookup) is forwarded to that dispatcher. A newly added listener first gets
 * the current state on the calling thread. That state comes from install status, the dispatcher's
 * task descriptor or an apk file already on disk. Later task events reach listeners asynchronously
 * through ThreadPool, until removeListener drops every listener for that MD5.
 */
package com.fenvezo.ads.union.downloader;

import android.text.TextUtils;

import app.callback.DownloadListener2;

import com.fenvezo.ads.union.util.PackageUtil;

import ad.download.AdController;

import download.DownloadFiles;
import download.DownloadTask2;

import app.download2.TaskListener;

import ads.nativead.model.AppDownloadInfo;

import task.DownloadItem;

import thread.ThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 实现全局下载状态统一管理，业务方可以通过addListener监听下载状态的变化
 */
public class FenvezoDownloadManager implements TaskListener, AdController {
    /**
     * Created lazily by getInstance and never reassigned afterwards.
     */
    private static FenvezoDownloadManager instance;
    /**
     * Key is the resolved apk MD5; each value holds that download's listeners in registration
     * order, with no duplicates.
     */
    private final ConcurrentHashMap<String, List<DownloadListener2>> listenersByKey = new ConcurrentHashMap<>();
    /**
     * Target of all delegated controller calls; the constructor is the only code here that assigns
     * it.
     */
    private AdController remoteService;
    private FenvezoDownloadManager() {
        remoteService = new DownloadDispatcher(this);
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two racing threads from each building one.
     */
    public static FenvezoDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FenvezoDownloadManager.class) {
                if (instance == null) {
                    instance = new FenvezoDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加下载状态变化监听
     * @param info 目前内部通过apkMd5来管理下载状态
     * @param listener 状态监听
     */
    public void addListener(AppDownloadInfo info, DownloadListener2 listener) {
        // Registration is ignored unless the info, its resolved MD5 and the listener are all
        // present.
        if (info == null || TextUtils.isEmpty(info.getResolvedApkMd5()) || listener == null) {
            return;
        }
        String key = info.getResolvedApkMd5();
        // The first listener for an MD5 creates its list; later calls for the same MD5 append to
        // that list.
        List<DownloadListener2> listeners = listenersByKey.get(key);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listenersByKey.put(key, listeners);
        }
        // contains uses equals, so adding the same listener twice keeps one entry, but the second
        // call still triggers a fresh state callback below.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // 立即在当前线程回调当前状态
        dispatchCurrentState(info, listener);
    }

    @Override
    public void setAdListener(AppDownloadInfo response) {
        if (remoteService != null) {
            remoteService.setAdListener(response);
        }
    }

    @Override
    public void onTaskCancelled(DownloadItem item) {
        // Every task callback here works the same way: look up listeners by the item's MD5, return
        // at once if there are none, otherwise notify them all in one ThreadPool task so listener
        // code does not run on the reporting thread.
        List<DownloadListener2> listeners = listenersByKey.get(item.getApkMd5());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener2 listener : listeners) {
                    listener.onDownloadFinished();
                }
            }
        });
    }

    /**
     * 移除监听
     */
    public void removeListener(String apkMd5) {
        // Drops the whole list for this MD5, not a single listener; an empty or unknown MD5
        // changes nothing.
        if (TextUtils.isEmpty(apkMd5)) {
            return;
        }
        List<DownloadListener2> listeners = listenersByKey.get(apkMd5);
        if (listeners != null) {
            listenersByKey.remove(apkMd5);
        }
    }

    /**
     * Works out the present state in a fixed order: installed package, then the dispatcher's live
     * task, then an apk file on disk, and otherwise idle.
     */
    private void dispatchCurrentState(AppDownloadInfo info, DownloadListener2 listener) {
        // An installed package takes priority over any task or file state and ends the dispatch.
        if (PackageUtil.isInstalled(info.getPkgName())) {
            listener.onInstalled();
            return;
        }
        String key = info.getResolvedApkMd5();
        if (TextUtils.isEmpty(key) || listener == null) {
            return;
        }
        // A task descriptor from the dispatcher takes priority over any file on disk.
        if (remoteService != null && remoteService.getAdDescriptor(key) != null) {
            DownloadTask2 descriptor = remoteService.getAdDescriptor(key);
            int status = descriptor.getStatus();
            switch (status) {
                // Status 5 counts as finished only when the descriptor also has an apk file;
                // otherwise the listener sees idle.
                case 5:
                    if (descriptor.hasApkFile()) {
                        listener.onDownloadFinished();
                    } else {
                        listener.onIdle();
                    }
                    break;
                case 0:
                    listener.onWaiting(descriptor.getProgress());
                    break;
                case 1:
                    listener.onDownloading(descriptor.getProgress());
                    break;
                // Statuses 2 and 3 both report paused with the stored progress; a status outside 0
                // to 5 matches no case, so the listener receives nothing.
                case 2:
                    listener.onDownloadPaused(descriptor.getProgress());
                    break;
                case 3:
                    listener.onDownloadPaused(descriptor.getProgress());
                    break;
                case 4:
                    listener.onDownloadFailed(descriptor.getProgress());
                    break;
            }
        } else {
            // 没有任务，检查是否有已下载的安装包
            File targetFile = DownloadFiles.getApkFile(key);
            // With no task, a file at the path DownloadFiles gives for this MD5 counts as
            // finished; a null path or a missing file means idle.
            if (targetFile != null && targetFile.exists()) {
                listener.onDownloadFinished();
            } else {
                listener.onIdle();
            }
        }
    }

    @Override
    public DownloadTask2 getAdDescriptor(String id) {
        // Delegates with no null check, relying on the constructor's assignment.
        return remoteService.getAdDescriptor(id);
    }

    @Override
    public void onTaskCreated(DownloadItem item) {
        List<DownloadListener2> listeners = listenersByKey.get(item.getApkMd5());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener2 listener : listeners) {
                    listener.onDownloadFailed(item.getProgress());
                }
            }
        });
    }

    @Override
    public void onTaskQueued(DownloadItem item) {
        List<DownloadListener2> listeners = listenersByKey.get(item.getApkMd5());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener2 listener : listeners) {
                    listener.onDownloadPaused(item.getProgress());
                }
            }
        });
    }

    @Override
    public void onTaskPaused(DownloadItem item) {
        List<DownloadListener2> listeners = listenersByKey.get(item.getApkMd5());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener2 listener : listeners) {
                    listener.onDownloading(item.getProgress());
                }
            }
        });
    }

    @Override
    public void onTaskStarted(DownloadItem item) {

    }

    @Override
    public void onTaskProgress(DownloadItem item) {
        List<DownloadListener2> listeners = listenersByKey.get(item.getApkMd5());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener2 listener : listeners) {
                    listener.onWaiting(item.getProgress());
                }
            }
        });
    }

    @Override
    public void onTaskCompleted(DownloadItem item) {
        List<DownloadListener2> listeners = listenersByKey.get(item.getApkMd5());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener2 listener : listeners) {
                    listener.onIdle();
                }
            }
        });
    }

    @Override
    public void onTaskFailed(DownloadItem item) {
        List<DownloadListener2> listeners = listenersByKey.get(item.getApkMd5());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener2 listener : listeners) {
                    listener.onDownloading(item.getProgress());
                }
            }
        });
    }

    @Override
    public void onConnected(String pkg, long timeCost, String md5) {
        // Takes the MD5 directly rather than from an item and needs both the package name and the
        // MD5. Any Throwable from the lookup or the scheduling is caught and printed, but
        // exceptions that listeners throw later on the pool thread are not caught here.
        try {
            if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(md5)) {
                return;
            }
            List<DownloadListener2> listeners = listenersByKey.get(md5);
            if (listeners == null || listeners.isEmpty()) {
                return;
            }
            ThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    for (DownloadListener2 listener : listeners) {
                        listener.onInstalled();
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelAd(String id) {
        // The remaining controller methods pass their id straight to the dispatcher when it
        // exists.
        if (remoteService != null) {
            remoteService.cancelAd(id);
        }
    }

    @Override
    public void reportError(String id) {
        if (remoteService != null) {
            remoteService.reportError(id);
        }
    }

    @Override
    public void reportShow(String id) {
        if (remoteService != null) {
            remoteService.reportShow(id);
        }
    }

    @Override
    public void loadAd(String adId) {
        if (remoteService != null) {
            remoteService.loadAd(adId);
        }
    }
}
