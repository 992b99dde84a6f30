/*
 * Room queries on huanglijixiong: a live lookup of one HourInfo by jx and gz, and a row count.
 */
package app.almanac.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import entity.HourInfo;

@Dao
public interface HuanglishichenDao {
    @Query("select * from huanglijixiong where jx =:jx and gz =:gz")
    LiveData<HourInfo> observeByJxAndGz(int jx, int gz);

    @Query("select count(*) from huanglijixiong")
    int countJixiong();
}
