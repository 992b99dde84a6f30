package com.tallalix.bill.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.bill.dao.BillDao;
import app.bill.dao.BillMonthDao;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.entity.BillMonth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bills and month incomes; writes go through executor, reads may run on the calling thread.
 */
@Database(entities = {Bill.class, BillMonth.class}, version = 1, exportSchema = false)
public abstract class BillRoomDatabase extends RoomDatabase {
    // Volatile so the double-checked creation below publishes a fully built instance.
    private static volatile BillRoomDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    // Shared pool of 4 threads for writes.
    public static final ExecutorService executor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract BillDao getBillDao();

    public abstract BillMonthDao getBillMonthDao();

    public static BillRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (BillRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding the caller's
                    // context. allowMainThreadQueries lets reads run on the main thread. No
                    // migrations are added, so version stays 1.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    BillRoomDatabase.class, "tallalix_bill_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
