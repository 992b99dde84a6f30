/*
 * Room queries on huanglishichen: a live lookup of one DayFortune by sc and gz, and a row count.
 */
package app.almanac.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import entity.DayFortune;

@Dao
public interface HuanglijixiongDao {

    @Query("select * from huanglishichen where sc =:sc and gz =:gz")
    LiveData<DayFortune> observeByScAndGz(int sc, int gz);

    @Query("select count(*) from huanglishichen")
    int countShichen();
}
