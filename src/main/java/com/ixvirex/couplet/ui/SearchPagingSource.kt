/*
 * Loads search results page by page for the Paging library and turns each response's couplets into
 * UiState rows, sometimes adding one VisibleState entry. Each page key is the whole request map.
 * adPending links getRefreshKey and load: a refresh marks an insertion as due, and the next
 * non-empty load that needAd allows uses it up.
 */
package com.ixvirex.couplet.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixvirex.couplet.data.CoupletApi

class SearchPagingSource(
    val apiServer: CoupletApi,
    val searchInfo: Map<String, Any>,
    val needAd: () -> Boolean) : PagingSource<Map<String, Any>, UiState>() {
    var adPending = false
    override fun getRefreshKey(state: PagingState<Map<String, Any>, UiState>): Map<String, Any>? {
        adPending = true
        // A refresh restarts from the page nearest the anchor, using its prevKey (always null
        // here) or else its nextKey.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Map<String, Any>>): LoadResult<Map<String, Any>, UiState> {
        val param = params.key ?: searchInfo
        param.toString()

        return try {
            val result = apiServer.searchCoupletsByParams(param)
            val data = result.data
            val couplets = data.couplets
            val res: List<UiState> = if (couplets != null) {
                var list: List<UiState> = couplets.map {
                    UiState.CoupletState(it)
                }
                // An insertion happens on the first load (no key) or after a refresh, only if the
                // page has couplets and needAd returns true. A one-couplet page becomes couplet,
                // VisibleState.
                if (list.isNotEmpty() && (adPending || params.key == null) && needAd()) {
                    adPending = false
                    val withAd = list.toMutableList()
                    // the ad goes after the second result, or at the end of shorter lists
                    withAd.add(minOf(2, withAd.size), UiState.VisibleState())
                    list = withAd
                }
                list
            } else {
                emptyList()
            }
            LoadResult.Page(
                data = res,
                prevKey = null,
                nextKey = if (data.hasNext) {
                    val nextParam = param.toMutableMap()
                    nextParam["page"] = nextParam["page"] as Int + 1
                    nextParam
                } else {
                    null
                }
            )
        } catch (e: Exception) {
            // Handle errors in this block and return LoadResult.Error for it to be handled
            // appropriately in the UI
            LoadResult.Error(e)
        }
    }

}
