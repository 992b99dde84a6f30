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

import app.schedule.dao.DairyDao;
import app.schedule.dao.DairyDaoImpl;
import app.schedule.dao.HomeWorkDao;
import app.schedule.dao.HomeWorkDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of HomeWorkRoomDatabase in the form the Room 2.4 compiler writes it. IDENTITY_HASH is a
 * fixed value of this schema: change it together with the table SQL below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeWorkRoomDatabase_Impl extends HomeWorkRoomDatabase {
  // This is checked against room_master_table on every open. A stored value that differs stops the
  // open, so the two CREATE statements, the validation maps and this value must stay in step.
  public static final String IDENTITY_HASH = "a714f7f7e9152470bc43c55caaba4c55";

  // Each DAO field is volatile for its own double-checked getter.
  private volatile HomeWorkDao _homeWorkDao;
  private volatile DairyDao _dairyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here must equal the @Database version of 1.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tallalix_home_work` (`id` TEXT NOT NULL, `name` TEXT, `isFinish` INTEGER NOT NULL, `durationTime` INTEGER NOT NULL, `restTime` INTEGER NOT NULL, `realTime` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        // dairy.id has AUTOINCREMENT but no NOT NULL, unlike the TEXT key of tallalix_home_work.
        // The validator below must keep that nullable flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dairy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timeStamp` INTEGER NOT NULL, `moodId` INTEGER, `weather` TEXT, `formatDate` TEXT, `content` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The key is always 42, so the table holds one row that each create overwrites.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // A destructive migration drops both tables, losing homework and diary entries together,
        // before callbacks hear of it.
        _db.execSQL("DROP TABLE IF EXISTS `tallalix_home_work`");
        _db.execSQL("DROP TABLE IF EXISTS `dairy`");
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
        // Assign mDatabase before starting the tracker, which works on it. Callbacks then run on a
        // database that is fully set up.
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
        // No FTS table is declared, so nothing is dropped here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Seven columns, matching the CREATE statement. Only id is NOT NULL text and key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsHomework = new HashMap<String, TableInfo.Column>(7);
        _columnsHomework.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("isFinish", new TableInfo.Column("isFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("durationTime", new TableInfo.Column("durationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("restTime", new TableInfo.Column("restTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("realTime", new TableInfo.Column("realTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomework = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomework = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomework = new TableInfo("tallalix_home_work", _columnsHomework, _foreignKeysHomework, _indicesHomework);
        final TableInfo _existingHomework = TableInfo.read(_db, "tallalix_home_work");
        // Validation stops at the first table that differs, so a single report never names both
        // tables.
        if (! _infoHomework.equals(_existingHomework)) {
          return new RoomOpenHelper.ValidationResult(false, "tallalix_home_work(com.tallalix.schedule.entity.HomeWork).\n"
                  + " Expected:\n" + _infoHomework + "\n"
                  + " Found:\n" + _existingHomework);
        }
        final HashMap<String, TableInfo.Column> _columnsDairy = new HashMap<String, TableInfo.Column>(6);
        // Not null is false and key position is 1, matching INTEGER PRIMARY KEY AUTOINCREMENT
        // written without NOT NULL.
        _columnsDairy.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairy.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairy.put("moodId", new TableInfo.Column("moodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairy.put("weather", new TableInfo.Column("weather", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairy.put("formatDate", new TableInfo.Column("formatDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairy.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDairy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDairy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDairy = new TableInfo("dairy", _columnsDairy, _foreignKeysDairy, _indicesDairy);
        final TableInfo _existingDairy = TableInfo.read(_db, "dairy");
        // This is reached only when tallalix_home_work already matched.
        if (! _infoDairy.equals(_existingDairy)) {
          return new RoomOpenHelper.ValidationResult(false, "dairy(com.tallalix.schedule.entity.DairyEntity).\n"
                  + " Expected:\n" + _infoDairy + "\n"
                  + " Found:\n" + _existingDairy);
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
    // Both table names must be listed for observers to be told of changes in either one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tallalix_home_work","dairy");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so neither table is cleared without the other.
      _db.execSQL("DELETE FROM `tallalix_home_work`");
      _db.execSQL("DELETE FROM `dairy`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even if a delete failed. VACUUM is not allowed inside a transaction,
      // so it is skipped while an outer one is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every converter named for either DAO has to be provided to the builder, and getInstance adds
    // none.
    _typeConvertersMap.put(HomeWorkDao.class, HomeWorkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DairyDao.class, DairyDaoImpl.getRequiredConverters());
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
    // Schema version 1 has no predecessor, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public HomeWorkDao getHomeWorkDao() {
    // Fast path without locking. The lock is only taken while the DAO is still null, so one
    // instance is built per database object.
    if (_homeWorkDao != null) {
      return _homeWorkDao;
    } else {
      synchronized(this) {
        if(_homeWorkDao == null) {
          _homeWorkDao = new HomeWorkDaoImpl(this);
        }
        return _homeWorkDao;
      }
    }
  }

  @Override
  public DairyDao getDairyDao() {
    if (_dairyDao != null) {
      return _dairyDao;
    } else {
      synchronized(this) {
        if(_dairyDao == null) {
          _dairyDao = new DairyDaoImpl(this);
        }
        return _dairyDao;
      }
    }
  }
}
