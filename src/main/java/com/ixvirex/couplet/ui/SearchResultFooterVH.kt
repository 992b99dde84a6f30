/*
 * Wraps the result-footer binding in a RecyclerView holder that takes a Paging LoadState through
 * bindLoadState.
 */
package com.ixvirex.couplet.ui

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.couplet.databinding.SearchResultFooterBinding

class SearchResultFooterVH(val binding: SearchResultFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindLoadState(loadState: LoadState) {
        loadState.toString()
    }
}
