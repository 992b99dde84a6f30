package com.tallalix.memo.database;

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

import app.memo.dao.MemoDao;
import app.memo.dao.MemoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of MemoRoomDatabase in the form the Room 2.4 compiler writes it. IDENTITY_HASH is a
 * fixed value of this schema: change it together with the table SQL below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemoRoomDatabase_Impl extends MemoRoomDatabase {
  // The same value is passed as both the identity and the legacy hash, and createAllTables writes
  // it into room_master_table. Any change to the table SQL or to the columns in onValidateSchema
  // needs a new value here as well.
  public static final String IDENTITY_HASH = "c7dc883a30aa0f0d5fd1036b645ba48b";

  // Volatile so that the unlocked first read in getMemoDao sees a fully built MemoDaoImpl when
  // another thread created it.
  private volatile MemoDao _memoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this delegate describes. It moves together with the table SQL
    // and IDENTITY_HASH.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags must match the TableInfo built in
        // onValidateSchema one for one. Otherwise a freshly created database fails its own
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tallalix_memo` (`id` TEXT NOT NULL, `title` TEXT, `content` TEXT, `time` INTEGER NOT NULL, `osType` INTEGER NOT NULL, `userid` TEXT, `version` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, so running this again never
        // leaves two hashes behind.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The callbacks below run after the drop, so onDestructiveMigration sees the database
        // without the memo table.
        _db.execSQL("DROP TABLE IF EXISTS `tallalix_memo`");
        // mCallbacks can be null when no callback was registered, so every callback loop checks it
        // first.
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
        // mDatabase is set before the invalidation tracker and the user callbacks run, so both
        // already work against this open connection.
        mDatabase = _db;
        // Observers of tallalix_memo get no change notices unless the tracker is set up on this
        // connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step. It only clears FTS sync triggers, and this schema
        // declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMemo = new HashMap<String, TableInfo.Column>(9);
        // The fourth argument is the primary-key position: 1 for id, 0 for every column outside
        // the key. The boolean is the NOT NULL flag.
        _columnsMemo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemo.put("osType", new TableInfo.Column("osType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemo.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemo.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemo.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemo.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the live table must declare no foreign keys for the comparison
        // to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemo = new TableInfo("tallalix_memo", _columnsMemo, _foreignKeysMemo, _indicesMemo);
        // Reads the live table from SQLite. A missing table reads as having no columns, which
        // fails the comparison.
        final TableInfo _existingMemo = TableInfo.read(_db, "tallalix_memo");
        if (! _infoMemo.equals(_existingMemo)) {
          // The message shows the expected and the found table, so a schema mismatch can be read
          // straight from the failure.
          return new RoomOpenHelper.ValidationResult(false, "tallalix_memo(com.tallalix.memo.entity.Memo).\n"
                  + " Expected:\n" + _infoMemo + "\n"
                  + " Found:\n" + _existingMemo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // configuration.name is passed through unchanged; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only
    // tallalix_memo is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tallalix_memo");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so a failure leaves the table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tallalix_memo`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends before the checkpoint and VACUUM because VACUUM cannot run inside an
      // open transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // A caller's outer transaction may still be open here. VACUUM is skipped in that case
      // because SQLite refuses it inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO reports which converter classes it needs, and the map is keyed by the DAO class that
    // needs them.
    _typeConvertersMap.put(MemoDao.class, MemoDaoImpl.getRequiredConverters());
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
    // Empty: this schema declares no auto migrations.
    return Arrays.asList();
  }

  @Override
  public MemoDao getMemoDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the locked
    // re-check keeps it to a single instance.
    if (_memoDao != null) {
      return _memoDao;
    } else {
      synchronized(this) {
        if(_memoDao == null) {
          _memoDao = new MemoDaoImpl(this);
        }
        return _memoDao;
      }
    }
  }
}
