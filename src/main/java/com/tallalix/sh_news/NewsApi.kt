/*
 * Declares Retrofit POST endpoints for channel lists and news streams, with Gson converting
 * request and response bodies. fetchNewsRaw uses the same news path but returns the unparsed
 * ResponseBody. The suspend calls must run inside a coroutine.
 */
package com.tallalix.sh_news

import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

internal interface NewsApi {

    // 频道列表（通过 POST 获取）
    @POST("/api/sohu/channel/list.go")
    suspend fun fetchChannels(@Body body: ChannelReq): SouHuApiResp<List<ChannelDto>>

    // 新闻流（通过 POST 获取）
    @POST("/api/sohu/channel/news.go")
    suspend fun fetchNews(@Body body: NewsStreamReq): SouHuApiResp<List<NewsDto>>

    // 新闻流（通过 POST 获取 ResponseBody）
    @POST("/api/sohu/channel/news.go")
    suspend fun fetchNewsRaw(@Body body: NewsStreamReq): ResponseBody

    companion object {
        fun getInstance(): NewsApi = service

        /**
         * Built once when the companion object is initialized and returned by getInstance, using
         * HttpClientProvider's shared client.
         */
        val service: NewsApi =
            Retrofit.Builder()
                .baseUrl(calendar.net.ApiClient.baseUrlFor("news", "https://openapi.k.sohu.com"))
                .client(HttpClientProvider.client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NewsApi::class.java)
    }
}
