package app.mood

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import com.tallalix.schedule.entity.DairyEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Diaries are written, listed and deleted through the homework database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiaryRepositoryTest {

    /**
     * Observes for all 100 rounds of idle plus 10 ms, about 1 s, and returns the last value seen
     * rather than the first. The observer is removed so later calls don't stack observers.
     */
    private fun listed(repository: DiaryRepository): List<DairyEntity> {
        var rows: List<DairyEntity> = emptyList()
        val live = repository.getAllDiaries()
        val observer = Observer<List<DairyEntity>> { rows = it ?: emptyList() }
        live.observeForever(observer)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        live.removeObserver(observer)
        return rows
    }

    @Test
    fun writesListsAndDeletesDiaries() = runBlocking {
        val repository = DiaryRepository(RuntimeEnvironment.getApplication())
        repository.addDiary("sunny walk", 2, 1_700_000_000_000, "晴")
        // The timestamp is exactly 86_400_000 ms, one day, after the first entry.
        repository.addDiary("rainy day", 5, 1_700_086_400_000, "雨")
        // An entity without an id is passed to update. It must not add a row.
        repository.updateDiary(DairyEntity(timeStamp = 1L, moodId = 1, weather = null, content = "no id"))

        val rows = listed(repository)
        assertEquals("the entry without an id is dropped", 2, rows.size)
        assertEquals(setOf("sunny walk", "rainy day"), rows.map { it.content }.toSet())

        // After this call on the sunny-walk id, only the rainy-day entry is listed.
        assertEquals(1, repository.countEntry(rows.first { it.content == "sunny walk" }.id!!))
        assertEquals(listOf("rainy day"), listed(repository).map { it.content })
    }
}
