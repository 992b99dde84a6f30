/*
 * Room DAO for tallalix_home_work: a live list of rows whose data column equals the given string,
 * plus single-row update, delete, and a replace-on-conflict insert that returns the rowid.
 */
package app.schedule.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.schedule.entity.HomeWork;

import java.util.List;

@Dao
public interface HomeWorkDao {
    @Query("SELECT * from tallalix_home_work WHERE data = :data")
    LiveData<List<HomeWork>> getLiveByData(String data);

    @Update
    void update(HomeWork homeWork);

    @Delete
    void delete(HomeWork homeWork);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HomeWork homeWork);

}
