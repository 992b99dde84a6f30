/*
 * Fetches paged news for a selected channel from the SDK repository and publishes each result
 * through LiveData. The init block configures the SDK; callers then choose a channel with
 * setChannelId and call load. Each load fetches raw JSON, parses it and posts a LoadResult tagged
 * with its action. The page counter is shared across loads.
 */
package com.obtezo.zmcalendar.feature.main.news

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallalix.sh_news.ChannelDto
import com.tallalix.sh_news.GsonUtils
import com.tallalix.sh_news.SouHuApiResp
import com.tallalix.sh_news.export.SouhuRepo
import com.tallalix.sh_news.export.SouhuSdk
import com.torlevia.commonlib.util.VipListener
import com.obtezo.zmcalendar.feature.main.news.dto.NewsDto
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SouhuNewsViewModel : ViewModel() {
    private var channelId: String? = null
    /**
     * Starts at 0 and only increases, on successful action-1 loads.
     */
    private var page = 0
    private val mutableResult = MutableLiveData<LoadResult>()

    /**
     * action:
     * 1,加载下一页
     */
    var result: LiveData<LoadResult> = mutableResult

    init {
        SouhuSdk.setConfig(
            context = VipListener.getContext(),
            productNo = "",
            keyNo = "",
            isDebug = false
        )
    }

    private val channels = MutableLiveData<List<ChannelDto>>()
    fun loadChannels(): LiveData<List<ChannelDto>> {
        channels.value =
            listOf(
                ChannelDto("13557", "推荐"),
                ChannelDto("98", "历史"),
                ChannelDto("50", "健康"),
                ChannelDto("514358", "超模"),
                ChannelDto("960654", "游戏"),
                ChannelDto("960656", "搞笑 "),
            )
        return channels
    }

    /**
     * A channel that was never set, or was set to null, reads as an empty string.
     */
    fun getChannelId(): String = channelId ?: ""

    fun setChannelId(channelId: String?) {
        this.channelId = channelId
    }

    fun load(activity: Activity?, action: Int) {
        viewModelScope.launch {
            val newsDefer = async {
                // A failed fetch, a parse error or an unsuccessful response each yields null, so
                // observers receive a LoadResult with null data instead of an exception.
                val list =
                    SouhuRepo.fetchNewsList(channelId = channelId, action, page).getOrNull() ?: return@async null
                val respDto = runCatching {
                    GsonUtils.jsonToBean<SouHuApiResp<List<NewsDto>>>(list)
                }.getOrNull() ?: return@async null
                if (respDto.success) {
                    // With action 1, a successful load at page 0 moves the counter to 1 for the
                    // next request; other actions leave it unchanged.
                    if (action == 1) page++
                    respDto.data
                } else null
            }
            val adsDefer = async {
            }
            // viewModelScope runs on the main thread, so the value can be assigned directly.
            mutableResult.value = LoadResult(action, newsDefer.await())
        }
    }

    data class LoadResult(
        val action: Int = 0,
        val data: List<NewsDto>?,
    )
}
