/*
 * Room access code for the home-work table, built around three reusable adapters for
 * insert-or-replace, delete by id and update by id, each created once in the constructor. Each
 * blocking write method first runs Room's check against use from a suspending transaction, then
 * wraps one adapter call in a transaction. getLiveByData binds its argument once and hands a
 * reading callable to the invalidation tracker, which re-runs it whenever the table changes. Reads
 * build each HomeWork through its no-argument constructor and setters.
 */
package app.schedule.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.schedule.entity.HomeWork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for tallalix_home_work; the SQL column order and the bind indices must
 * stay in step.
 */
public final class HomeWorkDaoImpl implements HomeWorkDao {
    public final RoomDatabase database;

    /**
     * Writes all seven columns; an existing row with the same id is replaced.
     */
    public final EntityInsertionAdapter<HomeWork> insertionAdapter;

    /**
     * Binds only the id, so the rest of the passed HomeWork is ignored when deleting.
     */
    public final EntityDeletionOrUpdateAdapter<HomeWork> deleteAdapter;

    /**
     * Rewrites every column of the row whose id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<HomeWork> updateAdapter;

    public HomeWorkDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HomeWork>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tallalix_home_work` (`id`,`name`,`isFinish`,`durationTime`,`restTime`,`realTime`,`data`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HomeWork entity) {
                // A null id or name is bound as SQL NULL; primitive fields are bound directly.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                // SQLite has no boolean type, so isFinish is stored as 1 or 0.
                final int _tmp = entity.isFinish() ? 1 : 0;
                statement.bindLong(3, _tmp);
                // Parameters 4 to 6 follow durationTime, restTime and realTime in the column list.
                statement.bindLong(4, entity.getDurationTime());
                statement.bindLong(5, entity.getRestTime());
                statement.bindLong(6, entity.getRealTime());
                if (entity.getData() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getData());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HomeWork>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tallalix_home_work` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HomeWork entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HomeWork>(database) {
            @Override
            public String createQuery() {
                // OR ABORT cancels the statement on a constraint violation, and handle then
                // throws.
                return "UPDATE OR ABORT `tallalix_home_work` SET `id` = ?,`name` = ?,`isFinish` = ?,`durationTime` = ?,`restTime` = ?,`realTime` = ?,`data` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HomeWork entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                final int _tmp = entity.isFinish() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindLong(4, entity.getDurationTime());
                statement.bindLong(5, entity.getRestTime());
                statement.bindLong(6, entity.getRealTime());
                if (entity.getData() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getData());
                }
                // Parameter 8 is the WHERE id, bound to the same value as parameter 1 so the id
                // never changes. A null id matches no row, because id = NULL is never true.
                if (entity.getId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getId());
                }
            }
        };

    }

    /**
     * The argument is bound once here, and every later re-run of the LiveData query reuses that
     * binding.
     */
    @Override
    public LiveData<List<HomeWork>> getLiveByData(final String data) {
        final String _sql = "SELECT * from tallalix_home_work WHERE data = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null argument the query becomes WHERE data = NULL, which matches no row, so the
        // LiveData yields an empty list.
        if (data == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, data);
        }
        // false runs the read outside a transaction, unlike the dairy list query.
        return database.getInvalidationTracker().createLiveData(new String[] {"tallalix_home_work"}, false, new Callable<List<HomeWork>>() {
            @Override
            public List<HomeWork> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indices are looked up by column name once per run; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
                    final int _cursorIndexOfDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "durationTime");
                    final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
                    final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final List<HomeWork> _result = new ArrayList<HomeWork>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HomeWork _item;
                        // Each row is built empty and filled through setters in column order.
                        _item = new HomeWork();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final boolean _tmpIsFinish;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFinish);
                        // Any non-zero stored value reads back as finished. A NULL reads as 0, so
                        // it counts as not finished.
                        _tmpIsFinish = _tmp != 0;
                        _item.setFinish(_tmpIsFinish);
                        final long _tmpDurationTime;
                        _tmpDurationTime = _cursor.getLong(_cursorIndexOfDurationTime);
                        _item.setDurationTime(_tmpDurationTime);
                        final long _tmpRestTime;
                        _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
                        _item.setRestTime(_tmpRestTime);
                        final long _tmpRealTime;
                        _tmpRealTime = _cursor.getLong(_cursorIndexOfRealTime);
                        _item.setRealTime(_tmpRealTime);
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        _item.setData(_tmpData);
                        _result.add(_item);
                    }
                    // An empty result is an empty list, not null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the bound query to Room's pool when the callable is collected. It cannot be
            // released earlier, since each re-run needs it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void delete(final HomeWork homeWork) {
        // Room fails fast if this blocking call is made on a coroutine context inherited from a
        // suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows removed, and that number is dropped, so deleting
            // an absent row is silent.
            deleteAdapter.handle(homeWork);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final HomeWork homeWork) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An entity whose id has no row updates nothing and raises no error.
            updateAdapter.handle(homeWork);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insert(final HomeWork homeWork) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the rowid of the inserted or replacing row.
            long result = insertionAdapter.insertAndReturnId(homeWork);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
