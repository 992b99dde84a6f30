/*
 * Pages UiState search results into two row kinds: type 0 for couplets (SearchResultVH) and type 1
 * for ads (SearchResultAdVH). Both kinds bind through SearchVH.bind with goDetail. ad and close
 * must be assigned before the first ad row is created, or the lateinit access throws.
 */
package com.ixvirex.couplet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ixvirex.couplet.data.AdController
import com.ixvirex.couplet.databinding.AdItemBinding
import com.ixvirex.couplet.databinding.SearchResultItemBinding

class SearchResultAdapter(val goDetail: (UiState) -> Unit) :
    PagingDataAdapter<UiState, SearchVH>(object : DiffUtil.ItemCallback<UiState>() {
        /**
         * A VisibleState matches an old VisibleState only while its show flag is true, so a closed
         * ad is diffed as a new, changed item. Other items match only when they are the same
         * instance.
         */
        override fun areItemsTheSame(oldItem: UiState, newItem: UiState): Boolean {
            if (newItem is UiState.VisibleState) return oldItem is UiState.VisibleState && newItem.show
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: UiState, newItem: UiState): Boolean {
            if (newItem is UiState.VisibleState) return newItem.show
            return oldItem == newItem
        }
    }) {

    lateinit var ad: AdController
    lateinit var close: () -> Unit
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchVH {
        if (viewType == 0) {
            val itemBinding: SearchResultItemBinding = SearchResultItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            return SearchResultVH(itemBinding)
        }
        val itemBinding: AdItemBinding = AdItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )

        return SearchResultAdVH(itemBinding, ad) {
            close()
        }
    }

    override fun onBindViewHolder(holder: SearchVH, position: Int) {
        val searchResult = getItem(position)!!
        holder.bind(searchResult, goDetail)
    }

    override fun getItemViewType(position: Int): Int {
        // Only an item whose isAd is false gets type 0; everything else goes to the ad holder.
        return if (getItem(position)?.isAd == false) 0 else 1
    }
}
