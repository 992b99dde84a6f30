/*
 * Maps Schedule objects to and from rows of the tallalix_schedule SQLite table through Room.
 * Writes go through four statement adapters built once in the constructor: a replacing single
 * insert, an aborting bulk insert, a delete keyed by id, and a full-row update keyed by id. The
 * six write methods wrap these adapters in begin, mark-successful and end calls on the shared
 * RoomDatabase, so a thrown error rolls the write back. Reads take a pooled RoomSQLiteQuery, bind
 * their arguments, walk the cursor and copy every column into a Schedule through the same
 * converters the writes use, so each converter pair must round-trip a value. Three reads return
 * LiveData that re-runs its query whenever the table is written.
 */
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

import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.LocationConverter;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the `tallalix_schedule` table. Every write runs in its own transaction. Each read
 * maps all 31 columns back onto a new Schedule.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDaoImpl implements ScheduleDao {
  // Database that every statement in this class runs against. The four adapters are bound to it at
  // construction and every read opens its cursor on it, so all methods share its connection and
  // its transaction state; a method called inside another caller's open transaction joins that
  // transaction.
  public final RoomDatabase __db;

  // Used only by insert. Its SQL is INSERT OR REPLACE, so a row that conflicts with an existing
  // key is replaced instead of making the statement fail.
  public final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  // Used only by insertAll. It binds the same 31 columns in the same order as the replacing
  // adapter, but its SQL is INSERT OR ABORT, so a conflicting element raises an exception instead
  // of overwriting the stored row.
  public final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule_1;

  // Used by delete and deleteAll. It keys the DELETE on id alone, so every other field of the
  // Schedule passed in is ignored and may hold stale values.
  public final EntityDeletionOrUpdateAdapter<Schedule> __deletionAdapterOfSchedule;

  // Used by update and updateAll. It rewrites all 31 columns of the row whose id matches the
  // object's id.
  public final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  // Builds all four adapters up front. Each adapter prepares its statement from createQuery and
  // reuses it across calls, so the SQL text and the bind indexes inside each bind method must stay
  // in step; adding a column means touching both in all three full-row adapters and every read
  // mapping.
  public ScheduleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 sits inside nullif(?, 0), so an id of 0 reaches SQLite as NULL, which lets
        // SQLite assign the key when id is the table's integer primary key. Any other id is
        // written as given; under OR REPLACE a row already holding that key is removed first.
        // Example: id 0 yields a freshly assigned key, while id 42 overwrites an existing row 42.
        return "INSERT OR REPLACE INTO `tallalix_schedule` (`id`,`content`,`isAllDay`,`startTime`,`endTime`,`stopTime`,`scheduleNotifications`,`repate`,`location`,`isCanStop`,`weeks`,`latitude`,`longitude`,`userid`,`version`,`isDelete`,`uuid`,`isSync`,`sysCalId`,`isPhone`,`rule`,`notification`,`interval`,`isLunar`,`isOrder`,`teenMode`,`isRobTicket`,`isTrainTicket`,`trainsAndDate`,`isAlarm`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // Index 1 feeds the nullif placeholder and indexes 2 to 31 follow the column list one for
        // one. Moving a column in the SQL shifts every later index, and the bind would then
        // silently write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable strings take an explicit bindNull branch, because Android's statement
        // bindString rejects a null value with an IllegalArgumentException. The same pattern
        // repeats for each nullable text column below.
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        final int _tmp;
        // Booleans are stored as the integers 1 and 0. Every read method maps any non-zero value
        // back to true, so a stored 2 would also come back as true.
        _tmp = value.isAllDay() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The three Date fields pass through dateToLong and are bound as numbers with no null
        // branch here. Whatever long the converter returns for a field is the value the column
        // receives, and longToDate must turn that same number back into the Date on read.
        stmt.bindLong(4, RoomTypeConverters.dateToLong(value.getStartTime()));
        stmt.bindLong(5, RoomTypeConverters.dateToLong(value.getEndTime()));
        stmt.bindLong(6, RoomTypeConverters.dateToLong(value.getStopTime()));
        final String _tmp_1;
        // Structured fields are flattened to text by RoomTypeConverters before binding. A null
        // result from the converter becomes SQL NULL, and the read side hands that null back to
        // the paired string-to-object converter, which decides what object it yields.
        _tmp_1 = RoomTypeConverters.scheduleNotificationsToString(value.getScheduleNotifications());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        // Same text round-trip as the notifications column: repateToString here, stringToRepate on
        // read. Changing the text format needs both halves changed together, or rows already
        // stored stop parsing.
        _tmp_2 = RoomTypeConverters.repateToString(value.getRepate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        // Location is stored as the text locationToJson returns and rebuilt with locationFromJson
        // on read; those two must remain inverses for a Schedule to survive a write and a read
        // unchanged.
        _tmp_3 = LocationConverter.locationToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final int _tmp_4;
        // Second boolean column, encoded the same way as isAllDay. On read it goes through
        // setCanStop, whose name differs from the column name, so the pairing exists only in this
        // code.
        _tmp_4 = value.isCanStop() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final String _tmp_5;
        // Weeks use their own converter pair, weeksToString here and stringToWeeks on read; a null
        // result stores SQL NULL in column 11.
        _tmp_5 = RoomTypeConverters.weeksToString(value.getWeeks());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        // Latitude and longitude are primitive doubles, so these two columns receive a number on
        // every write through these adapters, and the reads use getDouble with no isNull check.
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        // userid is stored as plain text with no converter. getUnsyncedByUser matches it with
        // equality, so a Schedule saved with a null userid can never be found by that query.
        if (value.getUserid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserid());
        }
        // From version through isAlarm the remaining scalar fields are bound with bindLong and no
        // null branch. On read they come back through getInt, except sysCalId, which is read with
        // getLong.
        stmt.bindLong(15, value.getVersion());
        // isDelete is written like any other integer. Several reads filter on isDelete = 0, so
        // setting it non-zero and calling update hides a row from those reads without removing it
        // from the table.
        stmt.bindLong(16, value.getIsDelete());
        // uuid is nullable text. countByUuid and getByUuid match it with equality, so a null uuid
        // here leaves the row unreachable through those two methods.
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
        stmt.bindLong(18, value.getIsSync());
        // sysCalId is bound with bindLong like the int flags around it, but it is the one scalar
        // that the read methods restore with getLong instead of getInt.
        stmt.bindLong(19, value.getSysCalId());
        stmt.bindLong(20, value.getIsPhone());
        // rule and notification are stored as plain strings, with no converter; null becomes SQL
        // NULL and reads back as null.
        if (value.getRule() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRule());
        }
        if (value.getNotification() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNotification());
        }
        // interval through isTrainTicket are bound as integers in column order 23 to 28. Each is
        // copied back unchanged; the only query that filters on one of them is the teenMode pair,
        // which compares it by exact equality.
        stmt.bindLong(23, value.getInterval());
        stmt.bindLong(24, value.getIsLunar());
        stmt.bindLong(25, value.getIsOrder());
        stmt.bindLong(26, value.getTeenMode());
        stmt.bindLong(27, value.getIsRobTicket());
        stmt.bindLong(28, value.getIsTrainTicket());
        // trainsAndDate is plain nullable text with no converter applied in either direction.
        if (value.getTrainsAndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTrainsAndDate());
        }
        stmt.bindLong(30, value.getIsAlarm());
        // notes is the last column at index 31. The update adapter adds one more placeholder after
        // it for its WHERE clause, which is why that bind ends at 32.
        if (value.getNotes() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNotes());
        }
      }
    };
    // Twin of the replacing adapter: the column list and the bind body are identical index for
    // index, and only the conflict clause in the SQL differs.
    this.__insertionAdapterOfSchedule_1 = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key or uniqueness conflict throw. Because insertAll runs inside one
        // transaction, that exception skips setTransactionSuccessful, and endTransaction then
        // rolls back every element of the batch that was already inserted.
        return "INSERT OR ABORT INTO `tallalix_schedule` (`id`,`content`,`isAllDay`,`startTime`,`endTime`,`stopTime`,`scheduleNotifications`,`repate`,`location`,`isCanStop`,`weeks`,`latitude`,`longitude`,`userid`,`version`,`isDelete`,`uuid`,`isSync`,`sysCalId`,`isPhone`,`rule`,`notification`,`interval`,`isLunar`,`isOrder`,`teenMode`,`isRobTicket`,`isTrainTicket`,`trainsAndDate`,`isAlarm`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // Same layout as the replacing adapter, so in a bulk insert an id of 0 also becomes NULL
        // through nullif, and SQLite assigns each such element its own key.
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        final int _tmp;
        _tmp = value.isAllDay() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, RoomTypeConverters.dateToLong(value.getStartTime()));
        stmt.bindLong(5, RoomTypeConverters.dateToLong(value.getEndTime()));
        stmt.bindLong(6, RoomTypeConverters.dateToLong(value.getStopTime()));
        final String _tmp_1;
        _tmp_1 = RoomTypeConverters.scheduleNotificationsToString(value.getScheduleNotifications());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = RoomTypeConverters.repateToString(value.getRepate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = LocationConverter.locationToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isCanStop() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final String _tmp_5;
        _tmp_5 = RoomTypeConverters.weeksToString(value.getWeeks());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        if (value.getUserid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserid());
        }
        stmt.bindLong(15, value.getVersion());
        stmt.bindLong(16, value.getIsDelete());
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
        stmt.bindLong(18, value.getIsSync());
        stmt.bindLong(19, value.getSysCalId());
        stmt.bindLong(20, value.getIsPhone());
        if (value.getRule() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRule());
        }
        if (value.getNotification() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNotification());
        }
        stmt.bindLong(23, value.getInterval());
        stmt.bindLong(24, value.getIsLunar());
        stmt.bindLong(25, value.getIsOrder());
        stmt.bindLong(26, value.getTeenMode());
        stmt.bindLong(27, value.getIsRobTicket());
        stmt.bindLong(28, value.getIsTrainTicket());
        if (value.getTrainsAndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTrainsAndDate());
        }
        stmt.bindLong(30, value.getIsAlarm());
        if (value.getNotes() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNotes());
        }
      }
    };
    // Delete adapter: its SQL has one placeholder, and the id is the only field it reads from the
    // Schedule.
    this.__deletionAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // A Schedule whose id matches no row deletes nothing and raises no error. handle reports
        // the affected-row count, but delete and deleteAll ignore it.
        return "DELETE FROM `tallalix_schedule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // There is no nullif in this statement, so a Schedule with id 0 targets a stored id of 0,
        // not an unsaved object; deleting a Schedule that was never inserted has no effect.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: writes every column of the matching row from the object's current field
    // values.
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // The SQL has 32 placeholders: 31 for the SET list in the insert's column order, then the
        // id again for the WHERE clause. The SET writes the same id the WHERE matched, so an
        // update cannot move a row to another key. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `tallalix_schedule` SET `id` = ?,`content` = ?,`isAllDay` = ?,`startTime` = ?,`endTime` = ?,`stopTime` = ?,`scheduleNotifications` = ?,`repate` = ?,`location` = ?,`isCanStop` = ?,`weeks` = ?,`latitude` = ?,`longitude` = ?,`userid` = ?,`version` = ?,`isDelete` = ?,`uuid` = ?,`isSync` = ?,`sysCalId` = ?,`isPhone` = ?,`rule` = ?,`notification` = ?,`interval` = ?,`isLunar` = ?,`isOrder` = ?,`teenMode` = ?,`isRobTicket` = ?,`isTrainTicket` = ?,`trainsAndDate` = ?,`isAlarm` = ?,`notes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // Indexes 1 to 31 mirror the insert bind exactly, including the converter calls, so a
        // stored row looks the same whether it was written by insert or by update.
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        final int _tmp;
        _tmp = value.isAllDay() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, RoomTypeConverters.dateToLong(value.getStartTime()));
        stmt.bindLong(5, RoomTypeConverters.dateToLong(value.getEndTime()));
        stmt.bindLong(6, RoomTypeConverters.dateToLong(value.getStopTime()));
        final String _tmp_1;
        _tmp_1 = RoomTypeConverters.scheduleNotificationsToString(value.getScheduleNotifications());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = RoomTypeConverters.repateToString(value.getRepate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = LocationConverter.locationToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isCanStop() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final String _tmp_5;
        _tmp_5 = RoomTypeConverters.weeksToString(value.getWeeks());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        if (value.getUserid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserid());
        }
        stmt.bindLong(15, value.getVersion());
        stmt.bindLong(16, value.getIsDelete());
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
        stmt.bindLong(18, value.getIsSync());
        stmt.bindLong(19, value.getSysCalId());
        stmt.bindLong(20, value.getIsPhone());
        if (value.getRule() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRule());
        }
        if (value.getNotification() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNotification());
        }
        stmt.bindLong(23, value.getInterval());
        stmt.bindLong(24, value.getIsLunar());
        stmt.bindLong(25, value.getIsOrder());
        stmt.bindLong(26, value.getTeenMode());
        stmt.bindLong(27, value.getIsRobTicket());
        stmt.bindLong(28, value.getIsTrainTicket());
        if (value.getTrainsAndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTrainsAndDate());
        }
        stmt.bindLong(30, value.getIsAlarm());
        if (value.getNotes() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNotes());
        }
        // Index 32 feeds WHERE id = ?. With id 7, the statement sets id 7 on the row whose id is
        // 7; a Schedule whose id is not stored updates zero rows and reports no error.
        stmt.bindLong(32, value.getId());
      }
    };
  }

  // Inserts one Schedule, replacing any row it conflicts with, and returns the SQLite rowid of the
  // row written. Example: inserting a Schedule with id 0 into a table whose largest rowid is 11
  // can return 12, and getIdByRowId(12) then maps that rowid back to the stored id. The Schedule
  // passed in is not updated with the new key here.
  @Override
  public long insert(final Schedule schedule) {
    // Room check that no coroutine-based transaction is in progress on this database; the blocking
    // begin, write and end calls below must not run inside one.
    __db.assertNotSuspendingTransaction();
    // The order is begin, write, mark successful, then endTransaction in finally. endTransaction
    // commits only when the success mark was set, so an exception from the adapter leaves the mark
    // unset and the write is rolled back.
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the prepared INSERT OR REPLACE and returns the rowid SQLite
      // reports for that statement.
      final long _result = __insertionAdapterOfSchedule.insertAndReturnId(schedule);
      // Reached only when the insert did not throw. The return value is fixed on the next line,
      // and finally still runs endTransaction to commit before control reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element of the list in one transaction using the aborting adapter. A conflict on
  // any element rolls back all earlier elements of the same call. An empty list opens and commits
  // a transaction that writes nothing, and no row ids are returned.
  @Override
  public void insertAll(final List<Schedule> schedules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert on an Iterable reuses one prepared statement, rebinding and executing it once per
      // element in iteration order.
      __insertionAdapterOfSchedule_1.insert(schedules);
      __db.setTransactionSuccessful();
    } finally {
      // Closing the transaction here without a success mark, as happens when insert throws,
      // discards the partial batch.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the Schedule's id with a hard SQL DELETE. This is separate
  // from the isDelete column; a row removed here disappears from every read, including getAll and
  // countByUuid, which do not check isDelete.
  @Override
  public void delete(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE; its affected-row count is dropped, so a
      // missing row goes unnoticed.
      __deletionAdapterOfSchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all 31 columns of the row that matches the Schedule's id, inside its own
  // transaction. A constraint violation from OR ABORT propagates to the caller after the rollback.
  @Override
  public void update(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, 0 or 1 for a single id, and that count is discarded.
      __updateAdapterOfSchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to each element inside one transaction, so either every matching
  // row is rewritten or, if one statement throws, none are. Elements whose id matches no row are
  // skipped without error.
  @Override
  public void updateAll(final List<Schedule> schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same prepared UPDATE once per element in iteration order. If two
      // elements share id 5, both run and the later element's values are what row 5 holds after
      // commit.
      __updateAdapterOfSchedule.handleMultiple(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts rows whose uuid equals the argument. There is no isDelete filter, so rows marked
  // deleted are counted too; only a hard delete lowers the count. Runs on the calling thread with
  // no transaction of its own.
  @Override
  public int countByUuid(final String id) {
    // A null id is bound as NULL, and uuid = NULL is never true in SQLite, so a null argument
    // returns 0 even when some rows store a NULL uuid.
    final String _sql = "SELECT count(*) from tallalix_schedule where uuid=?";
    // acquire takes a statement from Room's pool sized for one argument. It must be released after
    // use, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly without first copying it into memory; null means the
    // query takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) with no GROUP BY yields exactly one row, so the else branch only covers an
      // unexpectedly empty cursor and returns 0 in that case.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and then the statement goes back to the pool. Neither may be
      // used after this point, and both steps run even if reading the count threw.
      _statement.release();
    }
  }

  // Hard-deletes each element's row by id in one transaction. Ids not in the table are skipped,
  // and a list naming the same id twice deletes it once, with the second statement affecting no
  // rows and raising no error.
  @Override
  public void deleteAll(final List<Schedule> schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the prepared DELETE once per element; if one statement throws,
      // endTransaction rolls back the deletes already made in this call.
      __deletionAdapterOfSchedule.handleMultiple(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row in the table, whatever its isDelete and isPhone values, in whatever order
  // SQLite yields, since the query has no ORDER BY. An empty table gives an empty list, never
  // null.
  @Override
  public List<Schedule> getAll() {
    // SELECT * lets the cursor carry all 31 columns; the name lookups below make the mapping
    // independent of their order.
    final String _sql = "SELECT * from tallalix_schedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. Room's own query path rejects a call made on the
    // main thread unless the database was built to allow main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, and reused for every row. A
      // missing column makes getColumnIndexOrThrow throw IllegalArgumentException before any row
      // is read, so a table out of step with this mapping fails at once instead of returning
      // partly filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
      final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
      final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
      final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // The capacity is preset from getCount, so adding one Schedule per row does not make the
      // list grow and copy itself.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row exactly once; on
      // an empty result the loop body never runs.
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        final int _tmpId;
        // id is read with getInt; this is the value that delete, update and getById later bind
        // back to find the same row.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContent;
        // isNull is checked first so that a NULL column becomes a Java null, not whatever
        // getString would return for NULL.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final boolean _tmpIsAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
        // Any non-zero stored value reads as true and 0 as false, matching the 1 and 0 the
        // adapters write.
        _tmpIsAllDay = _tmp != 0;
        _item.setIsAllDay(_tmpIsAllDay);
        // There is no isNull check here: the getLong result goes straight to longToDate, and the
        // Date set on the Schedule is whatever the converter builds from that number. A row
        // written with startTime bound to 1700000000000 reads back through
        // longToDate(1700000000000).
        _item.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
        _item.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
        _item.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
        }
        // The stored text, or null for a NULL column, is parsed by the converter paired with
        // scheduleNotificationsToString; how a null or malformed string is handled is decided
        // inside that converter.
        _item.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRepate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
        }
        // stringToRepate undoes repateToString; the column holds only that converter's text form,
        // not the object itself.
        _item.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
        }
        // locationFromJson receives null for a NULL column, so a Schedule saved with a location
        // that serialised to null reads back with whatever that converter returns for null.
        _item.setLocation(LocationConverter.locationFromJson(_tmp_6));
        final boolean _tmpIsCanStop;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
        _tmpIsCanStop = _tmp_7 != 0;
        // Column isCanStop feeds setCanStop; renaming either side needs this pairing and the
        // matching bind in all three full-row adapters changed.
        _item.setCanStop(_tmpIsCanStop);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
        }
        // Weeks are rebuilt from their stored text by stringToWeeks, the inverse of the
        // weeksToString call on the write side.
        _item.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
        final double _tmpLatitude;
        // Doubles are read without an isNull check, matching the write side, where every adapter
        // binds latitude and longitude as numbers.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final long _tmpSysCalId;
        // Apart from the three date columns, sysCalId is the only column read with getLong; id and
        // every flag go through getInt.
        _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
        _item.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _item.setIsPhone(_tmpIsPhone);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        _item.setRule(_tmpRule);
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        _item.setNotification(_tmpNotification);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _item.setInterval(_tmpInterval);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _item.setIsOrder(_tmpIsOrder);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _item.setTeenMode(_tmpTeenMode);
        final int _tmpIsRobTicket;
        _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
        _item.setIsRobTicket(_tmpIsRobTicket);
        final int _tmpIsTrainTicket;
        _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
        _item.setIsTrainTicket(_tmpIsTrainTicket);
        final String _tmpTrainsAndDate;
        if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
          _tmpTrainsAndDate = null;
        } else {
          _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
        }
        _item.setTrainsAndDate(_tmpTrainsAndDate);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _item.setIsAlarm(_tmpIsAlarm);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        // Each row gets its own new Schedule, so no object is shared between elements of the
        // returned list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if a converter throws part-way
      // through a row; in that case the partly built list is discarded along with the exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Same column mapping as getAll, restricted to rows whose isPhone is exactly 1. isDelete is not
  // filtered, so rows marked deleted are returned along with live ones, and the list is empty, not
  // null, when none match.
  @Override
  public List<Schedule> getAllPhone() {
    // isPhone=1 is written into the SQL itself with no placeholder, which is why acquire is given
    // zero arguments and nothing is bound.
    final String _sql = "SELECT * from tallalix_schedule WHERE isPhone=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookup and row copy below repeat getAll column for column; a schema change must
      // be mirrored in every read method that maps full rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
      final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
      final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
      final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      // The list order follows the cursor, and this query has no ORDER BY, so the order is not
      // fixed between calls.
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final boolean _tmpIsAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp != 0;
        _item.setIsAllDay(_tmpIsAllDay);
        _item.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
        _item.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
        _item.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
        }
        _item.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRepate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
        }
        _item.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(LocationConverter.locationFromJson(_tmp_6));
        final boolean _tmpIsCanStop;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
        _tmpIsCanStop = _tmp_7 != 0;
        _item.setCanStop(_tmpIsCanStop);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
        }
        _item.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final long _tmpSysCalId;
        _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
        _item.setSysCalId(_tmpSysCalId);
        // isPhone is copied back as stored; because of the WHERE clause it reads 1 for every
        // element this method returns.
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _item.setIsPhone(_tmpIsPhone);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        _item.setRule(_tmpRule);
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        _item.setNotification(_tmpNotification);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _item.setInterval(_tmpInterval);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _item.setIsOrder(_tmpIsOrder);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _item.setTeenMode(_tmpTeenMode);
        final int _tmpIsRobTicket;
        _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
        _item.setIsRobTicket(_tmpIsRobTicket);
        final int _tmpIsTrainTicket;
        _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
        _item.setIsTrainTicket(_tmpIsTrainTicket);
        final String _tmpTrainsAndDate;
        if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
          _tmpTrainsAndDate = null;
        } else {
          _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
        }
        _item.setTrainsAndDate(_tmpTrainsAndDate);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _item.setIsAlarm(_tmpIsAlarm);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData over the single row with this id whose isDelete is 0. The query re-runs after
  // each write to tallalix_schedule, so an observer sees updates to the row and receives null once
  // the row is hard-deleted or its isDelete is set to a non-zero value.
  @Override
  public LiveData<Schedule> getLiveById(final int id) {
    // Same SQL as getById; the difference is only in how and when it runs.
    final String _sql = "SELECT * from tallalix_schedule WHERE isDelete = 0 and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, before the LiveData exists. Every re-run reuses this binding, so one
    // LiveData instance follows one id for its whole life; observing another id needs a new call.
    _statement.bindLong(_argIndex, id);
    // The table array lists which writes invalidate this LiveData, and false means each run is not
    // wrapped in a transaction. Room runs call on its query executor, not on the observer's
    // thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_schedule"}, false, new Callable<Schedule>() {
      @Override
      public Schedule call() throws Exception {
        // A new cursor is opened on each run and closed in finally, while the statement keeps its
        // binding for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
          final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
          final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
          final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
          final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
          final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
          final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
          final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
          final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final Schedule _result;
          // When moveToFirst returns false no non-deleted row has this id, and the LiveData emits
          // null rather than an empty Schedule.
          if(_cursor.moveToFirst()) {
            _result = new Schedule();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final boolean _tmpIsAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp != 0;
            _result.setIsAllDay(_tmpIsAllDay);
            _result.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
            _result.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
            _result.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
            }
            _result.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRepate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
            }
            _result.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.setLocation(LocationConverter.locationFromJson(_tmp_6));
            final boolean _tmpIsCanStop;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
            _tmpIsCanStop = _tmp_7 != 0;
            _result.setCanStop(_tmpIsCanStop);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfWeeks)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
            }
            _result.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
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
            // Because the query requires isDelete = 0, the value copied here is 0 for any Schedule
            // this LiveData emits.
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _result.setIsDelete(_tmpIsDelete);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            _result.setIsSync(_tmpIsSync);
            final long _tmpSysCalId;
            _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
            _result.setSysCalId(_tmpSysCalId);
            final int _tmpIsPhone;
            _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
            _result.setIsPhone(_tmpIsPhone);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            _result.setRule(_tmpRule);
            final String _tmpNotification;
            if (_cursor.isNull(_cursorIndexOfNotification)) {
              _tmpNotification = null;
            } else {
              _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
            }
            _result.setNotification(_tmpNotification);
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            _result.setInterval(_tmpInterval);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            _result.setIsLunar(_tmpIsLunar);
            final int _tmpIsOrder;
            _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
            _result.setIsOrder(_tmpIsOrder);
            final int _tmpTeenMode;
            _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
            _result.setTeenMode(_tmpTeenMode);
            final int _tmpIsRobTicket;
            _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
            _result.setIsRobTicket(_tmpIsRobTicket);
            final int _tmpIsTrainTicket;
            _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
            _result.setIsTrainTicket(_tmpIsTrainTicket);
            final String _tmpTrainsAndDate;
            if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
              _tmpTrainsAndDate = null;
            } else {
              _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
            }
            _result.setTrainsAndDate(_tmpTrainsAndDate);
            final int _tmpIsAlarm;
            _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
            _result.setIsAlarm(_tmpIsAlarm);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmpNotes);
          } else {
            // Null is a normal emission for this LiveData; observers must handle it, for example
            // after the row they watch has been marked deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement is left alone because the next
          // invalidation-triggered run binds nothing new and reuses it.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this Callable. No run can reuse the
      // statement after that, so this is the point where it goes back to Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of non-deleted rows whose content contains the key as a substring, sorted by
  // startTime descending. Example: key gym becomes the pattern %gym%, which matches both Gym class
  // and morning gym, because SQLite's LIKE ignores ASCII letter case by default.
  @Override
  public LiveData<List<Schedule>> getLiveSearch(final String key) {
    // The key is joined with the percent signs in SQL, not in Java, so it is passed as an ordinary
    // argument; any % or _ inside the key still acts as a LIKE wildcard. Rows with NULL content
    // never match, and rows with equal startTime come back in no fixed order.
    final String _sql = "SELECT * from tallalix_schedule WHERE isDelete = 0 and content like '%'||?||'%' ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key makes the pattern '%'||NULL||'%' itself NULL, and LIKE NULL matches no row, so
    // the list is empty. An empty string gives %% and matches every non-deleted row whose content
    // is not NULL.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The key was bound before this call, so changing the search text means calling getLiveSearch
    // again and observing the new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
          final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
          final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
          final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
          final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
          final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
          final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
          final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
          final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          // Rows arrive already sorted by the query, and the list keeps cursor order, so index 0
          // holds the latest startTime.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            _item = new Schedule();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            // For every row this query returns, content is non-null, since a NULL content fails
            // the LIKE; the null branch below is part of the shared mapping.
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final boolean _tmpIsAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp != 0;
            _item.setIsAllDay(_tmpIsAllDay);
            _item.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
            _item.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
            _item.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
            }
            _item.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRepate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
            }
            _item.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(LocationConverter.locationFromJson(_tmp_6));
            final boolean _tmpIsCanStop;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
            _tmpIsCanStop = _tmp_7 != 0;
            _item.setCanStop(_tmpIsCanStop);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfWeeks)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
            }
            _item.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.setIsSync(_tmpIsSync);
            final long _tmpSysCalId;
            _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
            _item.setSysCalId(_tmpSysCalId);
            final int _tmpIsPhone;
            _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
            _item.setIsPhone(_tmpIsPhone);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            _item.setRule(_tmpRule);
            final String _tmpNotification;
            if (_cursor.isNull(_cursorIndexOfNotification)) {
              _tmpNotification = null;
            } else {
              _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
            }
            _item.setNotification(_tmpNotification);
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            _item.setInterval(_tmpInterval);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            _item.setIsLunar(_tmpIsLunar);
            final int _tmpIsOrder;
            _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
            _item.setIsOrder(_tmpIsOrder);
            final int _tmpTeenMode;
            _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
            _item.setTeenMode(_tmpTeenMode);
            final int _tmpIsRobTicket;
            _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
            _item.setIsRobTicket(_tmpIsRobTicket);
            final int _tmpIsTrainTicket;
            _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
            _item.setIsTrainTicket(_tmpIsTrainTicket);
            final String _tmpTrainsAndDate;
            if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
              _tmpTrainsAndDate = null;
            } else {
              _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
            }
            _item.setTrainsAndDate(_tmpTrainsAndDate);
            final int _tmpIsAlarm;
            _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
            _item.setIsAlarm(_tmpIsAlarm);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run; the statement carrying the key stays bound until
          // finalize.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the Callable is reclaimed, the same lifetime rule as in
      // getLiveById.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Maps a SQLite rowid, such as the value insert returns, to the row's id column. Returns 0 both
  // when no row has that rowid and when the row has a non-zero isDelete, so callers cannot tell
  // those two cases apart from the result.
  @Override
  public int getIdByRowId(final long rowid) {
    // rowid is SQLite's built-in row key; it can be queried although it is not among the 31 mapped
    // columns.
    final String _sql = "SELECT id from tallalix_schedule WHERE isDelete = 0 and rowid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // rowid is unique, so at most one row matches, and only its first column, id, is read.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 is returned for no match; if a stored row also has id 0, that result is ambiguous.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the first row whose uuid equals the argument, marked deleted or not, or returns null
  // when none exists. Without ORDER BY, which row comes first is not fixed when several rows share
  // a uuid; countByUuid shows whether that happens.
  @Override
  public Schedule getByUuid(final String id) {
    final String _sql = "SELECT * from tallalix_schedule WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and uuid = NULL matches no row, so the method returns null even when
    // rows with a NULL uuid exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
      final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
      final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
      final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final Schedule _result;
      // Only the first row is mapped; any later rows with the same uuid stay unread and are
      // discarded when the cursor closes.
      if(_cursor.moveToFirst()) {
        _result = new Schedule();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final boolean _tmpIsAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp != 0;
        _result.setIsAllDay(_tmpIsAllDay);
        _result.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
        _result.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
        _result.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
        }
        _result.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRepate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
        }
        _result.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(LocationConverter.locationFromJson(_tmp_6));
        final boolean _tmpIsCanStop;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
        _tmpIsCanStop = _tmp_7 != 0;
        _result.setCanStop(_tmpIsCanStop);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
        }
        _result.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setIsSync(_tmpIsSync);
        final long _tmpSysCalId;
        _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
        _result.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _result.setIsPhone(_tmpIsPhone);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        _result.setRule(_tmpRule);
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        _result.setNotification(_tmpNotification);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _result.setInterval(_tmpInterval);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _result.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _result.setIsOrder(_tmpIsOrder);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _result.setTeenMode(_tmpTeenMode);
        final int _tmpIsRobTicket;
        _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
        _result.setIsRobTicket(_tmpIsRobTicket);
        final int _tmpIsTrainTicket;
        _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
        _result.setIsTrainTicket(_tmpIsTrainTicket);
        final String _tmpTrainsAndDate;
        if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
          _tmpTrainsAndDate = null;
        } else {
          _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
        }
        _result.setTrainsAndDate(_tmpTrainsAndDate);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _result.setIsAlarm(_tmpIsAlarm);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
      } else {
        // No row with this uuid yields null, not an empty Schedule.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking counterpart of getLiveById with the same SQL: returns the row with this id whose
  // isDelete is 0, or null. A row marked deleted is treated as absent here even though it remains
  // in the table and getAll still returns it.
  @Override
  public Schedule getById(final int id) {
    final String _sql = "SELECT * from tallalix_schedule WHERE isDelete = 0 and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for bindLong. No nullif applies on this side, so getById(0)
    // looks for a stored id of 0.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
      final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
      final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
      final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final Schedule _result;
      // moveToFirst is false when the id is unknown or the row is marked deleted, and both cases
      // lead to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new Schedule();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final boolean _tmpIsAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp != 0;
        _result.setIsAllDay(_tmpIsAllDay);
        _result.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
        _result.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
        _result.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
        }
        _result.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRepate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
        }
        _result.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(LocationConverter.locationFromJson(_tmp_6));
        final boolean _tmpIsCanStop;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
        _tmpIsCanStop = _tmp_7 != 0;
        _result.setCanStop(_tmpIsCanStop);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
        }
        _result.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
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
        // Thanks to the WHERE clause this field always reads 0 in a Schedule returned from
        // getById.
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.setIsDelete(_tmpIsDelete);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setIsSync(_tmpIsSync);
        final long _tmpSysCalId;
        _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
        _result.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _result.setIsPhone(_tmpIsPhone);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        _result.setRule(_tmpRule);
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        _result.setNotification(_tmpNotification);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _result.setInterval(_tmpInterval);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _result.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _result.setIsOrder(_tmpIsOrder);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _result.setTeenMode(_tmpTeenMode);
        final int _tmpIsRobTicket;
        _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
        _result.setIsRobTicket(_tmpIsRobTicket);
        final int _tmpIsTrainTicket;
        _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
        _result.setIsTrainTicket(_tmpIsTrainTicket);
        final String _tmpTrainsAndDate;
        if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
          _tmpTrainsAndDate = null;
        } else {
          _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
        }
        _result.setTrainsAndDate(_tmpTrainsAndDate);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _result.setIsAlarm(_tmpIsAlarm);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
      } else {
        // null signals that no live row has this id; callers must check for it before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of non-deleted rows whose teenMode equals the argument, re-run after every write to
  // the table. There is no ORDER BY, so the element order can differ between emissions.
  @Override
  public LiveData<List<Schedule>> getLiveByTeenMode(final int teenMode) {
    final String _sql = "SELECT * from tallalix_schedule WHERE isDelete = 0 and teenMode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // teenMode is matched by exact integer equality: passing 1 returns rows stored with 1 but not
    // rows stored with 2.
    _statement.bindLong(_argIndex, teenMode);
    // As with the other LiveData reads, the bound argument stays fixed for the life of this
    // LiveData, and its statement is released only by finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tallalix_schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
          final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
          final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
          final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
          final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
          final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
          final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
          final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
          final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          // An empty match emits an empty list, not null, unlike the single-row getLiveById.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            _item = new Schedule();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final boolean _tmpIsAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp != 0;
            _item.setIsAllDay(_tmpIsAllDay);
            _item.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
            _item.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
            _item.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
            }
            _item.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRepate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
            }
            _item.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(LocationConverter.locationFromJson(_tmp_6));
            final boolean _tmpIsCanStop;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
            _tmpIsCanStop = _tmp_7 != 0;
            _item.setCanStop(_tmpIsCanStop);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfWeeks)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
            }
            _item.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.setIsSync(_tmpIsSync);
            final long _tmpSysCalId;
            _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
            _item.setSysCalId(_tmpSysCalId);
            final int _tmpIsPhone;
            _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
            _item.setIsPhone(_tmpIsPhone);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            _item.setRule(_tmpRule);
            final String _tmpNotification;
            if (_cursor.isNull(_cursorIndexOfNotification)) {
              _tmpNotification = null;
            } else {
              _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
            }
            _item.setNotification(_tmpNotification);
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            _item.setInterval(_tmpInterval);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            _item.setIsLunar(_tmpIsLunar);
            final int _tmpIsOrder;
            _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
            _item.setIsOrder(_tmpIsOrder);
            // Every Schedule in this list carries the teenMode value that was passed in, because
            // the WHERE clause requires it.
            final int _tmpTeenMode;
            _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
            _item.setTeenMode(_tmpTeenMode);
            final int _tmpIsRobTicket;
            _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
            _item.setIsRobTicket(_tmpIsRobTicket);
            final int _tmpIsTrainTicket;
            _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
            _item.setIsTrainTicket(_tmpIsTrainTicket);
            final String _tmpTrainsAndDate;
            if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
              _tmpTrainsAndDate = null;
            } else {
              _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
            }
            _item.setTrainsAndDate(_tmpTrainsAndDate);
            final int _tmpIsAlarm;
            _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
            _item.setIsAlarm(_tmpIsAlarm);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the Callable is garbage-collected; until then it holds the
      // teenMode binding for re-runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getLiveByTeenMode with identical SQL, run on the calling thread. Its
  // statement is released as soon as the cursor has been read, instead of living as long as a
  // LiveData.
  @Override
  public List<Schedule> getByTeenMode(final int teenMode) {
    final String _sql = "SELECT * from tallalix_schedule WHERE isDelete = 0 and teenMode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teenMode);
    // Same check as the write methods: this blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
      final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
      final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
      final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // The list holds one Schedule per matching row, and is empty when nothing matches.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final boolean _tmpIsAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp != 0;
        _item.setIsAllDay(_tmpIsAllDay);
        _item.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
        _item.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
        _item.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
        }
        _item.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRepate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
        }
        _item.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(LocationConverter.locationFromJson(_tmp_6));
        final boolean _tmpIsCanStop;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
        _tmpIsCanStop = _tmp_7 != 0;
        _item.setCanStop(_tmpIsCanStop);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
        }
        _item.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final long _tmpSysCalId;
        _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
        _item.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _item.setIsPhone(_tmpIsPhone);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        _item.setRule(_tmpRule);
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        _item.setNotification(_tmpNotification);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _item.setInterval(_tmpInterval);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _item.setIsOrder(_tmpIsOrder);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _item.setTeenMode(_tmpTeenMode);
        final int _tmpIsRobTicket;
        _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
        _item.setIsRobTicket(_tmpIsRobTicket);
        final int _tmpIsTrainTicket;
        _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
        _item.setIsTrainTicket(_tmpIsTrainTicket);
        final String _tmpTrainsAndDate;
        if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
          _tmpTrainsAndDate = null;
        } else {
          _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
        }
        _item.setTrainsAndDate(_tmpTrainsAndDate);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _item.setIsAlarm(_tmpIsAlarm);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool right after the cursor closes, so it is not held
      // beyond this call.
      _statement.release();
    }
  }

  // Returns rows that belong to uid and have both isSync and isPhone equal to 0. isDelete is not
  // checked, so rows marked deleted are included with live ones. Example: a row with isSync 0,
  // isPhone 0 and userid u1 matches uid u1; the same row with isPhone 1 or isSync 1 does not.
  @Override
  public List<Schedule> getUnsyncedByUser(final String uid) {
    // All three conditions must hold; a row that fails any one of them is excluded.
    final String _sql = "SELECT * from tallalix_schedule where isSync=0 and isPhone=0 and userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and userid = NULL matches nothing, so rows stored without a userid
    // are never returned by this query.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfScheduleNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNotifications");
      final int _cursorIndexOfRepate = CursorUtil.getColumnIndexOrThrow(_cursor, "repate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanStop");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSysCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCalId");
      final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
      final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
      final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
      final int _cursorIndexOfIsRobTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isRobTicket");
      final int _cursorIndexOfIsTrainTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainTicket");
      final int _cursorIndexOfTrainsAndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trainsAndDate");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // The list is empty, never null, when this user has no matching rows.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final boolean _tmpIsAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp != 0;
        _item.setIsAllDay(_tmpIsAllDay);
        _item.setStartTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStartTime)));
        _item.setEndTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfEndTime)));
        _item.setStopTime(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfStopTime)));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleNotifications)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScheduleNotifications);
        }
        _item.setScheduleNotifications(RoomTypeConverters.stringToScheduleNotifications(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRepate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRepate);
        }
        _item.setRepate(RoomTypeConverters.stringToRepate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(LocationConverter.locationFromJson(_tmp_6));
        final boolean _tmpIsCanStop;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCanStop);
        _tmpIsCanStop = _tmp_7 != 0;
        _item.setCanStop(_tmpIsCanStop);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfWeeks);
        }
        _item.setWeeks(RoomTypeConverters.stringToWeeks(_tmp_8));
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        // Because of the WHERE clause, isSync reads 0 here and isPhone reads 0 below, for every
        // element returned.
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setIsSync(_tmpIsSync);
        final long _tmpSysCalId;
        _tmpSysCalId = _cursor.getLong(_cursorIndexOfSysCalId);
        _item.setSysCalId(_tmpSysCalId);
        final int _tmpIsPhone;
        _tmpIsPhone = _cursor.getInt(_cursorIndexOfIsPhone);
        _item.setIsPhone(_tmpIsPhone);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        _item.setRule(_tmpRule);
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        _item.setNotification(_tmpNotification);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _item.setInterval(_tmpInterval);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item.setIsLunar(_tmpIsLunar);
        final int _tmpIsOrder;
        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
        _item.setIsOrder(_tmpIsOrder);
        final int _tmpTeenMode;
        _tmpTeenMode = _cursor.getInt(_cursorIndexOfTeenMode);
        _item.setTeenMode(_tmpTeenMode);
        final int _tmpIsRobTicket;
        _tmpIsRobTicket = _cursor.getInt(_cursorIndexOfIsRobTicket);
        _item.setIsRobTicket(_tmpIsRobTicket);
        final int _tmpIsTrainTicket;
        _tmpIsTrainTicket = _cursor.getInt(_cursorIndexOfIsTrainTicket);
        _item.setIsTrainTicket(_tmpIsTrainTicket);
        final String _tmpTrainsAndDate;
        if (_cursor.isNull(_cursorIndexOfTrainsAndDate)) {
          _tmpTrainsAndDate = null;
        } else {
          _tmpTrainsAndDate = _cursor.getString(_cursorIndexOfTrainsAndDate);
        }
        _item.setTrainsAndDate(_tmpTrainsAndDate);
        final int _tmpIsAlarm;
        _tmpIsAlarm = _cursor.getInt(_cursorIndexOfIsAlarm);
        _item.setIsAlarm(_tmpIsAlarm);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        _result.add(_item);
      }
      // Elements keep cursor order; with no ORDER BY, that order is not fixed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters supplied at runtime.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so callers cannot add entries to it.
    return Collections.emptyList();
  }
}
