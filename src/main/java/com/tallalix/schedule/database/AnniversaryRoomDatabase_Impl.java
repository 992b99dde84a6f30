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

import app.schedule.dao.AnniversaryDao;
import app.schedule.dao.AnniversaryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AnniversaryRoomDatabase in the form the Room 2.4 compiler writes it. IDENTITY_HASH is a
 * fixed value of this schema: change it together with the table SQL below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnniversaryRoomDatabase_Impl extends AnniversaryRoomDatabase {
  // Room stores this value in room_master_table on creation and compares it on every open. A
  // mismatch stops the database from opening.
  public static final String IDENTITY_HASH = "65929b038605ce1e879400ca83020478";

  private volatile AnniversaryDao _anniversaryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and must equal the version in @Database on
    // AnniversaryRoomDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns here, those in onValidateSchema and the Anniversary entity must all agree;
        // otherwise validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tallalix_anniversary` (`id` TEXT NOT NULL, `name` TEXT, `time` INTEGER NOT NULL, `note` TEXT, `remind` TEXT, `repate1` TEXT, `repate2` TEXT, `osType` INTEGER NOT NULL, `userid` TEXT, `version` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `isLunar` INTEGER NOT NULL, `isOrder` INTEGER NOT NULL, `teenMode` INTEGER NOT NULL, `isAlarm` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tallalix_anniversary`");
        // Callbacks are told only after the table is dropped, so they see the emptied schema.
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
        // mDatabase is set first because the invalidation tracker works on the open database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAnniversary = new HashMap<String, TableInfo.Column>(16);
        // The arguments are column name, SQL type, not-null flag, primary key position (1 for id,
        // 0 for all others) and default value.
        _columnsAnniversary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("remind", new TableInfo.Column("remind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("repate1", new TableInfo.Column("repate1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("repate2", new TableInfo.Column("repate2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("osType", new TableInfo.Column("osType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("isLunar", new TableInfo.Column("isLunar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("isOrder", new TableInfo.Column("isOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("teenMode", new TableInfo.Column("teenMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnniversary.put("isAlarm", new TableInfo.Column("isAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnniversary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnniversary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnniversary = new TableInfo("tallalix_anniversary", _columnsAnniversary, _foreignKeysAnniversary, _indicesAnniversary);
        final TableInfo _existingAnniversary = TableInfo.read(_db, "tallalix_anniversary");
        // On a mismatch the expected and found tables go into the message, and Room refuses to
        // open the database.
        if (! _infoAnniversary.equals(_existingAnniversary)) {
          return new RoomOpenHelper.ValidationResult(false, "tallalix_anniversary(com.tallalix.schedule.entity.Anniversary).\n"
                  + " Expected:\n" + _infoAnniversary + "\n"
                  + " Found:\n" + _existingAnniversary);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is created by the configured factory, so the file name and the callback above
    // apply to whatever helper it returns.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Listing the table lets observed queries on tallalix_anniversary, such as the detail screens'
    // LiveData, refresh after each write.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tallalix_anniversary");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row runs in one transaction, so a failure leaves the table unchanged.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tallalix_anniversary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deletions move from the write-ahead
      // log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnniversaryDao.class, AnniversaryDaoImpl.getRequiredConverters());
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
    // No automatic migrations exist, so any schema change needs a version bump and a manual
    // migration.
    return Arrays.asList();
  }

  @Override
  public AnniversaryDao anniversaryDao() {
    // Double-checked lazy creation gives one dao per database, built on first use.
    if (_anniversaryDao != null) {
      return _anniversaryDao;
    } else {
      synchronized(this) {
        if(_anniversaryDao == null) {
          _anniversaryDao = new AnniversaryDaoImpl(this);
        }
        return _anniversaryDao;
      }
    }
  }
}
