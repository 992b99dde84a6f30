package app.mood

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import app.schedule.dao.DairyDao
import com.tallalix.schedule.database.HomeWorkRoomDatabase
import com.tallalix.schedule.entity.DairyEntity

class DiaryRepository(val application: Application?) {
    private val tag = "DiaryRepository"

    val dao: DairyDao = HomeWorkRoomDatabase.getInstance(application).dairyDao


    /**
     * moodId is stored as the entity's moodId, which EmojiData.getEmoji maps back to an item. Ids outside 0
     * to 12 give null there.
     */
    suspend fun addDiary(content: String, moodId: Long,timeStamp: Long,weather:String) {
        val dairyEntity=
                DairyEntity(
                    timeStamp = timeStamp,
                    moodId = moodId,
                    weather = weather,
                    content = content
                )
        dao.insert2(dairyEntity)


    }
    suspend fun updateDiary(entity:DairyEntity) {

        // Updates go through insert, so an entity without an id is logged and dropped, and nothing
        // is written.
        if (entity.id == null) {
            Log.e(tag, "id不能为空")
            return
        }
        dao.insert2(entity)


    }
    suspend fun countEntry(dairyId: Long): Int? {
        return dao.deleteById(dairyId)
    }
    fun getAllDiaries(): LiveData<List<DairyEntity>> {
        return dao.getAllLive()
    }

}
