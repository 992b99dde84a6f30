package com.tallalix.schedule.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.schedule.dao.BirthdayDao;
import app.schedule.dao.BirthdayDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of BirthdayRoomDatabase in the form the Room 2.4 compiler writes it. IDENTITY_HASH is a
 * fixed value of this schema: change it together with the table SQL below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BirthdayRoomDatabase_Impl extends BirthdayRoomDatabase {
  // Room compares this with the row in room_master_table on every open. A mismatch stops the open
  // with an exception rather than reading a table of another shape.
  public static final String IDENTITY_HASH = "bd6588ec74db2c126345b8512d759f04";

  // Volatile, so the unlocked check in birthdayDao() never returns a DAO that is not fully built.
  private volatile BirthdayDao _birthdayDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version. The hash is passed twice, as the
    // current and the legacy identity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the map in onValidateSchema exactly, or
        // every open fails validation. IF NOT EXISTS makes a repeated run harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tallalix_birthday` (`id` TEXT NOT NULL, `name` TEXT, `birthday` INTEGER NOT NULL, `note` TEXT, `remind` TEXT, `osType` INTEGER NOT NULL, `sysCalId` TEXT, `isPhone` INTEGER NOT NULL, `userid` TEXT, `version` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `isLunar` INTEGER NOT NULL, `isOrder` INTEGER NOT NULL, `isNotShowYeay` INTEGER NOT NULL, `teenMode` INTEGER NOT NULL, `isAlarm` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row, always keyed 42. INSERT OR REPLACE overwrites it instead of adding a
        // second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration, and every birthday row is lost. Callbacks are told
        // only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `tallalix_birthday`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, because the tracker works on
        // this database. User callbacks run last, on a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This schema declares no FTS table, so there are no sync triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 17 matches the column count. The boolean is notNull and the number is
        // the primary-key position; only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsBirthday = new HashMap<String, TableInfo.Column>(17);
        _columnsBirthday.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("remind", new TableInfo.Column("remind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("osType", new TableInfo.Column("osType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("sysCalId", new TableInfo.Column("sysCalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("isPhone", new TableInfo.Column("isPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("isLunar", new TableInfo.Column("isLunar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("isOrder", new TableInfo.Column("isOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("isNotShowYeay", new TableInfo.Column("isNotShowYeay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("teenMode", new TableInfo.Column("teenMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthday.put("isAlarm", new TableInfo.Column("isAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBirthday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBirthday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBirthday = new TableInfo("tallalix_birthday", _columnsBirthday, _foreignKeysBirthday, _indicesBirthday);
        final TableInfo _existingBirthday = TableInfo.read(_db, "tallalix_birthday");
        // TableInfo.read describes the table as it is on disk. Any difference in columns, keys or
        // indices produces the Expected/Found report, and the open fails.
        if (! _infoBirthday.equals(_existingBirthday)) {
          return new RoomOpenHelper.ValidationResult(false, "tallalix_birthday(com.tallalix.schedule.entity.Birthday).\n"
                  + " Expected:\n" + _infoBirthday + "\n"
                  + " Found:\n" + _existingBirthday);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed for changes, so a new entity table must be added
    // here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tallalix_birthday");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so the table is emptied entirely or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tallalix_birthday`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Because this is in finally, the checkpoint runs even after a failed delete. VACUUM cannot
      // run inside a transaction, so it is skipped while a caller's outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Any converter class listed here must be supplied to the builder, and getDatabase adds none.
    _typeConvertersMap.put(BirthdayDao.class, BirthdayDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationsSpecsMap) {
    // Version 1 has no earlier schema, so there is nothing to migrate.
    return Arrays.asList();
  }

  @Override
  public BirthdayDao birthdayDao() {
    // Double-checked: once the DAO exists, the fast path skips the lock. At most one DAO is built
    // per database object.
    if (_birthdayDao != null) {
      return _birthdayDao;
    } else {
      synchronized(this) {
        if(_birthdayDao == null) {
          _birthdayDao = new BirthdayDaoImpl(this);
        }
        return _birthdayDao;
      }
    }
  }
}
