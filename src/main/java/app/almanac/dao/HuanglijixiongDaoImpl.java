/*
 * Implements HuanglijixiongDao. It binds sc and gz into a pooled statement and re-runs it whenever
 * huanglishichen changes. It maps the id, gz, sc, ji and yi columns of the first row into a
 * DayFortune. The count method runs a blocking query and releases its statement in a finally
 * block.
 */
package app.almanac.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.DayFortune;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HuanglijixiongDaoImpl implements HuanglijixiongDao {
  public final RoomDatabase __db;

  public HuanglijixiongDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<DayFortune> observeByScAndGz(final int sc, final int gz) {
    final String _sql = "select * from huanglishichen where sc =? and gz =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // sc binds to the first ?, gz to the second, matching the order in the WHERE clause.
    _statement.bindLong(_argIndex, sc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gz);
    // Invalidation watches huanglishichen, the table this query reads, so writes to other tables
    // do not refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"huanglishichen"}, false, new Callable<DayFortune>() {
      @Override
      public DayFortune call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All five columns are looked up by name; if one is absent the call throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGz = CursorUtil.getColumnIndexOrThrow(_cursor, "gz");
          final int _cursorIndexOfSc = CursorUtil.getColumnIndexOrThrow(_cursor, "sc");
          final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
          final int _cursorIndexOfYi = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
          final DayFortune _result;
          // Null is emitted when no row has this sc and gz; extra matches beyond the first are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new DayFortune();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpGz;
            _tmpGz = _cursor.getInt(_cursorIndexOfGz);
            _result.setGz(_tmpGz);
            final int _tmpSc;
            _tmpSc = _cursor.getInt(_cursorIndexOfSc);
            _result.setSc(_tmpSc);
            final String _tmpJi;
            // ji and yi keep SQL NULL as null on the object.
            if (_cursor.isNull(_cursorIndexOfJi)) {
              _tmpJi = null;
            } else {
              _tmpJi = _cursor.getString(_cursorIndexOfJi);
            }
            _result.setJi(_tmpJi);
            final String _tmpYi;
            if (_cursor.isNull(_cursorIndexOfYi)) {
              _tmpYi = null;
            } else {
              _tmpYi = _cursor.getString(_cursorIndexOfYi);
            }
            _result.setYi(_tmpYi);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement stays acquired for later re-runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countShichen() {
    final String _sql = "select count(*) from huanglishichen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects use from inside a suspending transaction; this method blocks its caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) gives one row; the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
