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

import com.tallalix.schedule.entity.Anniversary;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of AnniversaryDao in the form the Room 2.4 compiler writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnniversaryDaoImpl implements AnniversaryDao {
  // Every public method runs against this database, and each write method opens and closes its own
  // transaction on it.
  private final RoomDatabase __db;

  // INSERT OR ABORT: a row that conflicts on a unique key fails the statement. Used only by
  // insertAll.
  private final EntityInsertionAdapter<Anniversary> __insertionAdapterOfAnniversary;

  // Shared by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<Anniversary> __updateAdapterOfAnniversary;

  // INSERT OR REPLACE, used only by insert.
  private final EntityInsertionAdapter<Anniversary> __insertionAdapterOfAnniversary_1;

  // Used only by delete.
  private final EntityDeletionOrUpdateAdapter<Anniversary> __deletionAdapterOfAnniversary;

  // All four adapters are built once per DAO and write through the database passed in here.
  public AnniversaryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnniversary = new EntityInsertionAdapter<Anniversary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tallalix_anniversary` (`id`,`name`,`time`,`note`,`remind`,`repate1`,`repate2`,`osType`,`userid`,`version`,`isDelete`,`isSync`,`isLunar`,`isOrder`,`teenMode`,`isAlarm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 16 must follow the column list in createQuery exactly; moving a column
      // in one without the other writes values into the wrong columns. Only the string columns
      // have a NULL branch, and the numeric ones are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, Anniversary value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // time is always bound through dateToLong with no NULL branch, unlike the string columns
        // around it.
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getTime()));
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getRemind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemind());
        }
        // repate1 and repate2 are stored as text through the converters; a null converter result
        // is stored as NULL.
        final String _tmp_6 = RoomTypeConverters.repateToString(value.getRepate1());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        final String _tmp_7 = RoomTypeConverters.weeksToString(value.getRepate2());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        stmt.bindLong(8, value.getOsType());
        if (value.getUserid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserid());
        }
        stmt.bindLong(10, value.getVersion());
        stmt.bindLong(11, value.getIsDelete());
        stmt.bindLong(12, value.getIsSync());
        stmt.bindLong(13, value.getIsLunar());
        stmt.bindLong(14, value.getIsOrder());
        stmt.bindLong(15, value.getTeenMode());
        stmt.bindLong(16, value.getIsAlarm());
      }
    };
    this.__updateAdapterOfAnniversary = new EntityDeletionOrUpdateAdapter<Anniversary>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, as SET id = ? at position 1 and WHERE id = ? at position 17, both
        // taken from getId(). An object with a null id matches no row, since id = NULL is never
        // true in SQL, so the update changes nothing.
        return "UPDATE OR ABORT `tallalix_anniversary` SET `id` = ?,`name` = ?,`time` = ?,`note` = ?,`remind` = ?,`repate1` = ?,`repate2` = ?,`osType` = ?,`userid` = ?,`version` = ?,`isDelete` = ?,`isSync` = ?,`isLunar` = ?,`isOrder` = ?,`teenMode` = ?,`isAlarm` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Anniversary value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getTime()));
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getRemind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemind());
        }
        final String _tmp_6 = RoomTypeConverters.repateToString(value.getRepate1());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        final String _tmp_7 = RoomTypeConverters.weeksToString(value.getRepate2());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        stmt.bindLong(8, value.getOsType());
        if (value.getUserid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserid());
        }
        stmt.bindLong(10, value.getVersion());
        stmt.bindLong(11, value.getIsDelete());
        stmt.bindLong(12, value.getIsSync());
        stmt.bindLong(13, value.getIsLunar());
        stmt.bindLong(14, value.getIsOrder());
        stmt.bindLong(15, value.getTeenMode());
        stmt.bindLong(16, value.getIsAlarm());
        // Position 17 feeds the WHERE clause and must stay the last binding.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    this.__insertionAdapterOfAnniversary_1 = new EntityInsertionAdapter<Anniversary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: on a unique-key conflict SQLite deletes the old row and inserts this one, so
        // a repeated insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `tallalix_anniversary` (`id`,`name`,`time`,`note`,`remind`,`repate1`,`repate2`,`osType`,`userid`,`version`,`isDelete`,`isSync`,`isLunar`,`isOrder`,`teenMode`,`isAlarm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Anniversary value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getTime()));
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getRemind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemind());
        }
        final String _tmp_6 = RoomTypeConverters.repateToString(value.getRepate1());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        final String _tmp_7 = RoomTypeConverters.weeksToString(value.getRepate2());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        stmt.bindLong(8, value.getOsType());
        if (value.getUserid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserid());
        }
        stmt.bindLong(10, value.getVersion());
        stmt.bindLong(11, value.getIsDelete());
        stmt.bindLong(12, value.getIsSync());
        stmt.bindLong(13, value.getIsLunar());
        stmt.bindLong(14, value.getIsOrder());
        stmt.bindLong(15, value.getTeenMode());
        stmt.bindLong(16, value.getIsAlarm());
      }
    };
    this.__deletionAdapterOfAnniversary = new EntityDeletionOrUpdateAdapter<Anniversary>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; the other fields of the passed object are ignored, and a null id
        // deletes nothing.
        return "DELETE FROM `tallalix_anniversary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Anniversary value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Returns every row, including those with isDelete set and any teenMode; the order is whatever
  // SQLite yields.
  @Override
  public List<Anniversary> getAll() {
    final String _sql = "SELECT * from tallalix_anniversary";
    // The query object comes from Room's shared pool and goes back to it through release() in the
    // finally block; it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    // Column indexes are looked up by name once per query, so reading does not depend on the
    // table's column order; a missing column throws before any row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfRepate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate1");
      final int _cursorIndexOfRepate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate2");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      // getCount() only sizes the list up front; rows are still added one by one as the cursor
      // moves.
      final List<Anniversary> _result = new ArrayList<Anniversary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Anniversary _item;
        _item = new Anniversary();
        final String _tmpId;
        // A NULL column becomes a null field, not an empty string.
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
        // time is read with getLong and no null check, so a NULL stored there does not come back
        // as null.
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpRemind;
        if (_cursor.isNull(_cursorIndexOfRemind)) {
          _tmpRemind = null;
        } else {
          _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
        }
        _item.setRemind(_tmpRemind);
        final String _tmpRepate1;
        if (_cursor.isNull(_cursorIndexOfRepate1)) {
          _tmpRepate1 = null;
        } else {
          _tmpRepate1 = _cursor.getString(_cursorIndexOfRepate1);
        }
        // A NULL repate1 reaches stringToRepate as null; that converter decides what the field
        // gets.
        _item.setRepate1(RoomTypeConverters.stringToRepate(_tmpRepate1));
        final String _tmpRepate2;
        if (_cursor.isNull(_cursorIndexOfRepate2)) {
          _tmpRepate2 = null;
        } else {
          _tmpRepate2 = _cursor.getString(_cursorIndexOfRepate2);
        }
        _item.setRepate2(RoomTypeConverters.stringToWeeks(_tmpRepate2));
        // Integer columns are read with getInt and no null check, matching the write side where
        // they are always bound as numbers.
        _item.setOsType(_cursor.getInt(_cursorIndexOfOsType));
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _item.setIsLunar(_cursor.getInt(_cursorIndexOfIsLunar));
        _item.setIsOrder(_cursor.getInt(_cursorIndexOfIsOrder));
        _item.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
        _item.setIsAlarm(_cursor.getInt(_cursorIndexOfIsAlarm));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including an exception
      // thrown by a converter.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with this id, soft-deleted ones included. A null id counts nothing, since id =
  // NULL is never true.
  @Override
  public int countById(final String id) {
    final String _sql = "SELECT count(*) from tallalix_anniversary where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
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

  // Returns the row whatever its isDelete value; null when no row matches or the id is null. If
  // several rows share the id, only the first is read.
  @Override
  public Anniversary getById(final String id) {
    final String _sql = "SELECT * from tallalix_anniversary WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfRepate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate1");
      final int _cursorIndexOfRepate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate2");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final Anniversary _result;
      if(_cursor.moveToFirst()) {
        final Anniversary _item;
        _item = new Anniversary();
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
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpRemind;
        if (_cursor.isNull(_cursorIndexOfRemind)) {
          _tmpRemind = null;
        } else {
          _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
        }
        _item.setRemind(_tmpRemind);
        final String _tmpRepate1;
        if (_cursor.isNull(_cursorIndexOfRepate1)) {
          _tmpRepate1 = null;
        } else {
          _tmpRepate1 = _cursor.getString(_cursorIndexOfRepate1);
        }
        _item.setRepate1(RoomTypeConverters.stringToRepate(_tmpRepate1));
        final String _tmpRepate2;
        if (_cursor.isNull(_cursorIndexOfRepate2)) {
          _tmpRepate2 = null;
        } else {
          _tmpRepate2 = _cursor.getString(_cursorIndexOfRepate2);
        }
        _item.setRepate2(RoomTypeConverters.stringToWeeks(_tmpRepate2));
        _item.setOsType(_cursor.getInt(_cursorIndexOfOsType));
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _item.setIsLunar(_cursor.getInt(_cursorIndexOfIsLunar));
        _item.setIsOrder(_cursor.getInt(_cursorIndexOfIsOrder));
        _item.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
        _item.setIsAlarm(_cursor.getInt(_cursorIndexOfIsAlarm));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getById but skips rows whose isDelete is not 0.
  @Override
  public Anniversary getActiveById(final String id) {
    final String _sql = "SELECT * from tallalix_anniversary WHERE isDelete = 0 AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfRepate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate1");
      final int _cursorIndexOfRepate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate2");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final Anniversary _result;
      if(_cursor.moveToFirst()) {
        final Anniversary _item;
        _item = new Anniversary();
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
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpRemind;
        if (_cursor.isNull(_cursorIndexOfRemind)) {
          _tmpRemind = null;
        } else {
          _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
        }
        _item.setRemind(_tmpRemind);
        final String _tmpRepate1;
        if (_cursor.isNull(_cursorIndexOfRepate1)) {
          _tmpRepate1 = null;
        } else {
          _tmpRepate1 = _cursor.getString(_cursorIndexOfRepate1);
        }
        _item.setRepate1(RoomTypeConverters.stringToRepate(_tmpRepate1));
        final String _tmpRepate2;
        if (_cursor.isNull(_cursorIndexOfRepate2)) {
          _tmpRepate2 = null;
        } else {
          _tmpRepate2 = _cursor.getString(_cursorIndexOfRepate2);
        }
        _item.setRepate2(RoomTypeConverters.stringToWeeks(_tmpRepate2));
        _item.setOsType(_cursor.getInt(_cursorIndexOfOsType));
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _item.setIsLunar(_cursor.getInt(_cursorIndexOfIsLunar));
        _item.setIsOrder(_cursor.getInt(_cursorIndexOfIsOrder));
        _item.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
        _item.setIsAlarm(_cursor.getInt(_cursorIndexOfIsAlarm));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The statement is bound once here and reused by every re-run of the query. The LiveData emits
  // null while the row is missing or soft-deleted.
  @Override
  public LiveData<Anniversary> getLiveById(final String id) {
    final String _sql = "SELECT * from tallalix_anniversary WHERE isDelete = 0 AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Re-runs the callable whenever a write invalidates the anniversary table; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_anniversary"}, false, new Callable<Anniversary>() {
      @Override
      public Anniversary call() throws Exception {
        // No assertNotSuspendingTransaction here, because the callable runs on Room's query
        // executor rather than the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final int _cursorIndexOfRepate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate1");
          final int _cursorIndexOfRepate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate2");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
          final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
          final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
          final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
          final Anniversary _result;
          if(_cursor.moveToFirst()) {
            final Anniversary _item;
            _item = new Anniversary();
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
            _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpRemind;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmpRemind = null;
            } else {
              _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
            }
            _item.setRemind(_tmpRemind);
            final String _tmpRepate1;
            if (_cursor.isNull(_cursorIndexOfRepate1)) {
              _tmpRepate1 = null;
            } else {
              _tmpRepate1 = _cursor.getString(_cursorIndexOfRepate1);
            }
            _item.setRepate1(RoomTypeConverters.stringToRepate(_tmpRepate1));
            final String _tmpRepate2;
            if (_cursor.isNull(_cursorIndexOfRepate2)) {
              _tmpRepate2 = null;
            } else {
              _tmpRepate2 = _cursor.getString(_cursorIndexOfRepate2);
            }
            _item.setRepate2(RoomTypeConverters.stringToWeeks(_tmpRepate2));
            _item.setOsType(_cursor.getInt(_cursorIndexOfOsType));
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            _item.setUserid(_tmpUserid);
            _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
            _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
            _item.setIsLunar(_cursor.getInt(_cursorIndexOfIsLunar));
            _item.setIsOrder(_cursor.getInt(_cursorIndexOfIsOrder));
            _item.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
            _item.setIsAlarm(_cursor.getInt(_cursorIndexOfIsAlarm));
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive each run because the
          // LiveData may query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, as nothing
      // else marks the end of the LiveData's use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Newest time first, leaving out rows whose isDelete is not 0. Emits an empty list, never null,
  // when nothing matches.
  @Override
  public LiveData<List<Anniversary>> getLiveByTeenMode(final int teenMode) {
    final String _sql = "SELECT * from tallalix_anniversary WHERE isDelete = 0 and teenMode = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teenMode);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_anniversary"}, false, new Callable<List<Anniversary>>() {
      @Override
      public List<Anniversary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final int _cursorIndexOfRepate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate1");
          final int _cursorIndexOfRepate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate2");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
          final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
          final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
          final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
          final List<Anniversary> _result = new ArrayList<Anniversary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Anniversary _item;
            _item = new Anniversary();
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
            _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpRemind;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmpRemind = null;
            } else {
              _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
            }
            _item.setRemind(_tmpRemind);
            final String _tmpRepate1;
            if (_cursor.isNull(_cursorIndexOfRepate1)) {
              _tmpRepate1 = null;
            } else {
              _tmpRepate1 = _cursor.getString(_cursorIndexOfRepate1);
            }
            _item.setRepate1(RoomTypeConverters.stringToRepate(_tmpRepate1));
            final String _tmpRepate2;
            if (_cursor.isNull(_cursorIndexOfRepate2)) {
              _tmpRepate2 = null;
            } else {
              _tmpRepate2 = _cursor.getString(_cursorIndexOfRepate2);
            }
            _item.setRepate2(RoomTypeConverters.stringToWeeks(_tmpRepate2));
            _item.setOsType(_cursor.getInt(_cursorIndexOfOsType));
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            _item.setUserid(_tmpUserid);
            _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
            _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
            _item.setIsLunar(_cursor.getInt(_cursorIndexOfIsLunar));
            _item.setIsOrder(_cursor.getInt(_cursorIndexOfIsOrder));
            _item.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
            _item.setIsAlarm(_cursor.getInt(_cursorIndexOfIsAlarm));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same filter as getLiveByTeenMode but with no ORDER BY, so the row order is not defined.
  @Override
  public List<Anniversary> getByTeenMode(final int teenMode) {
    final String _sql = "SELECT * from tallalix_anniversary WHERE isDelete = 0 and teenMode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teenMode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfRepate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate1");
      final int _cursorIndexOfRepate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate2");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final List<Anniversary> _result = new ArrayList<Anniversary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Anniversary _item;
        _item = new Anniversary();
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
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpRemind;
        if (_cursor.isNull(_cursorIndexOfRemind)) {
          _tmpRemind = null;
        } else {
          _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
        }
        _item.setRemind(_tmpRemind);
        final String _tmpRepate1;
        if (_cursor.isNull(_cursorIndexOfRepate1)) {
          _tmpRepate1 = null;
        } else {
          _tmpRepate1 = _cursor.getString(_cursorIndexOfRepate1);
        }
        _item.setRepate1(RoomTypeConverters.stringToRepate(_tmpRepate1));
        final String _tmpRepate2;
        if (_cursor.isNull(_cursorIndexOfRepate2)) {
          _tmpRepate2 = null;
        } else {
          _tmpRepate2 = _cursor.getString(_cursorIndexOfRepate2);
        }
        _item.setRepate2(RoomTypeConverters.stringToWeeks(_tmpRepate2));
        _item.setOsType(_cursor.getInt(_cursorIndexOfOsType));
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _item.setIsLunar(_cursor.getInt(_cursorIndexOfIsLunar));
        _item.setIsOrder(_cursor.getInt(_cursorIndexOfIsOrder));
        _item.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
        _item.setIsAlarm(_cursor.getInt(_cursorIndexOfIsAlarm));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with isSync = 0 for this user, soft-deleted ones included. A null uid returns an
  // empty list.
  @Override
  public List<Anniversary> getUnsyncedByUser(final String uid) {
    final String _sql = "SELECT * from tallalix_anniversary where isSync=0 and userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfRepate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate1");
      final int _cursorIndexOfRepate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repate2");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final List<Anniversary> _result = new ArrayList<Anniversary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Anniversary _item;
        _item = new Anniversary();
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
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpRemind;
        if (_cursor.isNull(_cursorIndexOfRemind)) {
          _tmpRemind = null;
        } else {
          _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
        }
        _item.setRemind(_tmpRemind);
        final String _tmpRepate1;
        if (_cursor.isNull(_cursorIndexOfRepate1)) {
          _tmpRepate1 = null;
        } else {
          _tmpRepate1 = _cursor.getString(_cursorIndexOfRepate1);
        }
        _item.setRepate1(RoomTypeConverters.stringToRepate(_tmpRepate1));
        final String _tmpRepate2;
        if (_cursor.isNull(_cursorIndexOfRepate2)) {
          _tmpRepate2 = null;
        } else {
          _tmpRepate2 = _cursor.getString(_cursorIndexOfRepate2);
        }
        _item.setRepate2(RoomTypeConverters.stringToWeeks(_tmpRepate2));
        _item.setOsType(_cursor.getInt(_cursorIndexOfOsType));
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _item.setIsLunar(_cursor.getInt(_cursorIndexOfIsLunar));
        _item.setIsOrder(_cursor.getInt(_cursorIndexOfIsOrder));
        _item.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
        _item.setIsAlarm(_cursor.getInt(_cursorIndexOfIsAlarm));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the OR ABORT adapter inside one transaction: a duplicate key throws,
  // setTransactionSuccessful is skipped, and endTransaction rolls back rows already inserted from
  // this list. An empty list writes nothing.
  @Override
  public void insertAll(final List<Anniversary> anniversaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnniversary.insert(anniversaries);
      // endTransaction commits only if this line ran; any exception above leaves the transaction
      // unmarked and it is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Row counts are discarded, so an entry whose id matches no row is skipped without error. The
  // whole list commits or rolls back together.
  @Override
  public void updateAll(final List<Anniversary> anniversaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAnniversary.handleMultiple(anniversaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same rules as updateAll for a single object: an unmatched or null id changes nothing and
  // raises no error.
  @Override
  public void update(final Anniversary anniversary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAnniversary.handle(anniversary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite rowid of the written row, not its string id. With OR REPLACE, a conflicting
  // row is removed first, so the new row may get a different rowid.
  @Override
  public long insert(final Anniversary anniversary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAnniversary_1.insertAndReturnId(anniversary);
      // This must run before the return so that endTransaction in the finally block commits rather
      // than rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row outright, whereas the read methods filter on isDelete; a soft delete has to go
  // through update instead.
  @Override
  public void delete(final Anniversary anniversary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnniversary.handle(anniversary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because RoomTypeConverters is called through static methods, so Room has no converter
  // instance to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
