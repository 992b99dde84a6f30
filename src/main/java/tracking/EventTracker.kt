package tracking

import com.torlevia.commonlib.AppContextHolder
import com.umeng.analytics.MobclickAgent

/**
 * Sends a named event with one value to the analytics platform, using the application's context.
 */
object EventTracker {
    fun onEvent(eventId: String, value: String?) {
        val context = AppContextHolder.getContext() ?: return
        MobclickAgent.onEvent(context, eventId, value)
    }
}
