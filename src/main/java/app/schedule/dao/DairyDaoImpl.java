/*
 * Room access code for the dairy table: an upsert and a delete by id run as coroutine calls, and a
 * LiveData query streams every row ordered by timeStamp, newest first. The constructor builds one
 * insertion adapter and one shared delete statement that all later calls reuse, so it must run
 * before any method. Writes go through CoroutinesRoom.execute, which completes the caller's
 * Continuation. The list query is re-run by Room's invalidation tracker whenever the dairy table
 * changes.
 */
package app.schedule.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.schedule.entity.DairyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DairyDaoImpl implements DairyDao {
    public final RoomDatabase database;

    /**
     * Binds a DairyEntity into the INSERT OR REPLACE below; parameter n takes the value for column
     * n of its column list.
     */
    public final EntityInsertionAdapter<DairyEntity> insertionAdapter;

    /**
     * Compiled once and reused; each use must acquire it and later release it.
     */
    public final SharedSQLiteStatement deleteStatement;


    public DairyDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DairyEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing id overwrite that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `dairy` (`id`,`timeStamp`,`moodId`,`weather`,`formatDate`,`content`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DairyEntity entity) {
                // Nullable fields become SQL NULL; calling bindLong on a null Long would throw
                // while unboxing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // timeStamp is a primitive long, so it is always bound and needs no null check.
                statement.bindLong(2, entity.getTimeStamp());
                if (entity.getMoodId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMoodId());
                }
                if (entity.getWeather() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getWeather());
                }
                if (entity.getFormatDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFormatDate());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContent());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM dairy WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Suspending insert. Room runs the callable as a transaction and resumes the continuation with
     * Unit, or with the exception if the insert fails.
     */
    @Override
    public Object insert2(final DairyEntity entity,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the write back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending delete. It resumes with the count of rows whose id matched, so 0 means nothing
     * was deleted.
     */
    @Override
    public Object deleteById(final long id, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is bound before the transaction starts and released in
                // finally, so a failed delete still returns it for the next call.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns a LiveData that re-runs the SELECT each time the dairy table is written while the
     * LiveData is observed.
     */
    @Override
    public LiveData<List<DairyEntity>> getAllLive() {
        final String _sql = "SELECT * FROM dairy order by timeStamp DESC";
        // Acquired once with zero arguments and reused for every re-run of the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The true flag makes Room run the callable on its transaction executor; the callable
        // itself opens and closes the transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"dairy"}, true, new Callable<List<DairyEntity>>() {
            @Override
            public List<DairyEntity> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Columns are found by name, so the SELECT * column order does not matter;
                        // a missing column throws.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                        final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodId");
                        final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                        final int _cursorIndexOfFormatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDate");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                        // Sized from the row count so the list need not grow. An empty table
                        // yields an empty list, never null.
                        final List<DairyEntity> _result = new ArrayList<DairyEntity>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DairyEntity _item;
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            final long _tmpTimeStamp;
                            // Read without a null check, so a NULL timeStamp would come back as 0.
                            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                            final Long _tmpMoodId;
                            if (_cursor.isNull(_cursorIndexOfMoodId)) {
                                _tmpMoodId = null;
                            } else {
                                _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
                            }
                            final String _tmpWeather;
                            if (_cursor.isNull(_cursorIndexOfWeather)) {
                                _tmpWeather = null;
                            } else {
                                _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
                            }
                            final String _tmpFormatDate;
                            if (_cursor.isNull(_cursorIndexOfFormatDate)) {
                                _tmpFormatDate = null;
                            } else {
                                _tmpFormatDate = _cursor.getString(_cursorIndexOfFormatDate);
                            }
                            final String _tmpContent;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                            }
                            // Constructor arguments follow the column order id, timeStamp, moodId,
                            // weather, formatDate, content.
                            _item = new DairyEntity(_tmpId,_tmpTimeStamp,_tmpMoodId,_tmpWeather,_tmpFormatDate,_tmpContent);
                            _result.add(_item);
                        }
                        // Marked successful only after every row is read. The transaction wraps
                        // reads alone, so committing it writes nothing.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The acquired query lives as long as this callable because every re-run reuses it. It
            // goes back to Room's pool only when the callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * This DAO needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
