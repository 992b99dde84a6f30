/*
 * Implements HuanglishichenDao. It binds jx and gz into a pooled statement and re-runs it on every
 * change to huanglijixiong. It maps the id, jx, gz, js and xs columns of the first row into an
 * HourInfo. The count method blocks and releases its statement in a finally block.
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

import entity.HourInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HuanglishichenDaoImpl implements HuanglishichenDao {
  public final RoomDatabase __db;

  public HuanglishichenDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<HourInfo> observeByJxAndGz(final int jx, final int gz) {
    final String _sql = "select * from huanglijixiong where jx =? and gz =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // jx binds to the first ?, gz to the second.
    _statement.bindLong(_argIndex, jx);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gz);
    // Only huanglijixiong is observed, matching the table named in the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"huanglijixiong"}, false, new Callable<HourInfo>() {
      @Override
      public HourInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so a result missing any of id, jx, gz, js or xs throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJx = CursorUtil.getColumnIndexOrThrow(_cursor, "jx");
          final int _cursorIndexOfGz = CursorUtil.getColumnIndexOrThrow(_cursor, "gz");
          final int _cursorIndexOfJs = CursorUtil.getColumnIndexOrThrow(_cursor, "js");
          final int _cursorIndexOfXs = CursorUtil.getColumnIndexOrThrow(_cursor, "xs");
          final HourInfo _result;
          // With no matching row the LiveData emits null; only the first row is read when several
          // match.
          if(_cursor.moveToFirst()) {
            _result = new HourInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpJx;
            _tmpJx = _cursor.getInt(_cursorIndexOfJx);
            _result.setJx(_tmpJx);
            final int _tmpGz;
            _tmpGz = _cursor.getInt(_cursorIndexOfGz);
            _result.setGz(_tmpGz);
            final String _tmpJs;
            // js and xs keep SQL NULL as null instead of an empty string.
            if (_cursor.isNull(_cursorIndexOfJs)) {
              _tmpJs = null;
            } else {
              _tmpJs = _cursor.getString(_cursorIndexOfJs);
            }
            _result.setJs(_tmpJs);
            final String _tmpXs;
            if (_cursor.isNull(_cursorIndexOfXs)) {
              _tmpXs = null;
            } else {
              _tmpXs = _cursor.getString(_cursorIndexOfXs);
            }
            _result.setXs(_tmpXs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is reused on the next refresh.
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
  public int countJixiong() {
    final String _sql = "select count(*) from huanglijixiong";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects use from inside a suspending transaction; this query blocks its caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row; the 0 fallback covers only an empty cursor.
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
