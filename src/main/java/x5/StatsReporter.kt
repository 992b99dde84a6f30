package x5

import android.app.Application
import com.torlevia.commonlib.util.AnalyticsUtil

/**
 * Statistics of the main process: records the start of the app.
 */
object StatsReporter {
    /**
     * Each call logs one App_Launch event; calling it twice counts two launches.
     */
    fun init(application: Application) {
        AnalyticsUtil.logEvent(application, "App_Launch")
    }
}
