package com.tallalix.schedule.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.schedule.dao.ScheduleDao;
import com.tallalix.schedule.entity.Schedule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Schedules; writes go through databaseWriteExecutor, reads may run on the calling thread.
 */
@Database(entities = {Schedule.class}, version = 1, exportSchema = false)
public abstract class ScheduleRoomDatabase extends RoomDatabase {
    // Volatile, so a thread that passes the unlocked check in getDatabase sees a complete
    // instance.
    private static volatile ScheduleRoomDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    // Four threads: tasks submitted in order can still run concurrently, so a write that depends
    // on another must be in the same task.
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract ScheduleDao scheduleDao();

    public static ScheduleRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (ScheduleRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton free of any Activity. The
                    // builder has no migrations, so a higher version with no migration fails on
                    // open.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    ScheduleRoomDatabase.class, "tallalix_schedule_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
