/*
 * Room DAO for tallalix_birthday rows with id, teen-mode, unsynced and write queries, plus a
 * lookup by sysCalId and bulk reads and deletes of rows flagged isPhone. Queries that hold
 * isDelete = 0 skip soft-deleted rows. getAll, getById, countById, getBySysCalId and
 * getUnsyncedByUser do not.
 */
package app.schedule.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.schedule.entity.Birthday;

import java.util.List;

@Dao
public interface BirthdayDao {
    @Query("SELECT * from tallalix_birthday")
    List<Birthday> getAll();

    @Query("SELECT * from tallalix_birthday WHERE id = :id")
    Birthday getById(String id);

    @Query("SELECT count(*) from tallalix_birthday where id = :id")
    int countById(String id);

    @Insert
    void insertAll(List<Birthday> birthdays);

    @Update
    void updateAll(List<Birthday> birthdays);

    @Update
    void update(Birthday birthday);

    @Query("SELECT * from tallalix_birthday where isSync=0 and userid = :uid")
    List<Birthday> getUnsyncedByUser(String uid);

    @Query("SELECT * from tallalix_birthday WHERE id = :id AND isDelete = 0")
    LiveData<Birthday> getLiveById(String id);

    /**
     * Sorted by the birthday column, latest first; the plain list form below uses the same order.
     */
    @Query("SELECT * from tallalix_birthday WHERE isDelete = 0 and teenMode = :teenMode ORDER BY birthday DESC")
    LiveData<List<Birthday>> getLiveByTeenMode(int teenMode);

    @Query("SELECT * from tallalix_birthday WHERE isDelete = 0 and teenMode = :teenMode ORDER BY birthday DESC")
    List<Birthday> getByTeenMode(int teenMode);

    @Query("SELECT * from tallalix_birthday WHERE id = :id AND isDelete = 0")
    Birthday getActiveById(String id);

    @Query("SELECT * from tallalix_birthday WHERE sysCalId = :id")
    Birthday getBySysCalId(String id);

    /**
     * A row with the same primary key is replaced rather than rejected; the returned long is the
     * rowid of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Birthday birthday);

    @Delete
    void delete(Birthday birthday);

    /**
     * Only non-deleted phone rows are returned here, yet deleteAllPhone removes every isPhone = 1
     * row, soft-deleted ones included.
     */
    @Query("SELECT * from tallalix_birthday WHERE isPhone=1 AND isDelete = 0")
    List<Birthday> getAllPhone();

    @Query("DELETE FROM tallalix_birthday WHERE isPhone=1")
    void deleteAllPhone();
}
