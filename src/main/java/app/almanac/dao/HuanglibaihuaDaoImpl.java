/*
 * Implements HuanglibaihuaDao. It builds an IN clause with one placeholder per key, binds each
 * key, and maps the key and value columns into YiWord objects. The LiveData statement re-runs on
 * every change to huanglibaihua and is released only at finalization. The count statement is
 * released right after use.
 */
package app.almanac.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.YiWord;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HuanglibaihuaDaoImpl implements HuanglibaihuaDao {
  public final RoomDatabase __db;

  public HuanglibaihuaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<YiWord>> observeByKeys(final List<String> key) {
    // The SQL text depends on the list length, so it is assembled on each call rather than kept as
    // a constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from huanglibaihua where `key` in (");
    // key must not be null, since its size is read here.
    final int _inputSize = key.size();
    // Appends comma-separated ? marks; for keys [a, b, c] the clause becomes in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at index 1; a null entry binds NULL, which equals no key, so it
    // matches nothing.
    for (String _item : key) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only writes to huanglibaihua trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"huanglibaihua"}, false, new Callable<List<YiWord>>() {
      @Override
      public List<YiWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Rows come back in SQLite's order, not the order of the key list, and a key repeated in
          // the list does not repeat its row.
          final List<YiWord> _result = new ArrayList<YiWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final YiWord _item_1;
            _item_1 = new YiWord();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item_1.setKey(_tmpKey);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item_1.setValue(_tmpValue);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound statement is reused on the next refresh.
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
  public int countBaihua() {
    final String _sql = "select count(*) from huanglibaihua";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) gives one row; 0 is returned only for an empty cursor.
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
