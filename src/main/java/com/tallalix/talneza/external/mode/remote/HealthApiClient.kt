/*
 * Sends APK check requests through Retrofit from one shared instance. The OkHttp client and the
 * Retrofit service are both built lazily, so neither exists until the first checkApk call. Each
 * request passes the two application interceptors in the order they were added, and then the
 * header-level logging network interceptor.
 */
package com.tallalix.talneza.external.mode.remote

import com.tallalix.talneza.external.mode.remote.response.ApiResponse
import com.google.gson.Gson
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import security.util.ApiService
import security.util.ApkCheckRequest
import security.util.HeaderInterceptor
import security.util.HttpLogger
import security.util.JsonConverterFactory
import kotlin.LazyThreadSafetyMode

class HealthApiClient : ApiService {

    companion object {

        /**
         * A SYNCHRONIZED lazy makes concurrent first accesses share one instance.
         */
        val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HealthApiClient()
        }

        // Asks for a non-persistent connection and an uncompressed response body
        private fun proceedWithHeaders(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.addHeader("Connection", "close")
            requestBuilder.addHeader("Accept-Encoding", "identity")
            return chain.proceed(requestBuilder.build())
        }
    }

    private val okHttpClient by lazy {
        OkHttpClient().newBuilder().apply {
            // As a network interceptor it runs after the application interceptors below, so the
            // logged headers include the ones they add, and the HEADERS level logs no bodies.
            addNetworkInterceptor(
                HttpLoggingInterceptor(HttpLogger()).apply {
                    level = HttpLoggingInterceptor.Level.HEADERS
                }
            )
            // Connects directly, ignoring any proxy the system would otherwise choose.
            proxy(Proxy.NO_PROXY)

            connectTimeout(10L,TimeUnit.SECONDS)
            readTimeout(10L,TimeUnit.SECONDS)
            // Runs before HeaderInterceptor because application interceptors run in the order they
            // were added.
            addInterceptor(::proceedWithHeaders)

            addInterceptor(HeaderInterceptor())

        }.build()
    }

    private val apiService by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(calendar.net.ApiClient.baseUrlFor("talneza", "https://service.example/"))
            .addConverterFactory(JsonConverterFactory.create(Gson()))
            .build()
            .create(ApiService::class.java)
    }

    override fun checkApk(apkCheckRequest: ApkCheckRequest): Call<ApiResponse<Any>> {
        return apiService.checkApk(apkCheckRequest)
    }

}
