/*
 * Declares the data-access contract for the Knowledge table. It offers batch and single inserts
 * that replace any row with a clashing primary key, deletes of the whole table or of one row, and
 * targeted updates of the collect and like columns. Reads come back as date-ordered LiveData
 * lists.
 */
package knowledge.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.freemelite.knowledge.entry.Knowledge;

import java.util.List;

@Dao
public interface KnowledgeDao {
    // 加入数组
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<Knowledge> users);
    // 加入数组
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertArray(Knowledge... users);
    /**
     * Oldest first, because of ascending date order; an empty table gives an empty list.
     */
    @Query("select * from Knowledge ORDER BY date ASC")
    LiveData<List<Knowledge>> getAllByDate();
    //插入，并返回一个主键id
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAndReturnId(Knowledge knowledge);


    @Query("delete from  Knowledge")
    void delete();

    @Query("update Knowledge  SET isCollect= :isCollect WHERE knowledgeId = :knowledgeId")
    void updateCollect(String knowledgeId, int isCollect);

    /**
     * Writes the flag and the count in one statement, so the caller passes the new likeNum already
     * worked out.
     */
    @Query("update Knowledge  SET isLike= :isLike,likeNum= :likeNum WHERE knowledgeId = :knowledgeId")
    void updateLike(String knowledgeId, int isLike, int likeNum);

    /**
     * Both bounds are inclusive. A row dated exactly startTime or nowTime is returned, and
     * startTime greater than nowTime gives an empty list.
     */
    @Query("select * from Knowledge where date between  :startTime and :nowTime ORDER BY date ASC")
    LiveData<List<Knowledge>> getBetweenDates(long startTime, long nowTime); //开始时间和结束时间

    /**
     * Delete a knowledge by id.
     */
    @Delete
    public void deleteKnowledge(Knowledge knowledge);

    /**
     * Update a knowledge.
     */
    @Update
    public void updateKnowledge(Knowledge knowledge);
}
