/*
 * Wraps the news and tracking APIs in one process-wide object. The read calls are suspend
 * functions that return a Result instead of throwing. Each report method returns at once. It
 * builds a ReportReq, turns it into a map of fields and sends it to the tracking service on a
 * background coroutine. Both channels and newsStream2 go through handleApiCall. fetchNewsList
 * hands back the server's unparsed text and does its own try/catch. The report calls share only
 * the coroutine scope, so they need no call order and may run in parallel.
 */
package com.tallalix.sh_news.export

import android.net.Uri
import com.tallalix.sh_news.ChannelDto
import com.tallalix.sh_news.ChannelReq
import com.tallalix.sh_news.GsonUtils
import com.tallalix.sh_news.NewsApi
import com.tallalix.sh_news.NewsDto
import com.tallalix.sh_news.NewsItem
import com.tallalix.sh_news.NewsStreamReq
import com.tallalix.sh_news.ReportReq
import com.tallalix.sh_news.TrackingApiService
import com.tallalix.sh_news.handleApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SouhuRepo {

    /**
     * The SupervisorJob keeps one failed report from cancelling the others. Dispatchers.IO moves
     * the network calls off the caller's thread. Nothing in this object ever cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // suspend function to get channels (suspend)
    suspend fun channels(): Result<List<ChannelDto>> =
        handleApiCall { NewsApi.getInstance().fetchChannels(ChannelReq()) }

    // suspend function to get news stream (suspend)
    // return String ，显示的是原本的返回格式--服务器返回的原始文本
    suspend fun fetchNewsList(
        channelId: String?, action: Int?, times: Int?, pageSize: Int? = 15
    ): Result<String> = try {
        // This is the same NewsStreamReq that newsStream2 sends, but the body is read raw instead
        // of parsed into NewsDto objects.
        val resp = NewsApi.getInstance().fetchNewsRaw(
            NewsStreamReq(channelId = channelId, action = action, times = times, pageSize = pageSize)
        )
        // 安全地把 ResponseBody 转成 String
        val raw: String = resp.string()
        // Any failure in the request or in reading the body reaches the catch below and is
        // returned as Result.failure, so callers never see an exception.
        Result.success(raw)
    } catch (t: Throwable) {
        Result.failure(t)
    }

    /**
     * Same request as fetchNewsList, but returns the parsed list through handleApiCall.
     */
    suspend fun newsStream2(
        channelId: String?, action: Int?, times: Int?, pageSize: Int? = 15
    ): Result<List<NewsDto>> = handleApiCall {
        // Success or failure is mapped by handleApiCall, the same as in channels().
        NewsApi.getInstance().fetchNews(
            NewsStreamReq(channelId = channelId, action = action, times = times, pageSize = pageSize)
        )
    }

    // reports channel stay event asynchronously (not a suspend function)
    fun reportChannelStay(channelId: String, ttime: Long) {
        // Fire-and-forget: the caller gets no Result. runCatching drops any exception, so a failed
        // report is lost without a trace.
        scope.launch {
            runCatching {
                val req = ReportReq(
                    action = "channel_stay",
                    type = "tm",
                    channelId = channelId,
                    timeMillis = ttime
                )
                // The request object is sent as a map of fields, not as a JSON body. Every report
                // method below follows this step.
                val map = GsonUtils.toStringMap(req)
                TrackingApiService.getInstance().reportEvent(map)
            }
        }
    }

    fun reportDetailPageStay(
        channelId: String,
        newsId: String?,
        ttime: Long,
        newsType: String?,
        traceId: String?,
        entrance: String? = "channel"
    ) {
        // entrance falls back to "channel" when the caller passes nothing. The nullable news
        // fields go into the ReportReq unchanged.
        scope.launch {
            runCatching {
                val req = ReportReq(
                    action = "news",
                    type = "tm",

                    // 新闻信息
                    newsId = newsId,
                    entrance = entrance,
                    channelId = channelId,

                    // 交互数据
                    timeMillis = ttime,

                    // 其他信息
                    traceId = traceId,
                    newsType = newsType,
                )
                val map = GsonUtils.toStringMap(req)
                TrackingApiService.getInstance().reportEvent(map)
            }
        }
    }

    fun reportDislike(channelId: String, dto: NewsItem, reason: String) {
        scope.launch {
            runCatching {
                // realtime = 1 is set only for the dislike and show events, not for the stay
                // events. This is a click ("clk") event, not a time ("tm") one.
                val req = ReportReq(
                    action = "dislike",
                    type = "clk",
                    realtime = 1,

                    // 新闻信息
                    newsId = dto.newsId,
                    dislikeReason = reason,
                    channelId = channelId,

                    // 推荐信息
                    recomInfo = dto.recomInfo,
                )
                val map = GsonUtils.toStringMap(req)
                TrackingApiService.getInstance().reportEvent(map)
            }
        }
    }

    fun reportShow(channelId: String, dto: NewsItem, position: Int) {
        scope.launch {
            runCatching {
                // newsType is taken from the item's H5 link. A link ending in ?newsType=3 gives
                // "3", and a link without that parameter gives null. If parsing throws,
                // runCatching swallows it and no event is sent.
                val uri = Uri.parse(dto.h5Link)
                val newsType = uri.getQueryParameter("newsType")
                val req = ReportReq(
                    action = "channel_news",
                    type = "pv",
                    realtime = 1,

                    // 新闻信息
                    newsId = dto.newsId,
                    channelId = channelId,
                    position = position,

                    // 推荐信息
                    recomInfo = dto.recomInfo
                    ,
                    newsType = newsType
                )
                val map = GsonUtils.toStringMap(req) // 将请求对象转换为 Map
                TrackingApiService.getInstance().reportEvent(map)
            }
        }
    }
}
