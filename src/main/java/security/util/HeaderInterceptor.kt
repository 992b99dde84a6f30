/*
 * Intercepts each OkHttp request and, for GET only, swaps the query string for its encrypted form;
 * other methods pass through unchanged.
 */
package security.util

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (TextUtils.equals(request.method, "GET")) {
            // url.query is the decoded query: for .../list?a=1&b=2 it is a=1&b=2. The regex then
            // drops everything from the first question mark, giving .../list? followed by that
            // ciphertext.
            val query = request.url.query
            // With no query, the URL still ends in a bare question mark.
            var strEncry = ""
            if (query != null) {
                strEncry = query.encrypt()
            }
            // Replace the query string with its encrypted form
            request = request.newBuilder().url(request.url.toString().replace(Regex("\\?.*"), "") + "?" + strEncry).build()
        }
        return chain.proceed(request)
    }
}
