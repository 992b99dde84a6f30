/*
 * Implements HuangliDao against a RoomDatabase. Each method binds its arguments into a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query, and copies the jx, gz, ji and yi columns into
 * DailyAlmanac objects. The blocking methods close the cursor and release the statement in a
 * finally block. The LiveData method keeps its statement across re-runs and releases it only when
 * its Callable is finalized. Lookups return the first matching row or null, and the search returns
 * every match in cursor order.
 */
package app.almanac.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.DailyAlmanac;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HuangliDaoImpl implements HuangliDao {
  // Database every query runs against; shared by all methods and by the Callable behind the
  // LiveData.
  public final RoomDatabase __db;

  public HuangliDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<DailyAlmanac> observeByJxAndGz(final int jx, final int gz) {
    final String _sql = "select * from huangli where jx =? and gz =?";
    // Acquires a pooled statement with two bind slots; it is not released here because the
    // Callable below re-executes it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based: jx goes to the first ?, gz to the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jx);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gz);
    // Observes only the huangli table, and the false flag means the query does not run inside a
    // transaction; any write to huangli re-runs call().
    return __db.getInvalidationTracker().createLiveData(new String[] {"huangli"}, false, new Callable<DailyAlmanac>() {
      @Override
      public DailyAlmanac call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so a result missing any of the four throws instead of
          // reading the wrong column.
          final int _cursorIndexOfJx = CursorUtil.getColumnIndexOrThrow(_cursor, "jx");
          final int _cursorIndexOfGz = CursorUtil.getColumnIndexOrThrow(_cursor, "gz");
          final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
          final int _cursorIndexOfYi = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
          final DailyAlmanac _result;
          // Only the first row is mapped, and any further rows with the same jx and gz are
          // ignored; with no row the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new DailyAlmanac();
            final int _tmpJx;
            _tmpJx = _cursor.getInt(_cursorIndexOfJx);
            _result.setJx(_tmpJx);
            final int _tmpGz;
            _tmpGz = _cursor.getInt(_cursorIndexOfGz);
            _result.setGz(_tmpGz);
            final String _tmpJi;
            // ji and yi are checked for SQL NULL so the object keeps null rather than a converted
            // value.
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
          // Closes only the cursor; the statement must survive for later re-runs.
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
  public DailyAlmanac findByJxAndGz(final int jx, final int gz) {
    final String _sql = "select * from huangli where jx =? and gz =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jx);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gz);
    // Rejects use from inside a suspending transaction; this call blocks the thread it runs on.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJx = CursorUtil.getColumnIndexOrThrow(_cursor, "jx");
      final int _cursorIndexOfGz = CursorUtil.getColumnIndexOrThrow(_cursor, "gz");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfYi = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
      final DailyAlmanac _result;
      // Returns null when no row matches; with several matches only the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new DailyAlmanac();
        final int _tmpJx;
        _tmpJx = _cursor.getInt(_cursorIndexOfJx);
        _result.setJx(_tmpJx);
        final int _tmpGz;
        _tmpGz = _cursor.getInt(_cursorIndexOfGz);
        _result.setGz(_tmpGz);
        final String _tmpJi;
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countHuangli() {
    final String _sql = "select count(*) from huangli";
    // No arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY yields one row; the 0 fallback only covers an empty cursor.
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

  @Override
  public List<DailyAlmanac> findByYiWord(final String yiWord) {
    // The LIKE pattern is built in SQL by putting '%' around the bound word, so yiWord "ab"
    // becomes '%ab%' and matches any yi containing "ab". A % or _ inside the word still acts as a
    // wildcard.
    final String _sql = "select * from huangli where yi like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, which makes the concatenated pattern NULL; LIKE is then never true,
    // and the result is an empty list.
    if (yiWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yiWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJx = CursorUtil.getColumnIndexOrThrow(_cursor, "jx");
      final int _cursorIndexOfGz = CursorUtil.getColumnIndexOrThrow(_cursor, "gz");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfYi = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
      // The list is pre-sized to the row count; no match gives an empty list, never null.
      final List<DailyAlmanac> _result = new ArrayList<DailyAlmanac>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited in order.
      while(_cursor.moveToNext()) {
        final DailyAlmanac _item;
        _item = new DailyAlmanac();
        final int _tmpJx;
        _tmpJx = _cursor.getInt(_cursorIndexOfJx);
        _item.setJx(_tmpJx);
        final int _tmpGz;
        _tmpGz = _cursor.getInt(_cursorIndexOfGz);
        _item.setGz(_tmpGz);
        final String _tmpJi;
        if (_cursor.isNull(_cursorIndexOfJi)) {
          _tmpJi = null;
        } else {
          _tmpJi = _cursor.getString(_cursorIndexOfJi);
        }
        _item.setJi(_tmpJi);
        final String _tmpYi;
        if (_cursor.isNull(_cursorIndexOfYi)) {
          _tmpYi = null;
        } else {
          _tmpYi = _cursor.getString(_cursorIndexOfYi);
        }
        _item.setYi(_tmpYi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every mapped column is an int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
