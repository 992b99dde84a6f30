package com.tallalix.ecalendar.framework;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Open-helper factory of the almanac database; it opens the file through the platform SQLite.
 */
public class EcalendarFactory implements SupportSQLiteOpenHelper.Factory {
    /**
     * Every open-helper request goes unchanged to the platform SQLite factory. Another open helper
     * would be plugged in here.
     */
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    @NonNull
    @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
