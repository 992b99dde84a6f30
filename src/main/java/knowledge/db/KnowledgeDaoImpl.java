/*
 * Implements KnowledgeDao on a RoomDatabase by mapping each Knowledge field to and from the
 * fifteen columns of the Knowledge table. The constructor builds one insertion adapter, two
 * delete/update adapters and three reusable SQL statements that the write methods share. Every
 * write opens its own transaction, which commits only when the statement finishes without
 * throwing. The two read methods return LiveData that reruns its query whenever the Knowledge
 * table is invalidated and rebuilds one Knowledge object per row. Bind positions in the insert and
 * update adapters must stay in step with the column lists in their SQL strings.
 */
package knowledge.db;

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

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KnowledgeDaoImpl implements KnowledgeDao {
  // Database handle that every method runs against. It also opens and closes the transactions and
  // supplies the invalidation tracker behind the LiveData reads.
  public final RoomDatabase __db;

  // Shared by insertAll, insertArray and insertAndReturnId, so all three use INSERT OR REPLACE. A
  // row whose knowledgeId already exists is replaced as a whole instead of raising a conflict.
  public final EntityInsertionAdapter<Knowledge> __insertionAdapterOfKnowledge;

  // Matches rows on knowledgeId only; the other fields of the passed Knowledge are never read.
  public final EntityDeletionOrUpdateAdapter<Knowledge> __deletionAdapterOfKnowledge;

  // Rewrites all fifteen columns of the row matched by knowledgeId. Fields left null or zero on
  // the passed object therefore overwrite whatever was stored.
  public final EntityDeletionOrUpdateAdapter<Knowledge> __updateAdapterOfKnowledge;

  // Cached statement holders. acquire hands out the compiled statement when it is free, and
  // release must follow every acquire so later calls can reuse it.
  public final SharedSQLiteStatement __updateCollect;

  public final SharedSQLiteStatement __updateLike;

  public final SharedSQLiteStatement __deleteAll;

  // Only builds the adapters and statement holders; each SQL string is compiled the first time its
  // holder is used.
  public KnowledgeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKnowledge = new EntityInsertionAdapter<Knowledge>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Knowledge value) {
        // Every nullable String column follows this pattern. A null getter result is bound as SQL
        // NULL, because bindString does not accept null.
        if (value.getKnowledgeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKnowledgeId());
        }
        final Long _tmp;
        // The date goes through RoomTypeConverters.dateToLong and is stored as an integer.
        // getBetweenDates compares its long bounds against this stored value, so those bounds must
        // be in the unit the converter produces.
        _tmp = RoomTypeConverters.dateToLong(value.getDate());
        stmt.bindLong(2, _tmp);
        if (value.getBackground() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackground());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        // Int fields have no null case and are bound directly. Positions 7 to 10 must keep the
        // order of commentNum, likeNum, isCollect and isLike in the column list below.
        stmt.bindLong(7, value.getCommentNum());
        stmt.bindLong(8, value.getLikeNum());
        stmt.bindLong(9, value.getIsCollect());
        stmt.bindLong(10, value.getIsLike());
        if (value.getTianganYear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTianganYear());
        }
        if (value.getWeekday() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeekday());
        }
        if (value.getYinli() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYinli());
        }
        if (value.getBigBackground() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBigBackground());
        }
        if (value.getColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColor());
        }
      }

      @Override
      public String createQuery() {
        // The fifteen placeholders map one to one onto bind positions 1 to 15 in bind above.
        return "INSERT OR REPLACE INTO `Knowledge` (`knowledgeId`,`date`,`background`,`title`,`source`,`desc`,`commentNum`,`likeNum`,`isCollect`,`isLike`,`tianganYear`,`weekday`,`yinli`,`bigBackground`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfKnowledge = new EntityDeletionOrUpdateAdapter<Knowledge>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Knowledge value) {
        if (value.getKnowledgeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKnowledgeId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Knowledge` WHERE `knowledgeId` = ?";
      }
    };
    // Binds the same fifteen values as the insertion adapter, plus one more for the WHERE clause.
    this.__updateAdapterOfKnowledge = new EntityDeletionOrUpdateAdapter<Knowledge>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Knowledge value) {
        if (value.getKnowledgeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKnowledgeId());
        }
        final Long _tmp;
        _tmp = RoomTypeConverters.dateToLong(value.getDate());
        stmt.bindLong(2, _tmp);
        if (value.getBackground() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackground());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        stmt.bindLong(7, value.getCommentNum());
        stmt.bindLong(8, value.getLikeNum());
        stmt.bindLong(9, value.getIsCollect());
        stmt.bindLong(10, value.getIsLike());
        if (value.getTianganYear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTianganYear());
        }
        if (value.getWeekday() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeekday());
        }
        if (value.getYinli() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYinli());
        }
        if (value.getBigBackground() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBigBackground());
        }
        if (value.getColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColor());
        }
        // Position 16 is the WHERE placeholder. The key is bound a second time, so position 1
        // rewrites knowledgeId with the same value it matched on.
        if (value.getKnowledgeId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getKnowledgeId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. The exception
        // leaves updateKnowledge before setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `Knowledge` SET `knowledgeId` = ?,`date` = ?,`background` = ?,`title` = ?,`source` = ?,`desc` = ?,`commentNum` = ?,`likeNum` = ?,`isCollect` = ?,`isLike` = ?,`tianganYear` = ?,`weekday` = ?,`yinli` = ?,`bigBackground` = ?,`color` = ? WHERE `knowledgeId` = ?";
      }
    };
    this.__updateCollect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Knowledge  SET isCollect= ? WHERE knowledgeId = ?";
        return _query;
      }
    };
    this.__updateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Knowledge  SET isLike= ?,likeNum= ? WHERE knowledgeId = ?";
        return _query;
      }
    };
    // The statement has no WHERE clause, so executing it empties the whole table.
    this.__deleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from  Knowledge";
        return _query;
      }
    };
  }

  // All rows go in one transaction. If any insert throws, endTransaction runs without the success
  // mark and none of the batch is kept.
  @Override
  public void insertAll(final List<Knowledge> users) {
    // Fails at once if the current thread is inside a suspending transaction, because this method
    // opens its own blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKnowledge.insert(users);
      // Reached only when insert returned normally; without this mark endTransaction rolls
      // everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing flow as insertAll, for varargs; a call with no arguments commits an empty
  // transaction.
  @Override
  public void insertArray(final Knowledge... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKnowledge.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns at once. The query runs only while the LiveData is observed, and again after each
  // invalidation of the Knowledge table.
  @Override
  public LiveData<List<Knowledge>> getAllByDate() {
    final String _sql = "select * from Knowledge ORDER BY date ASC";
    // Takes a pooled query with zero bind arguments. It is kept for the LiveData's whole lifetime
    // and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the Knowledge table makes writes through this DAO trigger a fresh call(). The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Knowledge"}, false, new Callable<List<Knowledge>>() {
      @Override
      public List<Knowledge> call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the cursor is read directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on every run. A missing column throws
          // IllegalArgumentException instead of yielding -1.
          final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledgeId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
          final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "likeNum");
          final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfTianganYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tianganYear");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfYinli = CursorUtil.getColumnIndexOrThrow(_cursor, "yinli");
          final int _cursorIndexOfBigBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "bigBackground");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // Sized by the row count so the list does not grow while filling; zero rows give an
          // empty list, not null.
          final List<Knowledge> _result = new ArrayList<Knowledge>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Knowledge _item;
            _item = new Knowledge();
            final String _tmpKnowledgeId;
            if (_cursor.isNull(_cursorIndexOfKnowledgeId)) {
              _tmpKnowledgeId = null;
            } else {
              _tmpKnowledgeId = _cursor.getString(_cursorIndexOfKnowledgeId);
            }
            _item.setKnowledgeId(_tmpKnowledgeId);
            // The stored long goes through RoomTypeConverters.longToDate before being set,
            // mirroring the dateToLong call used when binding.
            _item.setDate(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfDate)));
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            _item.setBackground(_tmpBackground);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final int _tmpCommentNum;
            _tmpCommentNum = _cursor.getInt(_cursorIndexOfCommentNum);
            _item.setCommentNum(_tmpCommentNum);
            final int _tmpLikeNum;
            _tmpLikeNum = _cursor.getInt(_cursorIndexOfLikeNum);
            _item.setLikeNum(_tmpLikeNum);
            final int _tmpIsCollect;
            _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
            _item.setIsCollect(_tmpIsCollect);
            final int _tmpIsLike;
            _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
            _item.setIsLike(_tmpIsLike);
            final String _tmpTianganYear;
            if (_cursor.isNull(_cursorIndexOfTianganYear)) {
              _tmpTianganYear = null;
            } else {
              _tmpTianganYear = _cursor.getString(_cursorIndexOfTianganYear);
            }
            _item.setTianganYear(_tmpTianganYear);
            final String _tmpWeekday;
            if (_cursor.isNull(_cursorIndexOfWeekday)) {
              _tmpWeekday = null;
            } else {
              _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            }
            _item.setWeekday(_tmpWeekday);
            final String _tmpYinli;
            if (_cursor.isNull(_cursorIndexOfYinli)) {
              _tmpYinli = null;
            } else {
              _tmpYinli = _cursor.getString(_cursorIndexOfYinli);
            }
            _item.setYinli(_tmpYinli);
            final String _tmpBigBackground;
            if (_cursor.isNull(_cursorIndexOfBigBackground)) {
              _tmpBigBackground = null;
            } else {
              _tmpBigBackground = _cursor.getString(_cursorIndexOfBigBackground);
            }
            _item.setBigBackground(_tmpBigBackground);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a setter throws, so a failing run
          // does not leave it open.
          _cursor.close();
        }
      }

      // Returns the pooled query once this Callable is garbage-collected, which cannot happen
      // while the LiveData still holds it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the SQLite rowid of the inserted row, not the String knowledgeId. With REPLACE, an
  // existing row with the same knowledgeId is removed first.
  @Override
  public long insertAndReturnId(final Knowledge knowledge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfKnowledge.insertAndReturnId(knowledge);
      __db.setTransactionSuccessful();
      // Returned from inside try; the finally block still ends the already-marked transaction
      // before the caller gets the value.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the cached
    // statement is freed even if the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAll.release(_stmt);
    }
  }

  @Override
  public void updateCollect(final String knowledgeId, final int isCollect) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateCollect.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL: isCollect at position 1 and knowledgeId at position 2.
    _stmt.bindLong(_argIndex, isCollect);
    _argIndex = 2;
    // A null id binds NULL. In SQL, NULL = NULL is never true, so no row is updated and nothing
    // throws.
    if (knowledgeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, knowledgeId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an id with no matching row silently changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateCollect.release(_stmt);
    }
  }

  // Example: updateLike("k1", 1, 11) sets isLike to 1 and likeNum to 11 for knowledgeId 'k1'. The
  // count is written as given and never incremented in SQL.
  @Override
  public void updateLike(final String knowledgeId, final int isLike, final int likeNum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateLike.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isLike);
    // Positions follow the SQL: isLike at 1, likeNum at 2 and knowledgeId at 3.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, likeNum);
    _argIndex = 3;
    if (knowledgeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, knowledgeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateLike.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Knowledge>> getBetweenDates(final long startTime, final long nowTime) {
    final String _sql = "select * from Knowledge where date between  ? and ? ORDER BY date ASC";
    // Both bounds are bound once, here. A different range needs another call, which produces a new
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Example: startTime 1000 and nowTime 5000 select rows whose stored date is 1000 through 5000,
    // oldest first.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowTime);
    // Uses the same row-mapping loop as getAllByDate, limited to the bound range and rerun on each
    // invalidation of the Knowledge table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Knowledge"}, false, new Callable<List<Knowledge>>() {
      @Override
      public List<Knowledge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledgeId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
          final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "likeNum");
          final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfTianganYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tianganYear");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfYinli = CursorUtil.getColumnIndexOrThrow(_cursor, "yinli");
          final int _cursorIndexOfBigBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "bigBackground");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<Knowledge> _result = new ArrayList<Knowledge>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Knowledge _item;
            _item = new Knowledge();
            final String _tmpKnowledgeId;
            if (_cursor.isNull(_cursorIndexOfKnowledgeId)) {
              _tmpKnowledgeId = null;
            } else {
              _tmpKnowledgeId = _cursor.getString(_cursorIndexOfKnowledgeId);
            }
            _item.setKnowledgeId(_tmpKnowledgeId);
            _item.setDate(RoomTypeConverters.longToDate(_cursor.getLong(_cursorIndexOfDate)));
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            _item.setBackground(_tmpBackground);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final int _tmpCommentNum;
            _tmpCommentNum = _cursor.getInt(_cursorIndexOfCommentNum);
            _item.setCommentNum(_tmpCommentNum);
            final int _tmpLikeNum;
            _tmpLikeNum = _cursor.getInt(_cursorIndexOfLikeNum);
            _item.setLikeNum(_tmpLikeNum);
            final int _tmpIsCollect;
            _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
            _item.setIsCollect(_tmpIsCollect);
            final int _tmpIsLike;
            _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
            _item.setIsLike(_tmpIsLike);
            final String _tmpTianganYear;
            if (_cursor.isNull(_cursorIndexOfTianganYear)) {
              _tmpTianganYear = null;
            } else {
              _tmpTianganYear = _cursor.getString(_cursorIndexOfTianganYear);
            }
            _item.setTianganYear(_tmpTianganYear);
            final String _tmpWeekday;
            if (_cursor.isNull(_cursorIndexOfWeekday)) {
              _tmpWeekday = null;
            } else {
              _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            }
            _item.setWeekday(_tmpWeekday);
            final String _tmpYinli;
            if (_cursor.isNull(_cursorIndexOfYinli)) {
              _tmpYinli = null;
            } else {
              _tmpYinli = _cursor.getString(_cursorIndexOfYinli);
            }
            _item.setYinli(_tmpYinli);
            final String _tmpBigBackground;
            if (_cursor.isNull(_cursorIndexOfBigBackground)) {
              _tmpBigBackground = null;
            } else {
              _tmpBigBackground = _cursor.getString(_cursorIndexOfBigBackground);
            }
            _item.setBigBackground(_tmpBigBackground);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Only knowledgeId is read from the argument. The affected-row count from handle is ignored, so
  // deleting an id that is not present does nothing.
  @Override
  public void deleteKnowledge(final Knowledge knowledge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKnowledge.handle(knowledge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateKnowledge(final Knowledge knowledge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on knowledgeId. If no row has it, nothing is written, unlike the REPLACE inserts,
      // which would add the row.
      __updateAdapterOfKnowledge.handle(knowledge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Static accessor that returns the database handle the given instance was built with.
  public static RoomDatabase getDatabase(KnowledgeDaoImpl knowledgeDaoImpl) {
      return knowledgeDaoImpl.__db;
  }

  // Returns an immutable empty list; adding to it throws UnsupportedOperationException.
  public static List<Class<?>> getEmptyClassList() {
      return Collections.<Class<?>>emptyList();
  }

}
