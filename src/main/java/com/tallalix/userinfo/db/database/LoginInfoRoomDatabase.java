package com.tallalix.userinfo.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tallalix.userinfo.db.dao.LoginInfoDao;
import com.tallalix.userinfo.db.entity.LoginInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saved logins; writes go through databaseWriterExecutor.
 */
@Database(entities = {LoginInfo.class}, version = 1, exportSchema = false)
public abstract class LoginInfoRoomDatabase extends RoomDatabase {
    private static volatile LoginInfoRoomDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    // Four threads means submitted writes may run concurrently. Each DAO write uses its own
    // transaction, but no ordering between them is kept.
    public static final ExecutorService databaseWriterExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract LoginInfoDao LoginInfoDao();

    public static LoginInfoRoomDatabase getDatabase(final Context context) {
        // Double-checked locking: INSTANCE is volatile so other threads see the database only once
        // it is fully built, and it is built at most once.
        if (INSTANCE == null) {
            synchronized (LoginInfoRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding an activity.
                    // allowMainThreadQueries lets getLogin run on the UI thread without Room
                    // throwing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    LoginInfoRoomDatabase.class, "tallalix_login_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
