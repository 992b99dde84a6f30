package ui

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Keeps an activity in its current orientation between lock() and unlock().
 */
class OrientationLock(private val activity: Activity) {
    private var previous = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    fun lock() {
        // Each lock overwrites the saved orientation. Calling unlock with no lock before it sets
        // UNSPECIFIED.
        previous = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    fun unlock() {
        activity.requestedOrientation = previous
    }
}
