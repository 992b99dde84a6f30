/*
 * Runs a focus-then-rest timer cycle for one TCSetting and keeps a per-day session count for it.
 * startTimer stores the setting, resets repeatCount and loads the count, and startFocus starts
 * focusClock for the setting's task time. finishFocus plays the alerts, saves the count and starts
 * restClock. When rest ends or is skipped, a repeating setting starts focus again; otherwise the
 * page goes Empty. Counts live in the tcTaskData DataStore, keyed by id and dayIndex. startFocus
 * and startRest read settingFlow.value with !!, so startTimer must run before either of them.
 */
package com.tallalix.alarm.tomatoclock

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.datastore.tcTaskData
import com.tallalix.alarm.model.TCSetting
import com.tallalix.alarm.model.TcTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TcViewModel(application: Application) : AndroidViewModel(application),
    LifecycleEventObserver {

    private val app = application
    val focusClock = TomatoClock()
    val restClock = TomatoClock()

    /**
     * Set to Content by startFocus, Loading by startRest, and Empty when a cycle stops without
     * repeating.
     */
    private val pageState = MutableStateFlow<PageState>(PageState.Content)

    val pageStateFlow = pageState.asStateFlow()

    private val settingState = MutableStateFlow<TCSetting?>(null)

    val settingFlow = settingState.asStateFlow()

    private val taskState = MutableStateFlow<TcTask?>(null)

    val taskFlow = taskState.asStateFlow()

    /**
     * startTimer sets this to true and startFocus sets it to false.
     */
    private val runningState = MutableStateFlow(true)

    val runningFlow = runningState.asStateFlow()

    private val restingState = MutableStateFlow(true)

    val restingFlow = restingState.asStateFlow()
    /**
     * Counts saveTask calls since the last startTimer.
     */
    var repeatCount = 0

    fun startFocus() {
        runningState.value = false
        pageState.value = PageState.Content
        focusClock.start(app, settingFlow.value!!.task)
        // The count is recomputed on each focus start, so a stored count of 2 gives a count of 3
        // for this session.
        initTask(settingState.value!!)
    }

    fun startRest() {
        restClock.start(app, settingFlow.value!!.rest)
        restingState.value = true
        // Loading marks the rest phase here; startFocus switches the page back to Content.
        pageState.value = PageState.Loading
    }

    fun startTimer(tcs: TCSetting) {
        settingState.value = tcs
        runningState.value = true
        repeatCount = 0
        initTask(tcs)
    }

    fun finishFocus() {
        settingState.value?.let {
            if (it.ring) {
                playRingtone()
            }
            if (it.vibrate) {
                vibrate()
            }
        }
        saveTask()
        startRest()
    }

    //休息结束；自动重复时，重新开始专注
    fun onRestEnd() {
        settingState.value?.let { tcs ->
            GlobalScope.launch {
                restingState.value = false
                if (tcs.isRepeat) {
                    if (tcs.ring) {
                        playRingtone()
                    }
                    if (tcs.vibrate) {
                        vibrate()
                    }
                    // The one-second pause lets the alerts begin before the next focus clock
                    // starts.
                    delay(1000)
                    startFocus()
                } else {
                    pageState.value = PageState.Empty
                }
            }
        }
    }

    fun skipRest() {
        settingState.value?.let { tcs ->
            restingState.value = false
            if (tcs.isRepeat) {
                startFocus()
            } else {
                pageState.value = PageState.Empty
            }
        }
    }

    private fun vibrate() {
        val vibrator = app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // With repeat -1, the pattern plays once: 1000 ms off, 1000 ms on, 2000 ms off, then 50 ms
        // on. The cancel at 3000 ms falls in the 2000 ms pause.
        vibrator.vibrate(longArrayOf(1000, 1000, 2000, 50), -1)
        GlobalScope.launch {
            delay(3000)
            vibrator.cancel()
        }
    }

    private fun playRingtone() {
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            val ringtone = RingtoneManager.getRingtone(app, uri)
            // The alarm stream makes playback follow the alarm volume instead of the ringer
            // volume.
            ringtone.streamType = AudioManager.STREAM_ALARM
            ringtone.play()

            //GlobalScope启动了协程但没有使用structured concurrency
            GlobalScope.launch {
                delay(3000)
                try {
                    ringtone.stop()
                } catch (e: Throwable) {
                }
            }
        } catch (e: Throwable) {
        }
    }

    fun dialCall() {
        val intent = Intent(Intent.ACTION_CALL_BUTTON)
        // NEW_TASK is required because the activity is started from the Application context rather
        // than from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            // If no app can handle the intent, the failure is ignored.
            app.startActivity(intent)
        } catch (e: Throwable) {
        }
    }

    fun sendSms() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // An smsto: URI with no number opens a compose screen with an empty recipient.
        intent.data = Uri.parse("smsto:")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            app.startActivity(intent)
        } catch (e: Throwable) {
        }
    }

    fun saveTask() {
        // This runs before the coroutine, so the counter rises even when taskState is null and
        // nothing is written.
        repeatCount += 1
        viewModelScope.launch {
            taskState.value?.let { t ->
                app.tcTaskData.updateData { tcTaskStore ->
                    val tArray = mutableListOf<TcTask>()
                    val currDTasks =
                        tcTaskStore.data.filter {
                            it.dayIndex == t.dayIndex
                        }
                    //保留其他时钟同一天的计数，其余记录被丢弃
                    val dtArray = currDTasks.filter { it.id != t.id && t.dayIndex == it.dayIndex }
                    if (dtArray.isNotEmpty()) {
                        tArray.addAll(dtArray)
                    }

                    // Example: a store of {A,10,2}, {B,10,1}, {A,9,5} with t={A,10,3} becomes
                    // {B,10,1}, {A,10,3}.
                    tArray.add(t)

                    tcTaskStore.copy(
                        data = tArray
                    )
                }
            }
        }
    }

    /**
     * The next count is taken from one snapshot of the store: stored count + 1, or 1 if there is
     * none. taskState is set asynchronously, so a saveTask called right away may still see the
     * previous task.
     */
    fun initTask(
        tcs: TCSetting,
        dayIndex: Int = app.dayOfYear()
    ) {

        viewModelScope.launch {
            val tArray = app.tcTaskData.data.first().data
            val currTs = tArray.filter { it.id == tcs.id && dayIndex == it.dayIndex }

            if (currTs.isEmpty()) {
                val task = TcTask(tcs.id, dayIndex, 1)
                taskState.value = task
            } else {
                val t = currTs[0]
                taskState.value = TcTask(t.id, t.dayIndex, t.count + 1)
            }
        }
    }

    /**
     * On resume, the count is re-read for the current day, so after midnight a new dayIndex with
     * no record restarts the count at 1. It only runs once a setting and a task exist.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val dayIndex = app.dayOfYear()
                if (settingState.value != null && taskState.value != null) {
                    viewModelScope.launch {
                        val tArray = app.tcTaskData.data.first().data
                        val currTs =
                            tArray.filter { it.id == settingState.value!!.id && dayIndex == it.dayIndex }

                        // A missing record for today gives count 1 here, as in initTask.
                        if (currTs.isEmpty()) {
                            taskState.value =
                                TcTask(settingState.value!!.id, dayIndex, 1)
                        } else {
                            val t = currTs[0]
                            taskState.value = TcTask(
                                t.id,
                                t.dayIndex,
                                t.count + 1
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
