package com.tallalix.schedule.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.schedule.dao.AnniversaryDao;
import com.tallalix.schedule.entity.Anniversary;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Anniversaries; writes go through databaseWriteExecutor, reads may run on the calling thread.
 */
@Database(entities = {Anniversary.class}, version = 1, exportSchema = false)
public abstract class AnniversaryRoomDatabase extends RoomDatabase {
    private static volatile AnniversaryRoomDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    // Four threads take writes in no fixed order, so two writes submitted in turn may finish in
    // either order. The pool is static and lives for the process.
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract AnniversaryDao anniversaryDao();

    public static AnniversaryRoomDatabase getDatabase(final Context context) {
        // Double-checked locking. The volatile field makes the built instance visible to every
        // thread.
        if (INSTANCE == null) {
            synchronized (AnniversaryRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps this process-wide singleton from holding an
                    // activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    AnniversaryRoomDatabase.class, "tallalix_anniversary_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
