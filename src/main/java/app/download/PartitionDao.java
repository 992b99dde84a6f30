/*
 * Stores the byte ranges of a download in the partition table, linked to a task by tid.
 * savePartition and savePartitions write rows with replace keyed on pid, getPartitions reads back
 * every row for one tid, and deleteByTid removes them all. Writes run inside a transaction, so a
 * savePartitions batch is committed only if the whole loop completes without throwing.
 */
package app.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 分区信息对应的数据表的操作类
 */
public class PartitionDao {


    public final DownloadDbHelper dbHelper;

    public PartitionDao(DownloadDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * 根据tid删除分区信息
     *
     * @return 删除的行数，失败时返回-1
     */
    public int deleteByTid(String tid) {
        try {
            SQLiteDatabase db = this.getWritableDb();
            // Returns -1 on any failure, which callers can tell apart from 0 rows matched.
            return db.delete("partition",
                    "tid= ?", new String[]{tid});
        } catch (Throwable e) {
            return -1;
        }
    }


    /**
     * 存储分区信息
     */
    public void savePartition(PartitionInfo partition) {
        // Stays null if opening fails, so the finally block skips endTransaction.
        SQLiteDatabase conn = null;
        try {
            conn = this.getWritableDb();
            conn.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("pid", partition.getPid());
            values.put("tid", partition.getTid());
            values.put("head", partition.getHead());
            values.put("tail", partition.getTail());
            values.put("finished", partition.getFinished());

            conn.replace("partition", null, values);
            conn.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.endTransaction();
            }
        }
    }

    /**
     * 存储一组分区
     *
     * @param partitions 要存储的分区列表
     */
    public void savePartitions(List<PartitionInfo> partitions) {
        // Opened outside the try, so a failure to open the database reaches the caller.
        SQLiteDatabase conn = this.getWritableDb();
        try {
            conn.beginTransaction();

            // One ContentValues is reused, and all five keys are overwritten on each pass, so no
            // value carries over from one partition to the next.
            ContentValues values = new ContentValues();
            for (PartitionInfo p : partitions) {
                values.put("pid", p.getPid());
                values.put("tid", p.getTid());
                values.put("head", p.getHead());
                values.put("tail", p.getTail());
                values.put("finished", p.getFinished());
                // An exception here skips setTransactionSuccessful, so endTransaction rolls back
                // every row of the batch.
                conn.replace("partition", null, values);
            }
            conn.setTransactionSuccessful();
        } catch (Throwable e) {
        }
        conn.endTransaction();
    }

    /**
     * 根据文件标识码获取分区列表
     */
    public List<PartitionInfo> getPartitions(String tid) {
        List<PartitionInfo> list = new ArrayList<>();
        SQLiteDatabase conn = null;
        Cursor cursor = null;

        try {
            conn = this.getReadableDb();
            conn.beginTransaction();
            // The query has no ORDER BY, so partitions come back in no guaranteed order.
            cursor = conn.rawQuery("select * from partition where tid = ?", new String[]{tid});

            while (cursor.moveToNext()) {
                list.add(new PartitionInfo(cursor.getInt(cursor.getColumnIndexOrThrow("pid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("tid")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("head")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("tail")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("finished"))));
            }

            conn.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.endTransaction();
            }

            if (cursor != null) {
                cursor.close();
            }
        }


        // After an error, this holds only the partitions read before it.
        return list;
    }


    public SQLiteDatabase getReadableDb() {
        return this.dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDb() {
        return this.dbHelper.getWritableDatabase();
    }
}
