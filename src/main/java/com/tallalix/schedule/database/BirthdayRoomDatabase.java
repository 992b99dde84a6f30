package com.tallalix.schedule.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.schedule.dao.BirthdayDao;
import com.tallalix.schedule.entity.Birthday;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Birthdays; writes go through databaseWriteExecutor, reads may run on the calling thread.
 */
@Database(entities = {Birthday.class}, version = 1, exportSchema = false)
public abstract class BirthdayRoomDatabase extends RoomDatabase {
    // Volatile, so the unlocked null check in getDatabase never sees a half-built instance.
    private static volatile BirthdayRoomDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    // Four threads: writes submitted one after another may run at the same time, so writes that
    // depend on each other belong in one task.
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract BirthdayDao birthdayDao();

    public static BirthdayRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (BirthdayRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps this process-wide singleton from holding an
                    // Activity. Renaming the file opens a new, empty database.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    BirthdayRoomDatabase.class, "tallalix_birthday_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
