/*
 * Persists download state through two DAOs that share one DbHelper: partition rows per task id,
 * and download records. saveTask, removeTask and deleteTaskAndRecord queue their work on the
 * TaskScheduler. saveRecord, saveTasks, getRecords and removeTaskSync run on the caller's thread,
 * so a read made right after a queued write may not see it yet.
 */
package download;

import app.download.DownloadDao;
import app.download.DownloadDbHelper;
import app.download.PartitionDao;
import app.download.PartitionInfo;

import ad.download.TaskScheduler;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager2 {
    public TaskScheduler executor;
    public DownloadDbHelper store;
    public PartitionDao taskDb;
    public DownloadDao recordDb;

    public DownloadManager2(TaskScheduler executor) {
        this.store = new DownloadDbHelper();
        this.taskDb = new PartitionDao(store);
        this.recordDb = new DownloadDao(store);
        this.executor = executor;
    }

    /**
     * Synchronized on this manager, the same monitor TaskStore.saveTask holds, so this deletion
     * and record saves do not interleave.
     */
    public synchronized void removeTaskSync(String taskId) {
        this.taskDb.deleteByTid(taskId);
    }

    public List<PartitionInfo> queryTasks(String taskId) {
        List<PartitionInfo> list = new ArrayList<>();
        try {
            list = this.taskDb.getPartitions(taskId);
        } catch (Throwable e) {
            // A failed read drops that task's partitions and returns the empty list, so the caller
            // gets no partitions for it.
            removeTaskSync(taskId);
        }
        return list;
    }

    /**
     * Static accessors used by the queued Runnables below.
     */
    public static PartitionDao getTaskDb(DownloadManager2 downloadManager2) {
        return downloadManager2.taskDb;
    }

    public static DownloadDao getRecordDb(DownloadManager2 downloadManager2) {
        return downloadManager2.recordDb;
    }

    public List<DownloadRecord> getRecords() {
        return this.recordDb.getAllTasks();
    }

    public void saveRecord(DownloadTask2 downloadTask) {
        this.recordDb.saveTask(downloadTask);
    }

    public void saveTask(final PartitionInfo partition) {

        this.executor.execute(new Runnable() {
            public void run() {
                getTaskDb(DownloadManager2.this).savePartition(partition);
            }
        });
    }

    public void removeTask(final String taskId) {

        this.executor.execute(new Runnable() {
            public void run() {
                getTaskDb(DownloadManager2.this).deleteByTid(taskId);
            }
        });
    }

    public void saveTasks(List<PartitionInfo> partitions) {

        this.taskDb.savePartitions(partitions);
    }

    public void deleteTaskAndRecord(final String taskId) {

        this.executor.execute(new Runnable() {
            public void run() {
                // Deletes the record before the partitions, both inside one queued job.
                getRecordDb(DownloadManager2.this).deleteByTid(taskId);
                getTaskDb(DownloadManager2.this).deleteByTid(taskId);
            }
        });
    }
}
