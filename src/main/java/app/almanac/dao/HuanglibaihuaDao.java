/*
 * Room queries on huanglibaihua: a live lookup of YiWord rows whose key is in a given list, and a
 * row count.
 */
package app.almanac.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import entity.YiWord;

@Dao
public interface HuanglibaihuaDao {

    @Query("select * from huanglibaihua where `key` in (:key)")
    LiveData<List<YiWord>> observeByKeys(List<String> key);

    @Query("select count(*) from huanglibaihua")
    int countBaihua();
}
