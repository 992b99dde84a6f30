package timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A countdown on the main thread that ticks every interval and can be paused and resumed; reset
 * puts the full time back.
 */
class PausableCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: CountDownTimerListener? = null
    private var remaining = millisInFuture
    private var endTime = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            // Time left is measured against elapsedRealtime rather than counted in ticks, so late
            // ticks do not add drift.
            remaining = endTime - SystemClock.elapsedRealtime()
            if (remaining <= 0) {
                remaining = 0
                running = false
                listener?.onFinish()
                return
            }
            listener?.onTick(remaining)
            // The last wait shrinks to the time left. With 2500 ms left and a 1000 ms interval, it
            // ticks at 2500, 1500 and 500, then finishes.
            handler.postDelayed(this, minOf(countDownInterval, remaining))
        }
    }

    fun setOnCountDownTimerListener(listener: CountDownTimerListener?) {
        this.listener = listener
    }

    fun start() {
        if (running) return
        running = true
        // The end time is worked out from what remained, so time spent paused is not counted.
        endTime = SystemClock.elapsedRealtime() + remaining
        handler.post(tick)
    }

    fun pause() {
        if (!running) return
        remaining = endTime - SystemClock.elapsedRealtime()
        running = false
        handler.removeCallbacks(tick)
        listener?.onCancel()
    }

    fun resume() {
        start()
    }

    fun stop() {
        // Calls no listener. remaining keeps its value from the last tick or pause, so start
        // continues from there.
        running = false
        handler.removeCallbacks(tick)
    }

    fun reset() {
        stop()
        remaining = millisInFuture
    }
}
