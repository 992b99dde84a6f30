/*
 * Maps Birthday objects to and from rows of the tallalix_birthday SQLite table through Room,
 * binding 17 columns on writes and reading the same 17 columns back on reads. The constructor
 * builds one statement adapter per write shape (insert-or-replace, insert-or-abort, delete by id,
 * update by id, delete all phone rows), and each public write method wraps its adapter call in a
 * transaction on the shared RoomDatabase. Blocking reads bind their argument into a pooled
 * RoomSQLiteQuery, walk the cursor, copy each column into a new Birthday, then close the cursor
 * and return the query to the pool. The two LiveData reads keep their bound query across re-runs
 * triggered by table changes.
 */
package app.schedule.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.schedule.entity.Birthday;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access object for the tallalix_birthday table. Every write runs in its own transaction, and
 * every read builds fresh Birthday objects from the row columns.
 */
public final class BirthdayDaoImpl implements BirthdayDao {
  /**
   * Database every adapter, prepared statement and query in this class runs against; it also owns
   * the transaction state each write method opens and closes.
   */
  public final RoomDatabase __db;

  /**
   * Single-row insert adapter built on INSERT OR REPLACE; only insert uses it, so inserting a
   * Birthday whose key conflicts with a stored row overwrites that row instead of failing.
   */
  public final EntityInsertionAdapter<Birthday> __insertionAdapterOfBirthday;

  // Used for bulk inserts, which abort instead of replacing on conflict
  public final EntityInsertionAdapter<Birthday> __insertionAdapterOfBirthday_1;

  /**
   * Delete adapter whose statement matches rows by id alone, so the other fields of the Birthday
   * passed to delete play no part in which row goes.
   */
  public final EntityDeletionOrUpdateAdapter<Birthday> __deletionAdapterOfBirthday;

  /**
   * Update adapter that rewrites all 17 columns of the row whose id equals the object's current
   * id; update and updateAll both go through it.
   */
  public final EntityDeletionOrUpdateAdapter<Birthday> __updateAdapterOfBirthday;

