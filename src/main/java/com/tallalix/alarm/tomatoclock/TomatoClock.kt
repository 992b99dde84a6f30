/*
 * Runs a minute-based countdown on the main looper and publishes each second's state through a
 * StateFlow. start sets the total, builds a Handler once, and emits at once. Each handled message
 * advances the elapsed seconds, emits, and reschedules itself one second later. stop resets the
 * counters and later emits null.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import android.os.Handler
import android.os.Message
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TomatoClock {
  private val scope = MainScope()
  private val mutableFlow: MutableStateFlow<TClock?> = MutableStateFlow(null)
  var clockState: StateFlow<TClock?> = mutableFlow.asStateFlow()
  private var totalSeconds : Long = 0
  private var elapsedSeconds : Long = 0
  private var tickHandler: Handler? = null

  fun formatTime(second: Long): String {
    var minutes = 0
    var seconds = 0
    if (second > 0) {
      minutes = (second / 60).toInt()
      seconds = (second % 60).toInt()
    }

    // Non-positive input renders as 00:00; for example, 125 seconds gives 02:05.
    return String.format("%02d:%02d", minutes, seconds)
  }

  fun scheduleTick() {
    emitData()
    tickHandler?.removeMessages(0)
    tickHandler?.sendEmptyMessageDelayed(0, 1000)
  }
  fun start(context: Context, minutes: Int) {
    // Calling start again overwrites the counters and reuses the handler; for example, 25 minutes
    // gives 1500 total seconds.
    totalSeconds = 60L * minutes
    elapsedSeconds = 0L
    if (tickHandler == null) {
      tickHandler = object : Handler(context.mainLooper) {
        override fun handleMessage(msg: Message) {
          super.handleMessage(msg)
          if (msg.what == 0) {
            elapsedSeconds += 1
            emitData()
            tickHandler?.removeMessages(0)
            tickHandler?.sendEmptyMessageDelayed(0, 1000)

            // The next tick is already queued above, so stop must remove it. At the final tick,
            // the emitted text reads 00:00.
            if (elapsedSeconds >= totalSeconds) {
              stop()
            }
          }
        }
      }
    }
    scheduleTick()
  }

  fun formatMinutes(m: Int): String {
    return formatTime(m * 60L)
  }

  fun stop() {
    totalSeconds = 0
    elapsedSeconds = 0
    tickHandler?.removeMessages(0)
    // Null is published from a coroutine after a 100 ms delay rather than immediately.
    scope.launch {
      delay(100)
      mutableFlow.emit(null)
    }
  }

  fun cancelTick() {
    tickHandler?.removeMessages(0)
  }

  private fun emitData() {
    // This blocks the calling thread until the value is set. Emitting into a MutableStateFlow does
    // not suspend.
    runBlocking {
      mutableFlow.emit(TClock(totalSeconds, elapsedSeconds, formatTime(totalSeconds - elapsedSeconds)))
    }
  }
}
