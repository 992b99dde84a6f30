/*
 * Room database over four almanac tables, opened as a lazily built singleton whose first copy
 * comes from a packaged file in the app's files directory. On the first getInstance in a process,
 * a deletion flag saved by the previous run is checked, and if it is set the existing database
 * file is deleted. Room then copies the packaged file in again, because createFromFile is used
 * only when no database exists. After the build, row counts decide the flag for the next start, so
 * an incomplete copy gets replaced on a later launch.
 */
package com.tallalix.ecalendar.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tallalix.ecalendar.framework.EcalendarFactory;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;

import java.io.File;

import app.almanac.dao.HuanglijixiongDao;
import app.almanac.dao.HuanglishichenDao;
import app.almanac.dao.HuangliDao;
import app.almanac.dao.HuanglibaihuaDao;

import entity.DailyAlmanac;
import entity.YiWord;
import entity.HourInfo;
import entity.DayFortune;

@Database(
        entities = {
                DailyAlmanac.class,
                HourInfo.class,
                YiWord.class,
                DayFortune.class},
        version = 1,
        exportSchema = false)
public abstract class EcalendarRoomDatabase extends RoomDatabase {
    // Volatile so that the double-checked locking in getInstance publishes a fully built instance
    // to other threads.
    public static volatile EcalendarRoomDatabase instance;
    public static final String LOG_TAG = "EcalendarRoom";
    public static final String DELETE_FIRST_KEY = "is_delete_ecalendar_first";

    public abstract HuangliDao getFirstDao();

    public abstract HuanglibaihuaDao getSecondDao();

    public abstract HuanglishichenDao getThirdDao();

    public abstract HuanglijixiongDao getFourthDao();

    // onOpen adds nothing beyond the default behavior.
    public static RoomDatabase.Callback openCallback = new RoomDatabase.Callback() {
        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
        }
    };

    public static void deleteLegacyDatabase(Context context) {
        // The flag is not cleared here; updateDeleteFlag rewrites it after the rebuild.
        boolean isDelete = CalendarPrefs.getBoolean(context, DELETE_FIRST_KEY, false);
        DebugLog.d(LOG_TAG, "isDelete = " + isDelete);
        if (isDelete) {
            String filePath = context.getDatabasePath("zm_ecalendar").getAbsolutePath();
            DebugLog.d(LOG_TAG, "filePath = " + filePath);
            try {
                File file = new File(filePath);
                // File.delete returns false instead of throwing when the file is missing, and both
                // results are ignored.
                file.delete();
                File fileJournal = new File(filePath + "-journal");
                fileJournal.delete();
            } catch (Exception e) {
                DebugLog.d(LOG_TAG, "Exception = " + e);
            }
        }
    }

    // Marks the database for deletion on the next start if any table holds fewer rows than expected
    public static void updateDeleteFlag(Context context) {
        // Needs instance to be non-null, so it may only run after a successful build.
        int firstCount = instance.getFirstDao().countHuangli();
        int secondCount = instance.getSecondDao().countBaihua();
        int thirdCount = instance.getThirdDao().countJixiong();
        int fourthCount = instance.getFourthDao().countShichen();
        // Example: counts of 720, 400, 720 and 720 fail the second check (400 < 415), so the flag
        // becomes true and the file is deleted on the next start.
        if (firstCount < 720 || secondCount < 415 || thirdCount < 720 || fourthCount < 720) {
            CalendarPrefs.putBoolean(context, DELETE_FIRST_KEY, true);
        } else {
            CalendarPrefs.putBoolean(context, DELETE_FIRST_KEY, false);
        }
    }

    public static EcalendarRoomDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (EcalendarRoomDatabase.class) {
                // The second null check stops two threads that both passed the first check from
                // building the database twice.
                if (instance == null) {
                    try {
                        deleteLegacyDatabase(context);
                        File ecalendarDbFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "ecalendardb" + File.separator + "zm_ecalendar.db");
                        instance = Room.databaseBuilder(context.getApplicationContext(),
                                        EcalendarRoomDatabase.class, "zm_ecalendar")
                                .createFromFile(ecalendarDbFile)
                                .fallbackToDestructiveMigrationOnDowngrade()
                                .fallbackToDestructiveMigration()
                                .openHelperFactory(new EcalendarFactory())
                                .addCallback(openCallback)
                                .build();
                        // instance is assigned before this call, so if counting throws, the built
                        // database is still returned.
                        updateDeleteFlag(context);
                    } catch (Exception error) {
                        // The exception is only read and then dropped. If the build failed, null
                        // is returned and the next call tries again.
                        error.getMessage();
                    }
                }
            }
        }
        return instance;
    }
}
