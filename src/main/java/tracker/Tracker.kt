package tracker

import com.torlevia.commonlib.log.DebugLog

/**
 * Event report for places without a Context: the event name and its value go to the debug log.
 */
object Tracker {
    fun reportEvent(name: String, value: String) {
        // The event goes only to DebugLog, under the tag Tracker.
        DebugLog.d("Tracker", "$name: $value")
    }
}
