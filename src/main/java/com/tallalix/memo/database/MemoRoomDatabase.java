package com.tallalix.memo.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.memo.dao.MemoDao;
import com.tallalix.memo.entity.Memo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Memos; writes go through databaseWriteExecutor, reads may run on the calling thread.
 */
@Database(entities = {Memo.class}, version = 1, exportSchema = false)
public abstract class MemoRoomDatabase extends RoomDatabase {
    private static volatile MemoRoomDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract MemoDao getMemoDao();

    public static MemoRoomDatabase getDatabase(final Context context) {
        // Double-checked locking; the field is volatile so other threads see the instance only
        // once it is fully built.
        if (INSTANCE == null) {
            synchronized (MemoRoomDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context so the single instance holds no activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    MemoRoomDatabase.class, "tallalix_memo_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
