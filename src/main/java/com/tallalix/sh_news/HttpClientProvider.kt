/*
 * Builds one OkHttpClient, used by both Retrofit services, with 15-second connect and read
 * timeouts.
 */
package com.tallalix.sh_news

import com.tallalix.sh_news.export.SouhuSdk
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

internal object HttpClientProvider {
    val client: OkHttpClient =
        OkHttpClient().newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addNetworkInterceptor(
                HttpLoggingInterceptor().apply {
                    // Checked once at object initialization; otherwise the interceptor keeps its
                    // default level and logs nothing.
                    if (SouhuSdk.isDebugEnabled()) {
                        level = HttpLoggingInterceptor.Level.BODY
                    }
                },
            ).build()
}
