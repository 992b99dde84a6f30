/*
 * Retrofit service that fetches the current time and exposes it as an ApiResponse<Long>, taking
 * the value from JSON key t.
 */
package com.tallalix.sh_news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

internal interface TimeSyncApiService {
    @GET("/v1/nowTime")
    suspend fun fetchNowTime(): TimeResp

    @Keep
    data class TimeResp(
        @SerializedName("t") override val data: Long?,
        override val code: Int?,
        override val message: String? = null,
    ) : ApiResponse<Long> {
        /**
         * Always true regardless of code, so a reply without t still counts as success while data
         * is null.
         */
        override val success: Boolean
            get() = true
    }

    companion object {
        /**
         * Created once when the companion initializes, on the shared client with a Gson converter.
         */
        val service: TimeSyncApiService = Retrofit.Builder()
            .client(HttpClientProvider.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(calendar.net.ApiClient.baseUrlFor("timesync", "https://timesync.example:8890"))
            .build()
            .create(TimeSyncApiService::class.java)
    }
}
