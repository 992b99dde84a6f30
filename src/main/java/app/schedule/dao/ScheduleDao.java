/*
 * Room DAO for tallalix_schedule, where rows are found both by an integer id and by a uuid string.
 * Most reads drop soft-deleted rows with isDelete = 0, while getAll, getByUuid, countByUuid,
 * getUnsyncedByUser and getAllPhone do not.
 */
package app.schedule.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.schedule.entity.Schedule;

import java.util.List;

@Dao
public interface ScheduleDao {
    @Query("SELECT * from tallalix_schedule")
    List<Schedule> getAll();

    /**
     * Maps a SQLite rowid, such as the value insert returns, back to the id column.
     */
    @Query("SELECT id from tallalix_schedule WHERE isDelete = 0 and rowid = :rowid")
    int getIdByRowId(long rowid);

    @Query("SELECT * from tallalix_schedule WHERE uuid = :id")
    Schedule getByUuid(String id);

    @Query("SELECT * from tallalix_schedule WHERE isDelete = 0 and id = :id")
    Schedule getById(int id);

    @Query("SELECT count(*) from tallalix_schedule where uuid=:id")
    int countByUuid(String id);

    @Query("SELECT * from tallalix_schedule WHERE isDelete = 0 and teenMode = :teenMode")
    List<Schedule> getByTeenMode(int teenMode);

    @Query("SELECT * from tallalix_schedule WHERE isDelete = 0 and id = :id")
    LiveData<Schedule> getLiveById(int id);

    @Query("SELECT * from tallalix_schedule WHERE isDelete = 0 and teenMode = :teenMode")
    LiveData<List<Schedule>> getLiveByTeenMode(int teenMode);

    /**
     * Unlike the other tables' unsynced queries, this one leaves out rows with isPhone = 1.
     */
    @Query("SELECT * from tallalix_schedule where isSync=0 and isPhone=0 and userid = :uid")
    List<Schedule> getUnsyncedByUser(String uid);

    /**
     * Substring match: key "gym" becomes LIKE '%gym%' and matches content "Go to gym". A % or _
     * inside key acts as a wildcard, and SQLite's LIKE ignores case only for ASCII letters.
     */
    @Query("SELECT * from tallalix_schedule WHERE isDelete = 0 and content like '%'||:key||'%' ORDER BY startTime DESC")
    LiveData<List<Schedule>> getLiveSearch(String key);

    @Insert
    void insertAll(List<Schedule> scheduleList);

    @Update
    void updateAll(List<Schedule> scheduleList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Schedule schedule);

    @Delete
    void delete(Schedule schedule);

    @Update
    void update(Schedule schedule);

    @Delete
    void deleteAll(List<Schedule> scheduleList);

    @Query("SELECT * from tallalix_schedule WHERE isPhone=1")
    List<Schedule> getAllPhone();
}
