package com.tallalix.sh_news

import com.blankj.utilcode.util.EncodeUtils
import com.tallalix.sh_news.export.SouhuSdk
import com.google.gson.annotations.SerializedName

/**
 * 日志上报请求的负载模型
 */
data class ReportReq(

    @SerializedName("_act")
    var action: String? = null, // 行为
    @SerializedName("_tp")
    var type: String? = null, // 日志类型
    @SerializedName("isrealtime")
    var realtime: Int? = 1, // 是否实时上报
    @SerializedName("productid")
    var productid: String? = SouhuSdk.packageName, // 产品id
    @SerializedName("newsid")
    var newsId: String? = null, // 新闻id
    @SerializedName("dislikereason")
    var dislikeReason: String? = null, // 用户不感兴趣理由
    @SerializedName("entrance")
    var entrance: String? = null, // 入口信息
    @SerializedName("channelid")
    var channelId: String? = null, // 频道id
    @SerializedName("position")
    var position: Int? = 1, // 点击位置
    @SerializedName("recominfo")
    var recomInfo: String? = null, // 推荐信息
    @SerializedName("ttime")
    var timeMillis: Long? = null,
    @SerializedName("traceid")
    var traceId: String? = null, // 追踪id
    @SerializedName("newstype")
    var newsType: String? = null, // 新闻类型
    @SerializedName("p")
    var sec: String? = "a",
    @SerializedName("v")
    var v: String? = "1.0.0", // 版本
    @SerializedName("u")
    var u: String? = "133",
    @SerializedName("h")
    var h: String? = null,
    @SerializedName("nwt")
    var nwt: Int? = NetworkTypeCodes.getNetworkCode(), // 网络类型码
    @SerializedName("t")
    var t: Long? = TimeSync.now(), // 上报时间 ms 时间戳
    @SerializedName("p1")
    var p1: String? = EncodeUtils.base64Encode2String(SouhuSdk.userId?.toByteArray()) // 由 userId 编码得到
)
