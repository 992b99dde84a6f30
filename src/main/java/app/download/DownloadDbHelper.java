/*
 * Opens the SQLite file fenvezo_d.db at schema version 2 with the application context from
 * FenvezoInitProvider and defines its two tables. The download table holds one row per task keyed
 * by tid, and the partition table holds range rows keyed by pid that refer to a task through tid.
 * Creation errors are logged and drop errors are ignored rather than thrown.
 */
package app.download;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.util.FenvezoLogger;

/**
 * 数据库管理类
 */

public class DownloadDbHelper extends SQLiteOpenHelper {

    public DownloadDbHelper() {
        super(FenvezoInitProvider.getAppContext(), "fenvezo_d.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.createDownloadTable(db);
        this.createPartitionTable(db);
    }

    public final void createDownloadTable(SQLiteDatabase db) {
        try {
            db.execSQL("create table if not exists download(tid text primary key, pname text, vcode long, flen long, fmd5 text, finish long, mtime long)");
        } catch (Throwable throwable) {
            FenvezoLogger.error("create download table failed: " + throwable.toString());
        }
    }

    public final void createPartitionTable(SQLiteDatabase db) {
        try {
            db.execSQL("create table if not exists partition(pid integer primary key," +
                    "tid text,head long,tail long, finished long)");
        } catch (Throwable throwable) {
            FenvezoLogger.error("create part table failed: " + throwable.toString());
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables before recreating them, so all saved progress is
        // discarded. The drops must come first because the create statements skip tables that
        // already exist.
        this.dropDownloadTable(db);
        this.dropPartitionTable(db);
        this.createDownloadTable(db);
        this.createPartitionTable(db);
    }



    public final void dropDownloadTable(SQLiteDatabase db) {
        try {
            db.execSQL("drop table if exists download");
        } catch (Throwable throwable) {
        }

    }

    public final void dropPartitionTable(SQLiteDatabase db) {
        try {
            db.execSQL("drop table if exists partition");
        } catch (Throwable throwable) {
        }

    }


}
