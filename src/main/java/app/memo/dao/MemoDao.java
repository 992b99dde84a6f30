/*
 * Room DAO for the tallalix_memo table. LiveData queries run again and emit when the table
 * changes, while the plain ones run synchronously on the calling thread. Rows with isDelete = 1
 * are left out of the listing, search and observe queries, but getMemoById, getAllMemos, countById
 * and getUnsyncedByUser still return them.
 */
package app.memo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.memo.entity.Memo;

import java.util.List;

@Dao
public interface MemoDao {

    /**
     * Returns the new rowid; with Room's default abort strategy, an existing primary key makes the
     * insert throw.
     */
    @Insert
    long insertMemo(Memo memo);

    /**
     * Newest insertions come first by rowid, capped at num rows.
     */
    @Query("SELECT * from tallalix_memo where isDelete !=  1 ORDER BY rowid DESC limit :num")
    LiveData<List<Memo>> getRecentMemos(int num);


    @Query("SELECT * from tallalix_memo WHERE id = :id")
    Memo getMemoById(String id);

    @Query("SELECT * from tallalix_memo")
    List<Memo> getAllMemos();

    @Query("SELECT * from tallalix_memo WHERE isDelete != 1 and id = :id")
    LiveData<Memo> observeMemoById(String id);

    @Query("SELECT * from tallalix_memo where isDelete !=  1 ORDER BY rowid DESC ")
    LiveData<List<Memo>> observeActiveMemos();

    @Query("SELECT * from tallalix_memo WHERE isDelete != 1 and id != '00000000-0000-0000-0000-000000000000' ORDER BY rowid DESC")
    List<Memo> getActiveMemos();

    @Query("SELECT * from tallalix_memo where isSync=0 and userid = :uid and id != '00000000-0000-0000-0000-000000000000' ")
    List<Memo> getUnsyncedByUser(String uid);

    /**
     * key is wrapped in % for a substring match on title or content, so any % or _ inside key also
     * act as wildcards.
     */
    @Query("SELECT * FROM tallalix_memo WHERE  isDelete != 1 and (title LIKE '%' || :key || '%' or content LIKE '%' || :key || '%') ")
    LiveData<List<Memo>> searchMemos(String key);

    /**
     * Returns 0 when no row has this id.
     */
    @Query("SELECT count(*) from tallalix_memo where id = :id")
    int countById(String id);

    @Insert
    void insertAll(List<Memo> vec);

    /**
     * Update and delete match rows by primary key; items with no matching row change nothing.
     */
    @Update
    void updateAll(List<Memo> vec);

    @Delete
    void deleteAll(List<Memo> vec);

    @Delete
    void deleteMemo(Memo memo);

    @Update
    void updateMemo(Memo memo);

}
