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

import com.tallalix.bill.entity.Bill;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BillDao in the form the Room 2.4 compiler writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillDaoImpl implements BillDao {
  // Every query, transaction and LiveData of this DAO goes through this database.
  private final RoomDatabase __db;

  // Backs insertBill with INSERT OR REPLACE, matching its REPLACE conflict strategy.
  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  // Backs insertBills with INSERT OR ABORT, the default strategy of a plain @Insert.
  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill_1;

  // Rewrites a row matched by id.
  private final EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;

  // Deletes a row matched by id.
  private final EntityDeletionOrUpdateAdapter<Bill> __deletionAdapterOfBill;

  public BillDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBill = new EntityInsertionAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind slots 1..13 below, so reorder the two together.
        return "INSERT OR REPLACE INTO `tallalix_bill` (`id`,`amount`,`time`,`note`,`type`,`year`,`month`,`day`,`osType`,`userid`,`version`,`isDelete`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        // A null id is bound as NULL rather than skipped, so slot 1 is always set.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getAmount());
        // Time is stored as a long via RoomTypeConverters; reads reverse this with longToDate.
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getTime()));
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getYear());
        stmt.bindLong(7, value.getMonth());
        stmt.bindLong(8, value.getDay());
        stmt.bindLong(9, value.getOsType());
        if (value.getUserid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserid());
        }
        stmt.bindLong(11, value.getVersion());
        // isDelete and isSync are stored as ints; the queries compare them with 0.
        stmt.bindLong(12, value.getIsDelete());
        stmt.bindLong(13, value.getIsSync());
      }
    };
    this.__insertionAdapterOfBill_1 = new EntityInsertionAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the REPLACE statement; only the conflict clause differs.
        return "INSERT OR ABORT INTO `tallalix_bill` (`id`,`amount`,`time`,`note`,`type`,`year`,`month`,`day`,`osType`,`userid`,`version`,`isDelete`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getAmount());
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getTime()));
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getYear());
        stmt.bindLong(7, value.getMonth());
        stmt.bindLong(8, value.getDay());
        stmt.bindLong(9, value.getOsType());
        if (value.getUserid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserid());
        }
        stmt.bindLong(11, value.getVersion());
        stmt.bindLong(12, value.getIsDelete());
        stmt.bindLong(13, value.getIsSync());
      }
    };
    this.__updateAdapterOfBill = new EntityDeletionOrUpdateAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        // SET includes id, and WHERE matches the same id in slot 14, so the row keeps its key.
        return "UPDATE OR ABORT `tallalix_bill` SET `id` = ?,`amount` = ?,`time` = ?,`note` = ?,`type` = ?,`year` = ?,`month` = ?,`day` = ?,`osType` = ?,`userid` = ?,`version` = ?,`isDelete` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getAmount());
        stmt.bindLong(3, RoomTypeConverters.dateToLong(value.getTime()));
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getYear());
        stmt.bindLong(7, value.getMonth());
        stmt.bindLong(8, value.getDay());
        stmt.bindLong(9, value.getOsType());
        if (value.getUserid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserid());
        }
        stmt.bindLong(11, value.getVersion());
        stmt.bindLong(12, value.getIsDelete());
        stmt.bindLong(13, value.getIsSync());
        // Slot 14 is the WHERE id, bound from the same getId as slot 1.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    this.__deletionAdapterOfBill = new EntityDeletionOrUpdateAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the given bill don't matter.
        return "DELETE FROM `tallalix_bill` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertBill(final Bill bill) {
    // This throws inside a suspending transaction. Room also refuses the main thread unless the
    // database allows it.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful before endTransaction commits. If the insert throws, the finally
    // ends without it and rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBill.insert(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBills(final List<Bill> bills) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a duplicate id aborts it and rolls back every
      // row.
      __insertionAdapterOfBill_1.insert(bills);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBill(final Bill bill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so a bill with an unknown id changes nothing and reports
      // nothing.
      __updateAdapterOfBill.handle(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBills(final List<Bill> bills) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All bills are updated in one transaction: all or none.
      __updateAdapterOfBill.handleMultiple(bills);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBill(final Bill bill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row itself; no isDelete flag is set.
      __deletionAdapterOfBill.handle(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countById(final String id) {
    final String _sql = "SELECT count(*) FROM tallalix_bill WHERE id = ?";
    // The statement comes from Room's pool and is released in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row in SQL, so the count is 0.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the 0 branch is only a fallback.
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
  public Bill getBillById(final String id) {
    final String _sql = "SELECT * FROM tallalix_bill WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * order does not matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final Bill _result;
      // Only the first row is read, since an id is expected to be unique.
      if(_cursor.moveToFirst()) {
        final Bill _item;
        _item = new Bill();
        final String _tmpId;
        // Only the text columns can be null; the int columns are read directly.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
        _item.setDay(_cursor.getInt(_cursorIndexOfDay));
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
        _result = _item;
      } else {
        // No matching row gives null, not an empty Bill.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Bill> getLiveBillById(final String id) {
    // Soft-deleted bills read as null here.
    final String _sql = "SELECT * FROM tallalix_bill WHERE isDelete = 0 AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Re-runs the query whenever tallalix_bill changes while observed. false means it runs outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_bill"}, false, new Callable<Bill>() {
      @Override
      public Bill call() throws Exception {
        // Runs on Room's query executor when observed, so no suspending-transaction check is made
        // here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final Bill _result;
          if(_cursor.moveToFirst()) {
            final Bill _item;
            _item = new Bill();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
            _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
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
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound statement is reused on each re-run.
          _cursor.close();
        }
      }

      // The statement is returned to the pool only once the callable is finalized, because every
      // re-run binds it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Bill> getAllBills() {
    // No filter: soft-deleted bills are included.
    final String _sql = "SELECT * FROM tallalix_bill";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Presized to the row count.
      final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
      // Starting before the first row, moveToNext visits every row. An empty table gives an empty
      // list, never null.
      while(_cursor.moveToNext()) {
        final Bill _item;
        _item = new Bill();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
        _item.setDay(_cursor.getInt(_cursorIndexOfDay));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bill> getActiveBills() {
    // Flagged bills are left out; newest time first.
    final String _sql = "SELECT * FROM tallalix_bill WHERE isDelete = 0 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bill _item;
        _item = new Bill();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
        _item.setDay(_cursor.getInt(_cursorIndexOfDay));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bill> getUnsyncedBills(final String uid) {
    // isDelete is not filtered, so flagged bills needing sync are returned too.
    final String _sql = "SELECT * FROM tallalix_bill WHERE isSync = 0 AND userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, which matches no row, so the list is empty.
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
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bill _item;
        _item = new Bill();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
        _item.setDay(_cursor.getInt(_cursorIndexOfDay));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bill>> getLiveBillsByDay(final int year, final int month, final int day) {
    // Slots 1..3 are bound in placeholder order: year, month, day.
    final String _sql = "SELECT * FROM tallalix_bill WHERE isDelete = 0 AND year = ? AND month = ? AND day = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, day);
    // Every change to the table re-queries the day's list while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_bill"}, false, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            _item = new Bill();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
            _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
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

  @Override
  public LiveData<List<Bill>> getLiveBillsByMonth(final int year, final int month) {
    // Month is 1..12 as stored; year and month fill slots 1 and 2.
    final String _sql = "SELECT * FROM tallalix_bill WHERE isDelete = 0 AND year = ? AND month = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_bill"}, false, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            _item = new Bill();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
            _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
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

  @Override
  public LiveData<List<Bill>> getLiveBillsByMonthAndType(final int year, final int month, final int type) {
    // type goes in slot 3 after year and month, matching the placeholder order.
    final String _sql = "SELECT * FROM tallalix_bill WHERE isDelete = 0 AND year = ? AND month = ? AND type = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_bill"}, false, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            _item = new Bill();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
            _item.setTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfTime)));
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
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

  // No converter classes are needed: RoomTypeConverters is called directly in the bind and read
  // code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
