/*
 * Sends OkHttp logging-interceptor lines to Logcat under the HC_NETWORK tag.
 */
package security.util

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.i("HC_NETWORK", message)
    }
}
