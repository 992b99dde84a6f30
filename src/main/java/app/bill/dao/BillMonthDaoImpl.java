package app.bill.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.bill.entity.BillMonth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BillMonthDao in the form the Room 2.4 compiler writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillMonthDaoImpl implements BillMonthDao {
  // Every write below runs in its own transaction on this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row with a clashing key is removed and the new row written, used by
  // insertBillMonth.
  private final EntityInsertionAdapter<BillMonth> __insertionAdapterOfBillMonth;

  // INSERT OR ABORT: a clashing key throws, which ends the list insert before
  // setTransactionSuccessful and rolls it back.
  private final EntityInsertionAdapter<BillMonth> __insertionAdapterOfBillMonth_1;

  // Sets every column and matches the row by the entity's id in parameter 9.
  private final EntityDeletionOrUpdateAdapter<BillMonth> __updateAdapterOfBillMonth;

  // Matches on id alone; the other fields of the entity are not read.
  private final EntityDeletionOrUpdateAdapter<BillMonth> __deletionAdapterOfBillMonth;

  public BillMonthDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillMonth = new EntityInsertionAdapter<BillMonth>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 8 below.
        return "INSERT OR REPLACE INTO `tallalix_bill_month` (`id`,`amount`,`year`,`month`,`userid`,`version`,`isDelete`,`isSync`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillMonth value) {
        // bindString does not take null, so a null id goes in as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Ints widen to long here; reads use getInt, so these columns hold int-range values.
        stmt.bindLong(2, value.getAmount());
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        if (value.getUserid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserid());
        }
        stmt.bindLong(6, value.getVersion());
        // The flags are stored as numbers; the queries test them against 0.
        stmt.bindLong(7, value.getIsDelete());
        stmt.bindLong(8, value.getIsSync());
      }
    };
    this.__insertionAdapterOfBillMonth_1 = new EntityInsertionAdapter<BillMonth>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tallalix_bill_month` (`id`,`amount`,`year`,`month`,`userid`,`version`,`isDelete`,`isSync`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillMonth value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getAmount());
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        if (value.getUserid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserid());
        }
        stmt.bindLong(6, value.getVersion());
        stmt.bindLong(7, value.getIsDelete());
        stmt.bindLong(8, value.getIsSync());
      }
    };
    this.__updateAdapterOfBillMonth = new EntityDeletionOrUpdateAdapter<BillMonth>(__db) {
      @Override
      public String createQuery() {
        // id is set to the value it is matched on, so a row's id never changes here; an id with no
        // row updates nothing and raises no error.
        return "UPDATE OR ABORT `tallalix_bill_month` SET `id` = ?,`amount` = ?,`year` = ?,`month` = ?,`userid` = ?,`version` = ?,`isDelete` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillMonth value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getAmount());
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        if (value.getUserid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserid());
        }
        stmt.bindLong(6, value.getVersion());
        stmt.bindLong(7, value.getIsDelete());
        stmt.bindLong(8, value.getIsSync());
        // Parameter 9 is the WHERE key and always equals parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    this.__deletionAdapterOfBillMonth = new EntityDeletionOrUpdateAdapter<BillMonth>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tallalix_bill_month` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillMonth value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertBillMonth(final BillMonth billMonth) {
    // Room rejects this blocking call inside a suspending transaction; beginTransaction also
    // rejects the main thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBillMonth.insert(billMonth);
      // Skipped when insert throws, so endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertBillMonths(final List<BillMonth> billMonths) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: either all rows are written or none.
      __insertionAdapterOfBillMonth_1.insert(billMonths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBillMonth(final BillMonth billMonth) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so a missing row goes unnoticed.
      __updateAdapterOfBillMonth.handle(billMonth);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBillMonths(final List<BillMonth> billMonths) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn inside this single transaction.
      __updateAdapterOfBillMonth.handleMultiple(billMonths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBillMonth(final BillMonth billMonth) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored is a no-op.
      __deletionAdapterOfBillMonth.handle(billMonth);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countById(final String id) {
    final String _sql = "SELECT count(*) FROM tallalix_bill_month WHERE id = ?";
    // The statement comes from a shared pool and must be released; see the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" matches no row, so the count is 0.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the else branch only guards an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BillMonth getBillMonthById(final String id) {
    final String _sql = "SELECT * FROM tallalix_bill_month WHERE id = ?";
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
      // Throws if the table lacks the column instead of reading index -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final BillMonth _result;
      // Only the first row is read; null when no row matches.
      if(_cursor.moveToFirst()) {
        final BillMonth _item;
        _item = new BillMonth();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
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

  @Override
  public LiveData<BillMonth> getLiveBillMonth(final int year, final int month) {
    final String _sql = "SELECT * FROM tallalix_bill_month WHERE isDelete = 0 AND year = ? AND month = ?";
    // Acquired once and reused by every re-query of the LiveData, so it is released in finalize,
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    // Any write to this table invalidates the LiveData and runs the callable again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_bill_month"}, false, new Callable<BillMonth>() {
      @Override
      public BillMonth call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final BillMonth _result;
          // If several active rows share the year and month, only the first is emitted.
          if(_cursor.moveToFirst()) {
            final BillMonth _item;
            _item = new BillMonth();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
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
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to the pool only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<BillMonth> getAllBillMonths() {
    final String _sql = "SELECT * FROM tallalix_bill_month";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Sized to the row count; an empty result is an empty list, never null.
      final List<BillMonth> _result = new ArrayList<BillMonth>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillMonth _item;
        _item = new BillMonth();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BillMonth> getActiveBillMonths() {
    // Rows with isDelete other than 0 stay in the table but are left out here.
    final String _sql = "SELECT * FROM tallalix_bill_month WHERE isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<BillMonth> _result = new ArrayList<BillMonth>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillMonth _item;
        _item = new BillMonth();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BillMonth> getUnsyncedBillMonths(final String uid) {
    // A null uid binds NULL, which no row matches, so the list is empty.
    final String _sql = "SELECT * FROM tallalix_bill_month WHERE isSync = 0 AND userid = ?";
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
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<BillMonth> _result = new ArrayList<BillMonth>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillMonth _item;
        _item = new BillMonth();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
