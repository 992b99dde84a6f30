/*
 * Retrofit service that reports events as query parameters on a GET to a fixed gif path and
 * returns the raw body.
 */
package com.tallalix.sh_news

import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface TrackingApiService {
    /**
     * With encoded = true, keys and values go out as given, so callers percent-encode them first.
     */
    @GET("/third/cooperation/obtezo/a.gif")
    suspend fun reportEvent(@QueryMap(encoded = true) args: Map<String, String>): ResponseBody

    companion object {
        /**
         * Returns the single instance held in service.
         */
        fun getInstance(): TrackingApiService = service

        val service: TrackingApiService = Retrofit.Builder()
            .client(HttpClientProvider.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(calendar.net.ApiClient.baseUrlFor("news", "https://openapi.k.sohu.com"))
            .build()
            .create(TrackingApiService::class.java)
    }
}
