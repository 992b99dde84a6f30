/*
 * Builds Retrofit-backed CoupletApi instances using Gson JSON conversion; the base URL is resolved
 * once, while each createApi call builds a new Retrofit.
 */
package com.ixvirex.couplet.data

import com.google.gson.Gson
import retrofit2.Retrofit

object ApiClient {
    private val BASE_URL = calendar.net.ApiClient.baseUrlFor("couplet", "https://api.service.example")
    fun createApi(): CoupletApi {
        val retrofit = Retrofit.Builder()
            .addConverterFactory(JsonConverterFactory.withGson(Gson()))
            .baseUrl(BASE_URL)
            .build()
        return retrofit.create(CoupletApi::class.java)
    }
}
