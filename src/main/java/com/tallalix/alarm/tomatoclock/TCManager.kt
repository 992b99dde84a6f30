/*
 * Keeps the current tomato-clock setting and today's task in two state flows, each also offered as
 * LiveData, and feeds them from the setting and task DataStores. init reads or seeds the first
 * setting, then hands it to initTask, which publishes the stored task matching that setting's id
 * and today's day index and keeps following the store. onResume watches the task store and, when
 * no task exists for today, updateTask rewrites the store with one task for the current setting.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import androidx.lifecycle.asLiveData
import com.tallalix.alarm.R
import com.tallalix.alarm.model.TCSetting
import com.tallalix.alarm.model.TcTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.datastore.tcSettingsData
import app.datastore.tcTaskData

/**
 * Task and setting managers.
 */
object TCManager {
    private val scope = MainScope()
    /**
     * Holds the task-store collector started by onResume so the next call can cancel it.
     */
    private var resumeJob: Job? = null
    /**
     * Stays null until init has read or created a setting.
     */
    private val settingState = MutableStateFlow<TCSetting?>(null)
    private val settingLiveData = settingState.asLiveData()
    private val settingFlow = settingState.asStateFlow()

    private val taskState = MutableStateFlow<TcTask?>(null)
    private val taskLiveData = taskState.asLiveData()
    private val taskFlow = taskState.asStateFlow()

    fun getSettingFlow(): StateFlow<TCSetting?> = settingFlow

    fun getTaskFlow(): StateFlow<TcTask?> = taskFlow

    fun getSettingLiveData() = settingLiveData

    fun getTaskLiveData() = taskLiveData

    /**
     * Loads the current setting, storing a default one if none exists,
     * and keeps it in sync with the setting store.
     */
    fun init(context: Context) {
        scope.launch {
            // first() takes a single snapshot of the store before any collector follows it.
            val datas = context.tcSettingsData.data.first()
            val settings = if (datas.data.isNotEmpty()) {
                datas.data[0]
            } else {
                // An empty store gets a setting with id 0 and the default name written as its only
                // entry; apply writes it while still returning it.
                TCSetting(0, context.getString(R.string.tc_task_defult_name)).apply {
                    context.tcSettingsData.updateData { store ->
                        store.copy(mutableListOf(this))
                    }
                }
            }
            settingState.value = settings
            // initTask runs only after the setting is known, since it filters tasks by this
            // setting's id.
            initTask(context, settings)
        }

        scope.launch {
            // Only the first stored setting is published; an empty store keeps the previous value.
            context.tcSettingsData.data.collect { store ->
                if (store.data.isNotEmpty()) {
                    settingState.value = store.data[0]
                }
            }
        }
    }

    fun onResume(context: Context) {
        resumeJob?.cancel()
        resumeJob = scope.launch {
            // The previous collector is cancelled first, so only one collector follows the store.
            context.tcTaskData.data.collect { store ->
                val dayIndex = context.dayOfYear()
                if (store.data.isNotEmpty()) {
                    // Tasks from other days are ignored; only a missing entry for today triggers a
                    // rewrite.
                    val tasks = store.data.filter { it.dayIndex == dayIndex }

                    if (tasks.isEmpty()) {
                        updateTask(context, dayIndex)
                    }
                } else {
                    updateTask(context, dayIndex)
                }
            }
        }
    }

    fun initTask(context: Context, setting: TCSetting) {
        scope.launch {
            val datas = context.tcTaskData.data.first()
            val tasks = datas.data.filter {
                // With setting id 0 on day 45, only a task with id 0 and dayIndex 45 matches.
                setting.id == it.id && it.dayIndex == context.dayOfYear()
            }

            if (tasks.isNotEmpty()) {
                taskState.value = tasks[0]
            }

            // When nothing matches, taskState keeps its previous value, which may be null.
            context.tcTaskData.data.collect { store ->
                if (store.data.isNotEmpty()) {
                    val tas = store.data.filter {
                        setting.id == it.id && it.dayIndex == context.dayOfYear()
                    }

                    if (tas.isNotEmpty()) {
                        taskState.value = tas[0]
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored tasks with a new task for the given day,
     * or with none when no setting is loaded yet.
     */
    fun updateTask(context: Context, dayIndex: Int) {
        scope.launch {
            val list = mutableListOf<TcTask>()
            // The whole stored list is replaced, so tasks for other days are dropped.
            context.tcTaskData.updateData { store ->
                if (settingState.value != null) {
                    val setting = settingState.value!!
                    // The task reuses the setting's id so initTask's filter can find it.
                    val task = TcTask(setting.id, dayIndex, 0)
                    list.add(task)
                }
                store.copy(list)
            }
        }
    }
}
