/*
 * Publishes the current time and date as text through two state flows for the UI to collect.
 * Construction fills both flows at once. It then registers an application-level receiver that
 * reformats them on each minute tick or system clock change. The receiver is removed only when a
 * lifecycle this object observes reports ON_DESTROY, so it has to be added as an observer to some
 * lifecycle owner.
 */
package com.tallalix.alarm.alarmmanager

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AlarmViewModel(application: Application) : AndroidViewModel(application),
    LifecycleEventObserver {

    private var receiver: BroadcastReceiver? = null

    /**
     * Starts null, but init fills it before construction returns.
     */
    private val _timeState = MutableStateFlow<String?>(null)
    val timeState: StateFlow<String?> = _timeState.asStateFlow()

    private val _dateState = MutableStateFlow<String?>(null)
    val dateState: StateFlow<String?> = _dateState.asStateFlow()

    init {
        updateTime()
        registerTimeReceiver()
    }

    private fun updateTime() {
        val now = System.currentTimeMillis()
        // Uses the default locale with a 24-hour pattern, so 9:05 pm shows as "21:05".
        _timeState.value = SimpleDateFormat("HH:mm").format(Date(now))
        // The weekday name's language follows the default locale.
        _dateState.value = SimpleDateFormat("MM月dd日 EEEE").format(Date(now))
    }

    // Refreshes the shown time on every minute tick and whenever the system clock is changed
    private fun registerTimeReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                updateTime()
            }
        }
        val filter = IntentFilter().also {
            it.addAction(Intent.ACTION_TIME_TICK)
            it.addAction(Intent.ACTION_TIME_CHANGED)
        }
        getApplication<Application>().registerReceiver(receiver, filter)
    }

    override fun onCleared() {
        super.onCleared()
        println("ccc onCleared")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Unregisters through the same application context that registered the receiver.
            Lifecycle.Event.ON_DESTROY -> {
                receiver?.let {
                    getApplication<Application>().unregisterReceiver(it)
                }
            }

            else -> {}
        }
    }

    fun onStart() {
    }

    fun onStop() {
    }
}
