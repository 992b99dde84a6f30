package app.schedule.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tallalix.schedule.entity.DairyEntity

@Dao
interface DairyDao {
    /**
     * An existing primary key is overwritten, so this insert also serves as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert2(entity: DairyEntity)

    /**
     * Resolves to the number of rows removed.
     */
    @Query("DELETE FROM dairy WHERE id = :id")
    suspend fun deleteById(id: Long): Int

    /**
     * Newest timeStamp first.
     */
    @Query("SELECT * FROM dairy order by timeStamp DESC")
    fun getAllLive(): LiveData<List<DairyEntity>>
}
