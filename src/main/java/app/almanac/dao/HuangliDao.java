/*
 * Room queries on the huangli table: a live and a one-shot lookup by jx and gz, a row count, and a
 * substring search over yi.
 */
package app.almanac.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import entity.DailyAlmanac;

@Dao
public interface HuangliDao {

    /**
     * The LiveData form re-runs whenever huangli changes; the plain form below blocks the calling
     * thread.
     */
    @Query("select * from huangli where jx =:jx and gz =:gz")
    LiveData<DailyAlmanac> observeByJxAndGz(int jx, int gz);

    @Query("select * from huangli where jx =:jx and gz =:gz")
    DailyAlmanac findByJxAndGz(int jx, int gz);

    @Query("select count(*) from huangli")
    int countHuangli();

    @Query("select * from huangli where yi like '%' || :yiWord || '%'")
    List<DailyAlmanac> findByYiWord(String yiWord);  // 模糊查找：yi 字段包含指定词的记录
}
