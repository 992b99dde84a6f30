/*
 * Persists download task records in the download table: saveTask writes one row per task with
 * replace keyed on tid, getAllTasks reads every row back as DownloadRecord objects, and
 * deleteByTid removes a task's row. Every method gets the database from the DownloadDbHelper
 * passed to the constructor. Errors raised by the queries themselves are caught rather than thrown
 * to the caller.
 */
package app.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import download.DownloadRecord;
import download.DownloadTask2;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载时用到的数据库管理类
 */
public class DownloadDao {

    public final DownloadDbHelper dbHelper;

    public DownloadDao(DownloadDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }


    /**
     * 根据文件的Key删除数据库中的任务记录
     *
     * @param tid 下载任务的Key
     * @return 删除的行数，失败时返回-1
     */
    public int deleteByTid(String tid) {
        try {
            SQLiteDatabase db = this.getWritableDb();
            // Any failure, including a failure to open the database, returns -1, so callers can
            // tell an error apart from 0 rows deleted.
            return db.delete("download", "tid= ?", new String[]{tid});
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * 存储任务到DB中
     */
    public void saveTask(DownloadTask2 task) {
        if (task != null) {
            // Opened outside the try, so a failure to open the database reaches the caller.
            SQLiteDatabase db = this.getWritableDb();
            try {
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("tid", task.getFileKey());
                values.put("pname", task.getPackageName());
                values.put("vcode", task.getVersionCode());
                values.put("flen", task.getFileLength());
                // A null ad info throws here, and the catch skips setTransactionSuccessful, so
                // nothing is written.
                values.put("fmd5", task.getAdInfo().getApkMd5());
                values.put("finish", task.getDownloadedBytes());
                values.put("mtime", task.getLastUpdated());
                // replace inserts or overwrites on the tid primary key, so saving the same task
                // again updates its progress row.
                db.replace("download", (String) null, values);
                db.setTransactionSuccessful();
            } catch (Throwable e) {
            }
            db.endTransaction();
        }
    }

    /**
     * 获取任务列表
     */
    synchronized public List<DownloadRecord> getAllTasks() {
        List<DownloadRecord> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.getWritableDb();
            cursor = db.query("download", (String[]) null, (String) null, (String[]) null, (String) null, (String) null, (String) null);
            // An empty table makes moveToFirst return false and yields an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // A missing column throws, which ends the loop and returns the rows already
                    // read.
                    DownloadRecord record = new DownloadRecord(cursor.getString(cursor.getColumnIndexOrThrow("tid")),
                            cursor.getString(cursor.getColumnIndexOrThrow("pname")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("vcode")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("flen")),
                            cursor.getString(cursor.getColumnIndexOrThrow("fmd5")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("finish")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("mtime")));
                    list.add(record);
                } while (cursor.moveToNext());
            }
        } catch (Throwable t) {
        }

        if (cursor != null) {
            cursor.close();
        }

        return list;
    }

    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }
}
