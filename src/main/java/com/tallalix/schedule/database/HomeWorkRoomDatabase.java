package com.tallalix.schedule.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.schedule.dao.DairyDao;
import app.schedule.dao.HomeWorkDao;
import com.tallalix.schedule.entity.DairyEntity;
import com.tallalix.schedule.entity.HomeWork;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Homework of the teen mode and the diary.
 */
@Database(entities = {HomeWork.class, DairyEntity.class}, version = 1, exportSchema = false)
public abstract class HomeWorkRoomDatabase extends RoomDatabase {
    // Volatile, so the unlocked null check in getInstance sees only a fully built database.
    private static volatile HomeWorkRoomDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    // Both DAOs share this pool. With four threads, tasks can overlap, so writes that must follow
    // one another go in one task.
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract HomeWorkDao getHomeWorkDao();

    public abstract DairyDao getDairyDao();

    public static HomeWorkRoomDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (HomeWorkRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps an Activity out of the singleton. The builder
                    // registers no migrations, so raising the version without adding one makes the
                    // open fail.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    HomeWorkRoomDatabase.class, "tallalix_home_work_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
