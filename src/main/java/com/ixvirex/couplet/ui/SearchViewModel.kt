/*
 * Backs a search screen by keeping category lists from a DataStore and refreshing that store from
 * the API on creation. The store's data flow feeds categoryInfo, whose onEach step rebuilds
 * categoryNames, categoryIds and categoryMap. search builds the request from the keyword, selected
 * category and wordCount, then publishes a new paged flow through pagingData. It also adds the
 * keyword to the search history store, newest first.
 */
package com.ixvirex.couplet.ui

import androidx.datastore.core.DataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixvirex.couplet.data.AnalyticsEvents
import com.ixvirex.couplet.data.CoupletApi
import com.ixvirex.couplet.data.CoupletCategoryInfo
import com.ixvirex.couplet.data.CoupletCategoryInfoConfig
import com.ixvirex.couplet.data.SearchHistory
import com.ixvirex.couplet.data.flattenCategoryNames
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    val searchHistoryStore: DataStore<SearchHistory>,
    private val coupletCategoryInfoConfigStore: DataStore<CoupletCategoryInfoConfig>,
    val statistics: AnalyticsEvents,
    val apiServer: CoupletApi,
) : ViewModel() {

    var canSearch = true

    /**
     * 分类信息集合
     */
    val categoryInfo: LiveData<List<CoupletCategoryInfo>> =
        coupletCategoryInfoConfigStore.data
            .map { coupletCategoryInfoConfig ->
                coupletCategoryInfoConfig.list
            }
            .onEach { categoryInfos ->
                val names = arrayListOf<String>()
                val ids = arrayListOf<Int>()
                // These side effects run before distinctUntilChanged, and only while categoryInfo
                // has an active observer, because asLiveData collects only then; until that first
                // run categoryMap stays uninitialized.
                categoryInfos.forEach {
                    // categoryIdToName is keyed by top-level entries only and is never cleared, so
                    // ids from earlier emissions remain in it.
                    categoryIdToName[it.id] = it.name
                    flattenCategoryNames(it, "", ids, names)
                }
                categoryNames.postValue(names)
                categoryIds = ids
                // zip pairs ids and names by position and stops at the shorter list.
                categoryMap = mutableMapOf<Int, String>().apply {
                    for ((id, name) in ids.zip(names)) {
                        put(id, name)
                    }
                }
            }
            .distinctUntilChanged()
            .asLiveData()

    /**
     * 所有分类名称
     */
    val categoryNames = MutableLiveData<List<String>>()

    /**
     * 所有分类ID
     */
    var categoryIds: List<Int> = emptyList()

    /**
     * 分类ID <-> 分类名称
     */
    lateinit var categoryMap: Map<Int, String>

    /**
     * Check this before reading categoryMap, which throws while it is still uninitialized.
     */
    val hasCategoryMap: Boolean
        get() = ::categoryMap.isInitialized

    /**
     * 历史搜索关键词
     */
    val searchHistory = searchHistoryStore.data.asLiveData()

    val loading = MutableLiveData<Boolean>()

    val selectedCategoryId = MutableLiveData(CoupletCategoryInfo.getAllCategory().id)

    val categoryIdToName = mutableMapOf<Int, String>()

    var pagingData = MutableLiveData<Flow<PagingData<UiState>>>()

    var searchParams: Map<String, Any>? = null

    var keyword: String? = null

    /**
     * On failure the stored categories stay as they are; on success they are replaced by the all
     * category followed by the fetched ones.
     */
    init {
        viewModelScope.launch {
            runCatching {
                apiServer.fetchCategories().data
            }.onSuccess { categories ->
                coupletCategoryInfoConfigStore.updateData {
                    CoupletCategoryInfoConfig(mutableListOf(CoupletCategoryInfo.getAllCategory()).apply { addAll(categories) })
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun search(keyword: String? = null) {
        this.keyword = keyword
        loading.value = true
        statistics.logEvent("duilian_results_event", "")
        val params = mutableMapOf<String, Any>("page" to 1).apply {
            if (keyword != null) this["keywords"] = keyword
            // Choosing the all category sends no categoryId, so the request is not filtered by
            // category.
            if (null == selectedCategoryId.value || selectedCategoryId.value != CoupletCategoryInfo.getAllCategory().id) {
                this["categoryId"] = selectedCategoryId.value!!
            }
            // Zero means no word-count filter; otherwise the value sent is offset by three, e.g.
            // wordCount 2 sends 5.
            if (wordCount != 0) {
                this["wordCount"] = 3 + wordCount
            }
        }
        params.toString()
        searchParams = params
        // A fresh Pager for each search starts paging again from the first page; the lambda reads
        // canSearch each time it is called, so later changes reach the paging source.
        pagingData.value = Pager(PagingConfig(pageSize = 20)) {
            SearchPagingSource(apiServer, params) {
                canSearch
            }
        }.flow.cachedIn(viewModelScope)
        statistics.logEvent("duilian_results_classification", searchParams.toString())
        keyword?.apply { updateHistory(this) }
    }

    /**
     * Puts the keyword first, then keeps older entries in their order, skipping duplicates, up to
     * 10 in all; e.g. history [a, b, c] with keyword b gives [b, a, c].
     */
    fun updateHistory(keyword: String): Job = viewModelScope.launch {
        searchHistoryStore.updateData { history ->
            val currentList = arrayListOf(keyword)
            for (word in history.list) {
                if (currentList.contains(word)) continue
                currentList.add(word)
                if (currentList.size >= 10) {
                    break
                }
            }
            history.copy(list = currentList)
        }
    }

    companion object {
        const val MODE_KEYWORD = 1
        const val MODE_CATEGORY = 2
    }

    var wordCount = 0
}
