/*
 * Room DAO for tallalix_anniversary rows: lookups by id, teen-mode lists and per-user unsynced
 * rows, plus inserts, updates and deletes. Reads that filter on isDelete = 0 hide soft-deleted
 * rows. getAll, getById, countById and getUnsyncedByUser do not filter, so they still see
 * soft-deleted rows.
 */
package app.schedule.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.schedule.entity.Anniversary;

import java.util.List;

@Dao
public interface AnniversaryDao {
    @Query("SELECT * from tallalix_anniversary")
    List<Anniversary> getAll();

    @Query("SELECT count(*) from tallalix_anniversary where id = :id")
    int countById(String id);

    @Query("SELECT * from tallalix_anniversary WHERE id = :id")
    Anniversary getById(String id);

    @Query("SELECT * from tallalix_anniversary WHERE isDelete = 0 AND id = :id")
    Anniversary getActiveById(String id);

    @Query("SELECT * from tallalix_anniversary WHERE isDelete = 0 AND id = :id")
    LiveData<Anniversary> getLiveById(String id);

    @Query("SELECT * from tallalix_anniversary WHERE isDelete = 0 and teenMode = :teenMode ORDER BY time DESC")
    LiveData<List<Anniversary>> getLiveByTeenMode(int teenMode);

    @Query("SELECT * from tallalix_anniversary WHERE isDelete = 0 and teenMode = :teenMode")
    List<Anniversary> getByTeenMode(int teenMode);

    /**
     * Matches isSync = 0 regardless of isDelete, so soft-deleted rows still come back here for
     * upload.
     */
    @Query("SELECT * from tallalix_anniversary where isSync=0 and userid = :uid")
    List<Anniversary> getUnsyncedByUser(String uid);

    @Insert
    void insertAll(List<Anniversary> anniversaries);

    @Update
    void updateAll(List<Anniversary> anniversaries);

    @Update
    void update(Anniversary anniversary);

    /**
     * REPLACE overwrites a row with the same primary key instead of failing; the returned long is
     * the rowid of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Anniversary anniversary);

    @Delete
    void delete(Anniversary anniversary);

}
