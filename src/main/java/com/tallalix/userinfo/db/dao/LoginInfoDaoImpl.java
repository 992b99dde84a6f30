package com.tallalix.userinfo.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.userinfo.db.entity.LoginInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of LoginInfoDao in the form the Room 2.4 compiler writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginInfoDaoImpl implements LoginInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginInfo> __insertionAdapterOfLoginInfo;

  private final EntityDeletionOrUpdateAdapter<LoginInfo> __updateAdapterOfLoginInfo;

  public LoginInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginInfo = new EntityInsertionAdapter<LoginInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. Any
        // other id is kept, and OR REPLACE overwrites the row holding it.
        return "INSERT OR REPLACE INTO `login` (`id`,`phone`,`userid`,`token`,`mode`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
        // Bind indexes are 1-based and follow the column order of the statement above.
        stmt.bindLong(1, value.getId());
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        stmt.bindLong(3, value.getUserid());
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMode());
        }
      }
    };
    this.__updateAdapterOfLoginInfo = new EntityDeletionOrUpdateAdapter<LoginInfo>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id, so an id that is not stored updates nothing. OR ABORT rolls
        // back only this statement on a constraint failure.
        return "UPDATE OR ABORT `login` SET `id` = ?,`phone` = ?,`userid` = ?,`token` = ?,`mode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        stmt.bindLong(3, value.getUserid());
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMode());
        }
        // Parameter 6 is the WHERE id, the same value as the SET id, so an update never moves a
        // row to another key.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public LoginInfo getLogin(final String phone) {
    final String _sql = "SELECT * FROM login WHERE phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone binds NULL, and "phone = NULL" matches no row in SQL, so getLogin(null) always
    // returns null.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // Room rejects this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final LoginInfo _result;
      // Only the first row is read; an empty result gives null.
      if(_cursor.moveToFirst()) {
        final LoginInfo _item;
        _item = new LoginInfo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        _item.setUserid(_cursor.getInt(_cursorIndexOfUserid));
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when reading throws.
      // The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final LoginInfo loginInfo) {
    __db.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful is reached; an exception ends the
    // transaction rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginInfo.insert(loginInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoginInfo loginInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoginInfo.handle(loginInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
