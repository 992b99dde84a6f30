/*
 * Keeps the in-memory download tasks and mirrors their state into DownloadManager2. On
 * construction it loads stored records, first dropping expired ones and ones with no file on disk,
 * along with their rows and files. getOrCreateTask reuses a known task that already has a file or
 * builds a new one from any stored record. The onTask* handlers map download events to status
 * codes and save progress. removeTask clears a task from all three maps, the database and the
 * disk.
 */
package download;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;

import ads.nativead.model.AppDownloadInfo;

import task.DownloadItem;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TaskStore {
    public DownloadManager2 manager;
    /**
     * Records by id, which for tasks built from ad info equals their file key.
     */
    public ConcurrentHashMap<String, DownloadRecord> records = new ConcurrentHashMap<>();
    /**
     * Tasks keyed by the ad's resolved APK MD5, which is the file key.
     */
    public ConcurrentHashMap<String, DownloadTask2> tasks = new ConcurrentHashMap<>();
    /**
     * The same tasks keyed by package name; a later task for the same package replaces the earlier
     * entry.
     */
    public ConcurrentHashMap<String, DownloadTask2> tasksByPackage = new ConcurrentHashMap<>();

    public TaskStore(DownloadManager2 manager2) {

        this.manager = manager2;
        loadRecords();
    }

    @Nullable
    public Pair<Boolean, DownloadTask2> getOrCreateTask(AppDownloadInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        String appName = adInfo.getResolvedApkMd5();
        DownloadTask2 existing = this.tasks.get(appName);
        // A known task whose temp and final files are both gone is replaced rather than reused;
        // the replacement picks up the stored record and its byte counts.
        if (existing != null && (existing.hasTmpFile() ||
                existing.hasApkFile())) {
            return new Pair<>(Boolean.FALSE, existing);
        }
        DownloadRecord record = this.records.get(appName);
        DownloadTask2 newTask = new DownloadTask2(adInfo, record);
        this.records.put(appName, newTask.getRecord());
        this.tasks.put(appName, newTask);
        this.tasksByPackage.put(adInfo.getPkgName(), newTask);
        return new Pair<>(Boolean.TRUE, newTask);
    }

    public final List<DownloadRecord> cleanExpiredRecords() {
        // Reads all records from the database on the calling thread.
        List<DownloadRecord> records = this.manager.getRecords();
        if (records != null && !records.isEmpty()) {
            Iterator<DownloadRecord> it = records.iterator();
            while (it.hasNext()) {
                try {
                    DownloadRecord record = it.next();
                    // A record is dropped when it is expired or when neither its temp nor its
                    // final file exists. For example, a record stamped eight days ago goes even if
                    // its APK is still present.
                    if (record.isExpired() ||
                            (!record.hasTmpFile() &&
                                    !record.hasApkFile())) {
                        deleteRecordFiles(record);
                        // An exception on one record is swallowed and the loop moves on to the
                        // next.
                        it.remove();
                    }
                } catch (Throwable e) {
                }
            }
        }
        return records;
    }

    public final void saveTask(DownloadTask2 task) {
        // Locks the manager, the monitor DownloadManager2.removeTaskSync uses, so record saves and
        // that deletion do not overlap.
        synchronized (this.manager) {
            // Status -1 marks a canceled task, whose record is not written.
            if (task.getStatus() == -1) {
                FenvezoLogger.debug("eventInfoChanged",
                        "package name:" +
                                task.getPackageName() +
                                ", this event has been canceled, do not save");
                return;
            }
            this.manager.saveRecord(task);
        }
    }

    public final void deleteRecordFiles(DownloadRecord record) {
        if (record == null) {
            return;
        }
        try {
            String id = record.getId();
            // The database deletion is queued, while the files are removed at once on this thread.
            this.manager.deleteTaskAndRecord(id);
            File tmpFile = DownloadFiles.getTmpFile(id);
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            File apkFile = DownloadFiles.getApkFile(id);
            if (apkFile.exists()) {
                apkFile.delete();
            }
        } catch (Throwable e) {
        }
    }

    public void removeTask(DownloadTask2 task) {
        if (task != null) {
            String key = task.getFileKey();
            this.tasks.remove(key);
            this.tasksByPackage.remove(task.getPackageName());
            this.records.remove(key);
            // Map entries go first, then the queued database delete, then the files on disk.
            this.manager.deleteTaskAndRecord(key);
            task.deleteFiles();
        }
    }

    public void onTaskCompleted(DownloadItem event) {
        String taskKey = event.getTaskKey();
        DownloadTask2 task = this.tasks.get(taskKey);
        if (task != null) {
            // A completed task gets status 5, and its final byte count is saved.
            task.setStatus(5);
            task.setDownloadedBytes(event.getDownloadedBytes());
            saveTask(task);
        }
    }

    public void onTaskStarted(@NonNull DownloadItem event) {
        try {
            String taskKey = event.getTaskKey();
            DownloadTask2 task = this.tasks.get(taskKey);
            if (task != null) {
                task.setStatus(1);
                task.setDownloadedBytes(event.getDownloadedBytes());
                saveTask(task);
            }
        } catch (Throwable e) {
        }
    }

    public void onTaskFailed(@NonNull DownloadItem event) {
        try {
            String taskKey = event.getTaskKey();
            DownloadTask2 task = this.tasks.get(taskKey);
            if (task != null) {
                task.setStatus(4);
                FenvezoError error = event.getError();
                // -30007 is the code DownloadTask2.checkApkAvailable returns for a temp file that
                // is not a valid zip, so those files are deleted before the failure is saved.
                if (error != null && error.getCode() == -30007) {
                    task.deleteFiles();
                }
                task.setDownloadedBytes(event.getDownloadedBytes());
                saveTask(task);
            }
        } catch (Throwable e) {
        }
    }

    public void onTaskQueued(@NonNull DownloadItem event) {
        try {
            String taskKey = event.getTaskKey();
            DownloadTask2 task = this.tasks.get(taskKey);
            if (task != null) {
                // A queued event sets the same status 1 as a started one.
                task.setStatus(1);
                task.setDownloadedBytes(event.getDownloadedBytes());
                saveTask(task);
            }
        } catch (Throwable e) {
        }
    }

    public void onTaskPaused(@NonNull DownloadItem event) {
        try {
            String taskKey = event.getTaskKey();
            DownloadTask2 task = this.tasks.get(taskKey);
            if (task != null) {
                task.setStatus(3);
                task.setDownloadedBytes(event.getDownloadedBytes());
                saveTask(task);
            }
        } catch (Throwable e) {
        }
    }

    public void onTaskReset(@NonNull DownloadItem event) {
        try {
            String taskKey = event.getTaskKey();
            DownloadTask2 task = this.tasks.get(taskKey);
            if (task != null) {
                // Only the in-memory status changes here; nothing is saved.
                task.setStatus(0);
            }
        } catch (Throwable e) {
        }
    }

    public DownloadTask2 getTask(String key) {
        return this.tasks.get(key);
    }

    @Nullable
    public DownloadTask2 getTaskByPackage(String pkgName) {
        return this.tasksByPackage.get(pkgName);
    }

    public void loadRecords() {
        try {
            // Records that survive the cleanup fill the records map by id. An exception stops the
            // fill, leaving the entries added so far.
            List<DownloadRecord> records = cleanExpiredRecords();
            if (records != null)
                for (DownloadRecord record : records)
                    this.records.put(record.getId(), record);
        } catch (Exception exception) {
        }
    }
}
