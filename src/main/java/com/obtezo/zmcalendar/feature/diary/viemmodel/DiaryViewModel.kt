package com.obtezo.zmcalendar.feature.diary.viemmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.mood.DiaryRepository
import app.mood.EmojiData
import com.tallalix.schedule.entity.DairyEntity
import kotlinx.coroutines.launch

class DiaryViewModel(val app: Application) : AndroidViewModel(app) {
    private val repository = DiaryRepository(app)
    private val selectedEmoji = MediatorLiveData<EmojiData.EmojiItem>()
    val selectedEmojiLive: LiveData<EmojiData.EmojiItem> get() = selectedEmoji
    private val weather = MediatorLiveData<String?>()
    private val timeStamp = MediatorLiveData<Long?>()
    val timeStampLive: LiveData<Long?> get() = timeStamp

    fun prepareNewDiary(weather: String, timeStamp: Long) {
        this.weather.value = weather
        this.timeStamp.value = timeStamp
        // A new diary starts with the first emoji selected.
        this.selectedEmoji.value = EmojiData.emojis[0]
    }

    fun postDiary(content: String) {
        val moodId = selectedEmoji.value?.id
        val timeStamp = this.timeStamp.value
        val weather = this.weather.value
        // The insert happens only after prepareNewDiary has set all three values; otherwise the
        // call silently does nothing.
        if (moodId != null && timeStamp != null && weather != null) {
            viewModelScope.launch {
                repository.addDiary(content, moodId, timeStamp, weather)
            }
        }
    }

    fun selectEmoji(emoji: EmojiData.EmojiItem) {
        selectedEmoji.value = emoji
    }

    fun updateDiary(entity: DairyEntity) {
        viewModelScope.launch {
            repository.updateDiary(entity)
        }
    }

    suspend fun countDiary(id: Long) = repository.countEntry(id)

    /**
     * A getter, so each read calls repository.getAllDiaries() again instead of caching the result.
     */
    val diaries get() = repository.getAllDiaries()
}
