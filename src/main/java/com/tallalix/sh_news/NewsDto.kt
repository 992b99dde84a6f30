/*
 * Gson model of one news item, exposed through the NewsItem interface by newsId, recomInfo and
 * h5Link. Every field is nullable. Only time and videoTime lack defaults, so callers constructing
 * it must pass both.
 */
package com.tallalix.sh_news

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class NewsDto(
    // 标题
    @Expose
    @SerializedName("title")
    var title: String? = null,
    // 置顶标识
    @Expose
    @SerializedName("isTop")
    private val isTop: Int? = null,
    @Expose
    @SerializedName("media")
    val media: String? = null,
    @Expose
    @SerializedName("newsId")
    override val newsId: String? = null,
    @Expose
    @SerializedName("templateType")
    val templateType: Int? = null,
    // 新闻时间
    @Expose
    @SerializedName("time")
    val time: Long?,
    // 不喜欢原因
    @Expose
    @SerializedName("dislikeReasons")
    val dislikeReasons: List<String>? = null,
    @Expose
    @SerializedName("recomInfo")
    override val recomInfo: String? = null,
    // 视频时长
    @Expose
    @SerializedName("tvPlayTime")
    val videoTime: Long?,
    @Expose
    @SerializedName("pics")
    val images: List<String>? = null,
    // 点击地址
    @SerializedName("h5Link")
    override val h5Link: String? = null
) : NewsItem