  /**
   * Pooled statement for deleteAllPhone. It takes no arguments, so one compiled statement can be
   * acquired, run and released repeatedly.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPhone;

  /**
   * Builds every write adapter and the shared delete statement once per instance; nothing is
   * compiled here, since each adapter only supplies its SQL through createQuery and its binding
   * through bind.
   */
  public BirthdayDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column list in createQuery one for one: placeholder 1 is
    // id, 3 is birthday, 17 is isAlarm. Moving a column in the SQL without moving its bind call
    // would write values into the wrong columns.
    this.__insertionAdapterOfBirthday = new EntityInsertionAdapter<Birthday>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders for seventeen columns. OR REPLACE means that when the new row
        // breaks a unique or primary key constraint, SQLite deletes the conflicting row and
        // inserts this one in its place.
        return "INSERT OR REPLACE INTO `tallalix_birthday` (`id`,`name`,`birthday`,`note`,`remind`,`osType`,`sysCalId`,`isPhone`,`userid`,`version`,`isDelete`,`isSync`,`isLunar`,`isOrder`,`isNotShowYeay`,`teenMode`,`isAlarm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Birthday value) {
        // Each nullable string goes in as SQL NULL rather than through bindString, because
        // bindString does not take a null value; the same pattern repeats for name, note, remind,
        // sysCalId and userid.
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
        // The birthday Date is stored as a long produced by RoomTypeConverters.dateToLong, and the
        // reads convert it back with longToDate. The ORDER BY birthday in the teen-mode queries
        // sorts on this stored number.
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getBirthday()));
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
        // The int fields from osType onward are widened to long for binding and have no null
        // branch; the reads fetch them back with getInt.
        stmt.bindLong(6, value.getOsType());
        if (value.getSysCalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSysCalId());
        }
        stmt.bindLong(8, value.getIsPhone());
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
        stmt.bindLong(15, value.getIsNotShowYeay());
        stmt.bindLong(16, value.getTeenMode());
        stmt.bindLong(17, value.getIsAlarm());
      }
    };
    // Same column list and bind order as the replace adapter; only the conflict clause differs, so
    // both bind methods must be kept in step when a column changes.
    this.__insertionAdapterOfBirthday_1 = new EntityInsertionAdapter<Birthday>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. Under insertAll that exception skips
        // setTransactionSuccessful, so the whole batch is rolled back.
        return "INSERT OR ABORT INTO `tallalix_birthday` (`id`,`name`,`birthday`,`note`,`remind`,`osType`,`sysCalId`,`isPhone`,`userid`,`version`,`isDelete`,`isSync`,`isLunar`,`isOrder`,`isNotShowYeay`,`teenMode`,`isAlarm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Birthday value) {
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
        // Identical date conversion to the replace adapter, so both insert paths store the
        // birthday in the same numeric form.
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getBirthday()));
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
        stmt.bindLong(6, value.getOsType());
        if (value.getSysCalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSysCalId());
        }
        stmt.bindLong(8, value.getIsPhone());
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
        stmt.bindLong(15, value.getIsNotShowYeay());
        stmt.bindLong(16, value.getTeenMode());
        stmt.bindLong(17, value.getIsAlarm());
      }
    };
    // Adapter for delete; the only value it binds is the id.
    this.__deletionAdapterOfBirthday = new EntityDeletionOrUpdateAdapter<Birthday>(__db) {
      @Override
      public String createQuery() {
        // Rows whose id matches are removed outright, not flagged through isDelete, so the
        // isDelete = 0 filters in other queries have nothing to do with this path.
        return "DELETE FROM `tallalix_birthday` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Birthday value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so deleting a Birthday with
        // no id removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter: parameters 1 to 17 fill the SET list in the same order as the insert
    // adapters, and parameter 18 fills the WHERE clause.
    this.__updateAdapterOfBirthday = new EntityDeletionOrUpdateAdapter<Birthday>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: seventeen assignments plus the id in WHERE. OR ABORT makes a
        // constraint conflict, such as setting a key already held by another row, throw instead of
        // being skipped.
        return "UPDATE OR ABORT `tallalix_birthday` SET `id` = ?,`name` = ?,`birthday` = ?,`note` = ?,`remind` = ?,`osType` = ?,`sysCalId` = ?,`isPhone` = ?,`userid` = ?,`version` = ?,`isDelete` = ?,`isSync` = ?,`isLunar` = ?,`isOrder` = ?,`isNotShowYeay` = ?,`teenMode` = ?,`isAlarm` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Birthday value) {
        // The id is written back into the id column too; since the WHERE value below comes from
        // the same getId, the stored id is set to what it already was.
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
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getBirthday()));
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
        stmt.bindLong(6, value.getOsType());
        if (value.getSysCalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSysCalId());
        }
        stmt.bindLong(8, value.getIsPhone());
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
        stmt.bindLong(15, value.getIsNotShowYeay());
        stmt.bindLong(16, value.getTeenMode());
        stmt.bindLong(17, value.getIsAlarm());
        // The WHERE key is read from the same object as the SET values, so update can only reach
        // the row already carrying this id; a null id matches no row and the update changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
    // Statement behind deleteAllPhone, compiled on first acquire and then shared between calls.
    this.__preparedStmtOfDeleteAllPhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Physically removes every row flagged isPhone=1, including rows whose isDelete is already
        // set, whereas getAllPhone only returns rows with isDelete = 0.
        final String _query = "DELETE FROM tallalix_birthday WHERE isPhone=1";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one Birthday and returns what insertAndReturnId reports, which is the
   * SQLite row id of the inserted row, not the string id.
   */
  @Override
  public long insert(final Birthday birthday) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is
    // open, since that transaction would not belong to the calling thread.
    __db.assertNotSuspendingTransaction();
    // begin, setTransactionSuccessful, then endTransaction in finally: if the adapter throws, the
    // success mark is never set, so endTransaction rolls the work back and the exception still
    // reaches the caller.
    __db.beginTransaction();
    try {
      // With OR REPLACE a conflicting row is deleted first and the new one inserted, so the
      // returned row id belongs to the freshly inserted row.
      long _result = __insertionAdapterOfBirthday.insertAndReturnId(birthday);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Birthday> birthdays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the statement once per element of the list, reusing one
      // compiled statement, all inside the transaction opened above.
      __insertionAdapterOfBirthday_1.insert(birthdays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the id of the given Birthday inside its own transaction; a Birthday whose id has no
   * stored row leaves the table unchanged.
   */
  @Override
  public void delete(final Birthday birthday) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is dropped here, so callers
      // cannot tell whether a row existed.
      __deletionAdapterOfBirthday.handle(birthday);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row with the same id; if no row has that id, zero rows change and no
   * exception is raised.
   */
  @Override
  public void update(final Birthday birthday) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBirthday.handle(birthday);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update statement once per Birthday, all in a single transaction: an abort on any
   * item rolls back the updates made before it in the same call.
   */
  @Override
  public void updateAll(final List<Birthday> birthdays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the affected-row counts across the list; as with update, that total is
      // discarded.
      __updateAdapterOfBirthday.handleMultiple(birthdays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every phone-flagged row in one statement inside a transaction.
   */
  @Override
  public void deleteAllPhone() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after endTransaction, so the shared statement goes back to its holder even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPhone.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that count is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPhone.release(_stmt);
    }
  }

  /**
   * Looks a row up by id, with no isDelete filter, so a soft-deleted row is still returned here,
   * unlike getActiveById.
   */
  @Override
  public Birthday getById(final String id) {
    final String _sql = "SELECT * from tallalix_birthday WHERE id = ?";
    // Takes a pooled query sized for one argument; it must go back through release in the finally
    // block, or the pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row in SQL, so getById(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, so it stays open against
    // the database until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read, so the order of
      // columns returned by SELECT * does not matter; getColumnIndexOrThrow throws if a column is
      // missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final Birthday _result;
      // Only the first matching row is turned into a Birthday; if several rows shared this id, the
      // rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new Birthday();
        final String _tmpId;
        // Nullable text columns are checked with isNull first, so SQL NULL comes back as a Java
        // null instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Date _tmpBirthday;
        // The birthday column is read with getLong without an isNull check, unlike the text
        // columns; the raw long goes straight to longToDate.
        _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setBirthday(_tmpBirthday);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpRemind;
        if (_cursor.isNull(_cursorIndexOfRemind)) {
          _tmpRemind = null;
        } else {
          _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
        }
        _result.setRemind(_tmpRemind);
        final int _tmpOsType;
        // Int columns are read with getInt and no null check, matching the insert side, which
        // binds them as plain numbers.
        _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
        _result.setOsType(_tmpOsType);
        final String _tmpSysCalId;
        if (_cursor.isNull(_cursorIndexOfSysCalId)) {
          _tmpSysCalId = null;
        } else {
          _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
        }
        _result.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _result.setIsPhone(_tmpIsPhone);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _result.setUserid(_tmpUserid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.setIsDelete(_tmpIsDelete);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setIsSync(_tmpIsSync);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _result.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _result.setIsOrder(_tmpIsOrder);
        final int _tmpIsNotShowYeay;
        _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
        _result.setIsNotShowYeay(_tmpIsNotShowYeay);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _result.setTeenMode(_tmpTeenMode);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _result.setIsAlarm(_tmpIsAlarm);
      } else {
        // No matching row yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally, so an
      // exception while reading still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many rows carry the given id, for example 2 if two rows share id "a". A null id
   * counts 0, because `id = NULL` matches nothing.
   */
  @Override
  public int countById(final String id) {
    // count(*) with no GROUP BY yields exactly one row, so the moveToFirst branch below is the
    // path taken and the 0 in the else branch is only a fallback.
    final String _sql = "SELECT count(*) from tallalix_birthday where id = ?";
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
      if(_cursor.moveToFirst()) {
        // The count is the only column of the result, so it is read by position 0 rather than by
        // name.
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

  /**
   * The argument is named id but is compared against the sysCalId column; there is no isDelete
   * filter and only the first match is returned, or null if none.
   */
  @Override
  public Birthday getBySysCalId(final String id) {
    // A null argument binds NULL and matches no row, so rows whose sysCalId is NULL cannot be
    // found through this method.
    final String _sql = "SELECT * from tallalix_birthday WHERE sysCalId = ?";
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
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final Birthday _result;
      // Same single-row mapping as getById; changing the entity's columns means updating every
      // copy of this block in the class.
      if(_cursor.moveToFirst()) {
        _result = new Birthday();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Date _tmpBirthday;
        _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setBirthday(_tmpBirthday);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpRemind;
        if (_cursor.isNull(_cursorIndexOfRemind)) {
          _tmpRemind = null;
        } else {
          _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
        }
        _result.setRemind(_tmpRemind);
        final int _tmpOsType;
        _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
        _result.setOsType(_tmpOsType);
        final String _tmpSysCalId;
        if (_cursor.isNull(_cursorIndexOfSysCalId)) {
          _tmpSysCalId = null;
        } else {
          _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
        }
        _result.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _result.setIsPhone(_tmpIsPhone);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _result.setUserid(_tmpUserid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.setIsDelete(_tmpIsDelete);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setIsSync(_tmpIsSync);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _result.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _result.setIsOrder(_tmpIsOrder);
        final int _tmpIsNotShowYeay;
        _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
        _result.setIsNotShowYeay(_tmpIsNotShowYeay);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _result.setTeenMode(_tmpTeenMode);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _result.setIsAlarm(_tmpIsAlarm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getById plus isDelete = 0, so a row whose isDelete is 1 gives null here even
   * though getById still returns it.
   */
  @Override
  public Birthday getActiveById(final String id) {
    // Only isDelete = 0 counts as active; any other value, not only 1, excludes the row.
    final String _sql = "SELECT * from tallalix_birthday WHERE id = ? AND isDelete = 0";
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
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final Birthday _result;
      // At most one row is mapped; a soft-deleted match has already been filtered out by the WHERE
      // clause, so reaching this branch means the row is active.
      if(_cursor.moveToFirst()) {
        _result = new Birthday();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Date _tmpBirthday;
        _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setBirthday(_tmpBirthday);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpRemind;
        if (_cursor.isNull(_cursorIndexOfRemind)) {
          _tmpRemind = null;
        } else {
          _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
        }
        _result.setRemind(_tmpRemind);
        final int _tmpOsType;
        _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
        _result.setOsType(_tmpOsType);
        final String _tmpSysCalId;
        if (_cursor.isNull(_cursorIndexOfSysCalId)) {
          _tmpSysCalId = null;
        } else {
          _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
        }
        _result.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _result.setIsPhone(_tmpIsPhone);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _result.setUserid(_tmpUserid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.setIsDelete(_tmpIsDelete);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setIsSync(_tmpIsSync);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _result.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _result.setIsOrder(_tmpIsOrder);
        final int _tmpIsNotShowYeay;
        _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
        _result.setIsNotShowYeay(_tmpIsNotShowYeay);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _result.setTeenMode(_tmpTeenMode);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _result.setIsAlarm(_tmpIsAlarm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every phone-flagged row with isDelete = 0. The query takes no arguments, so the pooled
   * query is acquired with a count of 0.
   */
  @Override
  public List<Birthday> getAllPhone() {
    final String _sql = "SELECT * from tallalix_birthday WHERE isPhone=1 AND isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      // The list is pre-sized to the cursor's row count; with no matching rows the loop never runs
      // and an empty list, not null, is returned.
      final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row once, starting
      // from the first.
      while(_cursor.moveToNext()) {
        final Birthday _item;
        _item = new Birthday();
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
        final Date _tmpBirthday;
        _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
        _item.setBirthday(_tmpBirthday);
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
        final int _tmpOsType;
        _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
        _item.setOsType(_tmpOsType);
        final String _tmpSysCalId;
        if (_cursor.isNull(_cursorIndexOfSysCalId)) {
          _tmpSysCalId = null;
        } else {
          _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
        }
        _item.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _item.setIsPhone(_tmpIsPhone);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _item.setIsOrder(_tmpIsOrder);
        final int _tmpIsNotShowYeay;
        _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
        _item.setIsNotShowYeay(_tmpIsNotShowYeay);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _item.setTeenMode(_tmpTeenMode);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _item.setIsAlarm(_tmpIsAlarm);
        // Each row gets its own new Birthday, so entries in the returned list share no state with
        // one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows of one user with isSync=0. Unlike getAllPhone there is no isDelete filter, so
   * rows flagged as deleted but not yet synced are included.
   */
  @Override
  public List<Birthday> getUnsyncedByUser(final String uid) {
    final String _sql = "SELECT * from tallalix_birthday where isSync=0 and userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL; `userid = NULL` matches nothing, so rows with a NULL userid are never
    // returned and the result is an empty list.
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
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      // Sized from getCount before iterating, as in the other list reads.
      final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Birthday _item;
        _item = new Birthday();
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
        final Date _tmpBirthday;
        _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
        _item.setBirthday(_tmpBirthday);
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
        final int _tmpOsType;
        _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
        _item.setOsType(_tmpOsType);
        final String _tmpSysCalId;
        if (_cursor.isNull(_cursorIndexOfSysCalId)) {
          _tmpSysCalId = null;
        } else {
          _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
        }
        _item.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _item.setIsPhone(_tmpIsPhone);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _item.setIsOrder(_tmpIsOrder);
        final int _tmpIsNotShowYeay;
        _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
        _item.setIsNotShowYeay(_tmpIsNotShowYeay);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _item.setTeenMode(_tmpTeenMode);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _item.setIsAlarm(_tmpIsAlarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table: deleted, phone and teen-mode rows alike. With no ORDER BY the
   * order is whatever SQLite yields.
   */
  @Override
  public List<Birthday> getAll() {
    final String _sql = "SELECT * from tallalix_birthday";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      // An empty table gives an empty list.
      final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Birthday _item;
        _item = new Birthday();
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
        final Date _tmpBirthday;
        _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
        _item.setBirthday(_tmpBirthday);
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
        final int _tmpOsType;
        _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
        _item.setOsType(_tmpOsType);
        final String _tmpSysCalId;
        if (_cursor.isNull(_cursorIndexOfSysCalId)) {
          _tmpSysCalId = null;
        } else {
          _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
        }
        _item.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _item.setIsPhone(_tmpIsPhone);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _item.setIsOrder(_tmpIsOrder);
        final int _tmpIsNotShowYeay;
        _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
        _item.setIsNotShowYeay(_tmpIsNotShowYeay);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _item.setTeenMode(_tmpTeenMode);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _item.setIsAlarm(_tmpIsAlarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns active rows (isDelete = 0) whose teenMode equals the given value, sorted by birthday
   * descending.
   */
  @Override
  public List<Birthday> getByTeenMode(final int mode) {
    // ORDER BY birthday DESC sorts on the stored long from dateToLong: stored values 200 and 100
    // come back in that order, so the largest stored birthday value is listed first.
    final String _sql = "SELECT * from tallalix_birthday WHERE isDelete = 0 and teenMode = ? ORDER BY birthday DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int mode is bound as a long, the same way teenMode is written, so the equality test
    // compares numbers.
    _statement.bindLong(_argIndex, mode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      // Rows are appended in cursor order, so the list keeps the descending birthday order from
      // the SQL.
      final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Birthday _item;
        _item = new Birthday();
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
        final Date _tmpBirthday;
        _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
        _item.setBirthday(_tmpBirthday);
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
        final int _tmpOsType;
        _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
        _item.setOsType(_tmpOsType);
        final String _tmpSysCalId;
        if (_cursor.isNull(_cursorIndexOfSysCalId)) {
          _tmpSysCalId = null;
        } else {
          _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
        }
        _item.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _item.setIsPhone(_tmpIsPhone);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _item.setIsOrder(_tmpIsOrder);
        final int _tmpIsNotShowYeay;
        _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
        _item.setIsNotShowYeay(_tmpIsNotShowYeay);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _item.setTeenMode(_tmpTeenMode);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _item.setIsAlarm(_tmpIsAlarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getActiveById. The query re-runs whenever tallalix_birthday changes, and it
   * emits null while no active row matches.
   */
  @Override
  public LiveData<Birthday> getLiveById(final String id) {
    // Same SQL as getActiveById, so the emitted value follows the same rules: null while the id
    // has no active row.
    final String _sql = "SELECT * from tallalix_birthday WHERE id = ? AND isDelete = 0";
    // This query is acquired once and kept for the lifetime of the LiveData, since each table
    // change re-runs call with the same bound argument; it is released in finalize, not after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and therefore never matches, so the LiveData then only ever emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The tracker watches tallalix_birthday; a write to that table through this database marks the
    // query stale, and call runs again while the LiveData has observers. The false flag means call
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_birthday"}, false, new Callable<Birthday>() {
      @Override
      public Birthday call() throws Exception {
        // Unlike the blocking reads there is no assertNotSuspendingTransaction here, because call
        // is run by the LiveData machinery rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
          final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
          final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
          final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
          final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
          final Birthday _result;
          // Same single-row mapping as getActiveById, repeated inside the callable so each re-run
          // builds a new Birthday object.
          if(_cursor.moveToFirst()) {
            _result = new Birthday();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Date _tmpBirthday;
            _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
            _result.setBirthday(_tmpBirthday);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _result.setNote(_tmpNote);
            final String _tmpRemind;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmpRemind = null;
            } else {
              _tmpRemind = _cursor.getString(_cursorIndexOfRemind);
            }
            _result.setRemind(_tmpRemind);
            final int _tmpOsType;
            _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
            _result.setOsType(_tmpOsType);
            final String _tmpSysCalId;
            if (_cursor.isNull(_cursorIndexOfSysCalId)) {
              _tmpSysCalId = null;
            } else {
              _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
            }
            _result.setSysCalId(_tmpSysCalId);
            final int _tmpIsPhone;
            _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
            _result.setIsPhone(_tmpIsPhone);
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            _result.setUserid(_tmpUserid);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _result.setIsDelete(_tmpIsDelete);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            _result.setIsSync(_tmpIsSync);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            _result.setIsLunar(_tmpIsLunar);
            final int _tmpIsOrder;
            _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
            _result.setIsOrder(_tmpIsOrder);
            final int _tmpIsNotShowYeay;
            _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
            _result.setIsNotShowYeay(_tmpIsNotShowYeay);
            final int _tmpTeenMode;
            _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
            _result.setTeenMode(_tmpTeenMode);
            final int _tmpIsAlarm;
            _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
            _result.setIsAlarm(_tmpIsAlarm);
          } else {
            // Emitting null lets observers see an active row disappear, for example after delete
            // or after its isDelete changes.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays bound for the next re-run.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is finalized, since it cannot be released
      // after any single call while later re-runs still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable form of getByTeenMode. It re-queries on any change to tallalix_birthday and emits a
   * new list each time.
   */
  @Override
  public LiveData<List<Birthday>> getLiveByTeenMode(final int mode) {
    // Same SQL as getByTeenMode; each emission follows the same filter and birthday-descending
    // order.
    final String _sql = "SELECT * from tallalix_birthday WHERE isDelete = 0 and teenMode = ? ORDER BY birthday DESC";
    // Acquired once, reused by every re-run of call, and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    // Any change to tallalix_birthday triggers a re-query, even one touching rows of another
    // teenMode, so observers can receive a list equal to the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_birthday"}, false, new Callable<List<Birthday>>() {
      @Override
      public List<Birthday> call() throws Exception {
        // Runs the kept query again; the argument bound at creation still holds, so the mode
        // cannot change for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
          final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
          final int _cursorIndexOfIsNotShowYeay = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotShowYeay");
          final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
          final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
          // A new list is built on every run; observers are handed a new list each time and do not
          // share one between emissions.
          final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Birthday _item;
            _item = new Birthday();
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
            final Date _tmpBirthday;
            _tmpBirthday = RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfBirthday));
            _item.setBirthday(_tmpBirthday);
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
            final int _tmpOsType;
            _tmpOsType = _cursor.getInt(_cursorIndexOfOsType);
            _item.setOsType(_tmpOsType);
            final String _tmpSysCalId;
            if (_cursor.isNull(_cursorIndexOfSysCalId)) {
              _tmpSysCalId = null;
            } else {
              _tmpSysCalId = _cursor.getString(_cursorIndexOfSysCalId);
            }
            _item.setSysCalId(_tmpSysCalId);
            final int _tmpIsPhone;
            _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
            _item.setIsPhone(_tmpIsPhone);
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            _item.setUserid(_tmpUserid);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.setIsSync(_tmpIsSync);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            _item.setIsLunar(_tmpIsLunar);
            final int _tmpIsOrder;
            _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
            _item.setIsOrder(_tmpIsOrder);
            final int _tmpIsNotShowYeay;
            _tmpIsNotShowYeay = _cursor.getInt(_cursorIndexOfIsNotShowYeay);
            _item.setIsNotShowYeay(_tmpIsNotShowYeay);
            final int _tmpTeenMode;
            _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
            _item.setTeenMode(_tmpTeenMode);
            final int _tmpIsAlarm;
            _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
            _item.setIsAlarm(_tmpIsAlarm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getLiveById, only the cursor is closed here so that the statement survives to
          // the next run.
          _cursor.close();
        }
      }

      // Returns the query to the pool once the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: the RoomTypeConverters methods used in this class are called
   * statically, so no converter instance has to be supplied to the database for this access
   * object.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
