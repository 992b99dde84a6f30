/*
 * Supplies the concrete Room database over four tables, huangli, huanglijixiong, huanglibaihua and
 * huanglishichen, plus the room_master_table bookkeeping row. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks Room drives: createAllTables on a fresh file,
 * onValidateSchema to compare each live table with the expected layout, dropAllTables on a
 * destructive reset, and onOpen to hand the open connection to the superclass and its invalidation
 * tracker. The four DAO getters each build one implementation on first use and then share it with
 * every caller. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.tallalix.ecalendar.database;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.almanac.dao.HuangliDao;
import app.almanac.dao.HuangliDaoImpl;
import app.almanac.dao.HuanglibaihuaDao;
import app.almanac.dao.HuanglibaihuaDaoImpl;
import app.almanac.dao.HuanglishichenDao;
import app.almanac.dao.HuanglishichenDaoImpl;
import app.almanac.dao.HuanglijixiongDao;
import app.almanac.dao.HuanglijixiongDaoImpl;

public final class EcalendarRoomDatabase_Impl extends EcalendarRoomDatabase {
    /**
     * Each DAO field starts null and is filled at most once by its getter; volatile lets the
     * getters' unlocked fast-path read see an object fully constructed by another thread.
     */
    public volatile HuangliDao huangliDao;
    public volatile HuanglishichenDao huanglishichenDao;
    public volatile HuanglibaihuaDao huanglibaihuaDao;
    public volatile HuanglijixiongDao huanglijixiongDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration datacfg) {
        // The delegate carries schema version 1. The two trailing strings are the identity hash
        // checked against room_master_table and a legacy hash also accepted; if the stored hash
        // equals neither, RoomOpenHelper refuses to open the file.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(datacfg, new RoomOpenHelper.Delegate(1) { // from class: com.tallalix.ecalendar.database.EcalendarRoomDatabase_Impl.1
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // huangli is the one table with a composite key, so a row is identified by the
                // pair (jx, gz): rows (1, 5) and (1, 6) can coexist, but a second (1, 5)
                // conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `huangli` (`jx` INTEGER NOT NULL, `gz` INTEGER NOT NULL, `ji` TEXT, `yi` TEXT, PRIMARY KEY(`jx`, `gz`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `huanglijixiong` (`id` INTEGER NOT NULL, `jx` INTEGER NOT NULL, `gz` INTEGER NOT NULL, `js` TEXT, `xs` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `huanglibaihua` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `huanglishichen` (`id` INTEGER NOT NULL, `gz` INTEGER NOT NULL, `sc` INTEGER NOT NULL, `ji` TEXT, `yi` TEXT, PRIMARY KEY(`id`))");
                // The single-row master table records which schema created the file, letting a
                // later open detect a mismatch before any DAO touches the data.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under the fixed id even if this runs
                // again; the value must equal the first hash passed to RoomOpenHelper below, or
                // the next open fails the identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5339f796faa114fe15fcb14a1c89e984')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `huangli`");
                db.execSQL("DROP TABLE IF EXISTS `huanglijixiong`");
                db.execSQL("DROP TABLE IF EXISTS `huanglibaihua`");
                db.execSQL("DROP TABLE IF EXISTS `huanglishichen`");
                // Listeners receive onDestructiveMigration only after all four tables are gone, so
                // anything they rebuild or reseed starts from an empty schema; a null list means
                // no callbacks were registered on the builder.
                if (EcalendarRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EcalendarRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) EcalendarRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (EcalendarRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EcalendarRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) EcalendarRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialized and before
                // user onOpen callbacks run, because both may issue statements through this
                // connection.
                EcalendarRoomDatabase_Impl.this.mDatabase = db;
                EcalendarRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (EcalendarRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EcalendarRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) EcalendarRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears any FTS sync triggers before migration SQL runs so they cannot fire
                // against half-migrated tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> _columnsHuangli = new HashMap<>(4);
                // Column arguments are name, affinity, NOT NULL flag, primary-key position (0 for
                // none, 1-based otherwise), default value and origin; jx=1 and gz=2 fix the
                // composite key order, so a live table keyed as (gz, jx) would fail validation.
                _columnsHuangli.put("jx", new TableInfo.Column("jx", "INTEGER", true, 1, null, 1));
                _columnsHuangli.put("gz", new TableInfo.Column("gz", "INTEGER", true, 2, null, 1));
                _columnsHuangli.put("ji", new TableInfo.Column("ji", "TEXT", false, 0, null, 1));
                _columnsHuangli.put("yi", new TableInfo.Column("yi", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHuangli = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHuangli = new HashSet<>(0);
                TableInfo _infoHuangli = new TableInfo("huangli", _columnsHuangli, _foreignKeysHuangli, _indicesHuangli);
                // TableInfo.read inspects the live table; equals compares columns, keys, foreign
                // keys and indices, so a missing table, a dropped column or a changed nullability
                // all produce a mismatch.
                TableInfo _existingHuangli = TableInfo.read(db, "huangli");
                // Validation stops at the first mismatching table, so the failure message names
                // only that table and the later ones are not checked.
                if (!_infoHuangli.equals(_existingHuangli)) {
                    return new RoomOpenHelper.ValidationResult(false, "huangli(com.tallalix.ecalendar.entity.Huangli).\n Expected:\n" + _infoHuangli + "\n Found:\n" + _existingHuangli);
                }
                HashMap<String, TableInfo.Column> _columnsHuanglijixiong = new HashMap<>(5);
                _columnsHuanglijixiong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHuanglijixiong.put("jx", new TableInfo.Column("jx", "INTEGER", true, 0, null, 1));
                _columnsHuanglijixiong.put("gz", new TableInfo.Column("gz", "INTEGER", true, 0, null, 1));
                _columnsHuanglijixiong.put("js", new TableInfo.Column("js", "TEXT", false, 0, null, 1));
                _columnsHuanglijixiong.put("xs", new TableInfo.Column("xs", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHuanglijixiong = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHuanglijixiong = new HashSet<>(0);
                TableInfo _infoHuanglijixiong = new TableInfo("huanglijixiong", _columnsHuanglijixiong, _foreignKeysHuanglijixiong, _indicesHuanglijixiong);
                TableInfo _existingHuanglijixiong = TableInfo.read(db, "huanglijixiong");
                if (!_infoHuanglijixiong.equals(_existingHuanglijixiong)) {
                    return new RoomOpenHelper.ValidationResult(false, "huanglijixiong(com.tallalix.ecalendar.entity.Huanglijixiong).\n Expected:\n" + _infoHuanglijixiong + "\n Found:\n" + _existingHuanglijixiong);
                }
                HashMap<String, TableInfo.Column> _columnsHuanglibaihua = new HashMap<>(2);
                _columnsHuanglibaihua.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsHuanglibaihua.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHuanglibaihua = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHuanglibaihua = new HashSet<>(0);
                TableInfo _infoHuanglibaihua = new TableInfo("huanglibaihua", _columnsHuanglibaihua, _foreignKeysHuanglibaihua, _indicesHuanglibaihua);
                TableInfo _existingHuanglibaihua = TableInfo.read(db, "huanglibaihua");
                if (!_infoHuanglibaihua.equals(_existingHuanglibaihua)) {
                    return new RoomOpenHelper.ValidationResult(false, "huanglibaihua(com.tallalix.ecalendar.entity.Huanglibaihua).\n Expected:\n" + _infoHuanglibaihua + "\n Found:\n" + _existingHuanglibaihua);
                }
                HashMap<String, TableInfo.Column> _columnsHuanglishichen = new HashMap<>(5);
                _columnsHuanglishichen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHuanglishichen.put("gz", new TableInfo.Column("gz", "INTEGER", true, 0, null, 1));
                _columnsHuanglishichen.put("sc", new TableInfo.Column("sc", "INTEGER", true, 0, null, 1));
                _columnsHuanglishichen.put("ji", new TableInfo.Column("ji", "TEXT", false, 0, null, 1));
                _columnsHuanglishichen.put("yi", new TableInfo.Column("yi", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHuanglishichen = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHuanglishichen = new HashSet<>(0);
                TableInfo _infoHuanglishichen = new TableInfo("huanglishichen", _columnsHuanglishichen, _foreignKeysHuanglishichen, _indicesHuanglishichen);
                TableInfo _existingHuanglishichen = TableInfo.read(db, "huanglishichen");
                if (!_infoHuanglishichen.equals(_existingHuanglishichen)) {
                    return new RoomOpenHelper.ValidationResult(false, "huanglishichen(com.tallalix.ecalendar.entity.Huanglishichen).\n Expected:\n" + _infoHuanglishichen + "\n Found:\n" + _existingHuanglishichen);
                }
                // Reached only when all four tables match the expected layout, which lets the open
                // proceed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5339f796faa114fe15fcb14a1c89e984", "a99765aaccfb796df95402fdf91a08d9");
        // The helper is built through the factory the Room builder configured, so the SQLite
        // backend is whatever the caller supplied; attaching the callback is what makes that
        // helper drive create, open and migrate.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(datacfg.context).name(datacfg.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = datacfg.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views here, so both maps are empty and change tracking
        // is keyed only by the four table names listed.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "huangli", "huanglijixiong", "huanglibaihua", "huanglishichen");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed,
        // because deleting every row and vacuuming can block for a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All four DELETEs commit together or not at all; an exception skips
            // setTransactionSuccessful, so endTransaction rolls them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `huangli`");
            _db.execSQL("DELETE FROM `huanglijixiong`");
            _db.execSQL("DELETE FROM `huanglibaihua`");
            _db.execSQL("DELETE FROM `huanglishichen`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure: a full WAL checkpoint writes pending pages into the main
            // database file before the compaction step.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.tallalix.ecalendar.database.EcalendarRoomDatabase
    public HuangliDao getFirstDao() {
        HuangliDao huangliDao;
        // Double-checked lazy initialization: the unlocked read returns the cached DAO cheaply,
        // and the second check under the lock stops two threads from both constructing one. If two
        // threads race on the first call and both see null, one builds HuangliDaoImpl inside the
        // lock and the other then finds it set and reuses it.
        if (this.huangliDao != null) {
            return this.huangliDao;
        }
        synchronized (this) {
            if (this.huangliDao == null) {
                this.huangliDao = new HuangliDaoImpl(this);
            }
            // Copied into a local while still holding the lock, so the value returned is the one
            // just confirmed non-null.
            huangliDao = this.huangliDao;
        }
        return huangliDao;
    }

    @Override // com.tallalix.ecalendar.database.EcalendarRoomDatabase
    public HuanglibaihuaDao getSecondDao() {
        HuanglibaihuaDao huanglibaihuaDao;
        // Same double-checked pattern as getFirstDao, applied to the huanglibaihua DAO.
        if (this.huanglibaihuaDao != null) {
            return this.huanglibaihuaDao;
        }
        synchronized (this) {
            if (this.huanglibaihuaDao == null) {
                this.huanglibaihuaDao = new HuanglibaihuaDaoImpl(this);
            }
            huanglibaihuaDao = this.huanglibaihuaDao;
        }
        return huanglibaihuaDao;
    }

    @Override // com.tallalix.ecalendar.database.EcalendarRoomDatabase
    public HuanglishichenDao getThirdDao() {
        HuanglishichenDao huanglishichenDao;
        // Same double-checked pattern, applied to the huanglishichen DAO.
        if (this.huanglishichenDao != null) {
            return this.huanglishichenDao;
        }
        synchronized (this) {
            if (this.huanglishichenDao == null) {
                this.huanglishichenDao = new HuanglishichenDaoImpl(this);
            }
            huanglishichenDao = this.huanglishichenDao;
        }
        return huanglishichenDao;
    }

    @Override // com.tallalix.ecalendar.database.EcalendarRoomDatabase
    public HuanglijixiongDao getFourthDao() {
        HuanglijixiongDao huanglijixiongDao;
        // Same double-checked pattern, applied to the huanglijixiong DAO.
        if (this.huanglijixiongDao != null) {
            return this.huanglijixiongDao;
        }
        synchronized (this) {
            if (this.huanglijixiongDao == null) {
                this.huanglijixiongDao = new HuanglijixiongDaoImpl(this);
            }
            huanglijixiongDao = this.huanglijixiongDao;
        }
        return huanglijixiongDao;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationsSpecs) {
        // At schema version 1 no auto-migrations are declared, so the list is empty and any
        // upgrade path has to come from migrations given to the builder or from destructive
        // fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because there is no auto-migration that would need a spec instance.
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room uses this map at initialization to verify that every converter class a DAO declares
        // has been provided to the builder, keyed by each of the four DAO interfaces.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(HuangliDao.class, HuangliDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HuanglishichenDao.class, HuanglishichenDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HuanglibaihuaDao.class, HuanglibaihuaDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HuanglijixiongDao.class, HuanglijixiongDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
