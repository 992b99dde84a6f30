/*
 * Describes one news entry read from JSON, with each field bound to its JSON key, and lets it be
 * passed between Android components as a Parcelable. As a NewsItem, it exposes the shared news
 * fields and picks a list view type from its images and template type.
 */
package com.obtezo.zmcalendar.feature.main.news.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import news.model.NewsItem

/**
 * Image presence is checked before template type, so an item with templateType 9 and no pics gets
 * view type 2, while the same item with one picture gets 8. Callers building it directly must pass
 * time and videoTime, because those have no defaults.
 */
@Keep
@Parcelize
data class NewsDto(
    /**
     * 标题
     */
    @SerializedName("title")
    @Expose
    override var title: String? = null,

    /**
     * 是否置顶
     */
    @SerializedName("isTop")
    @Expose
    private val isTop: Int? = null,

    /**
     * 新闻媒体
     */
    @SerializedName("media")
    @Expose
    override val media: String? = null,

    /**
     * 新闻id
     */
    @SerializedName("newsId")
    @Expose
    override val newsId: String? = null,

    /**
     * 模板类型
     */
    @SerializedName("templateType")
    @Expose
    val templateType: Int? = null,

    /**
     * 新闻发布时间，时间戳格式
     */
    @SerializedName("time")
    @Expose
    override val time: Long?,

    /**
     * 没兴趣原因
     */
    @SerializedName("dislikeReasons")
    @Expose
    override val dislikeReasons: List<String>? = null,

    /**
     * 推荐信息
     */
    @SerializedName("recomInfo")
    @Expose
    override val recomInfo: String? = null,

    /**
     * 视频时长
     */
    @SerializedName("tvPlayTime")
    @Expose
    override val videoTime: Long?,

    /**
     * 配图
     */
    @SerializedName("pics")
    @Expose
    override val images: List<String>? = null,

    /**
     * h5详情链接
     */
    @SerializedName("h5Link")

    override val h5Link: String? = null
) : NewsItem, Parcelable {
    // Items without images, or with an unknown template type, use view type 2
    override fun getItemType() = when{
        (images.isNullOrEmpty()) -> 2
        (templateType == 2) -> 4
        (templateType == 9) -> 8
        (templateType == 37) -> 12
        else -> 2
    }

}
