/*
 * Fills a couplet row from a CoupletState with three labelled texts, a click that passes the state
 * to goDetail, and a Glide-loaded background from backgroundURL. Any other UiState leaves the row
 * unchanged.
 */
package com.ixvirex.couplet.ui

import com.bumptech.glide.Glide
import com.ixvirex.couplet.databinding.SearchResultItemBinding

class SearchResultVH(val binding: SearchResultItemBinding) : SearchVH(binding.root) {
    override fun bind(searchResult: UiState, goDetail: (UiState) -> Unit) {
        if (searchResult is UiState.CoupletState) {
            binding.leftRoll.text = "上联：${searchResult.couplet.leftRoll}"
            binding.rightRoll.text = "下联：${searchResult.couplet.rightRoll}"
            binding.horizontalScroll.text = "横批：${searchResult.couplet.horizontalScroll}"
            binding.root.setOnClickListener {
                goDetail(searchResult)
            }
            Glide.with(binding.root.context)
                .load(searchResult.couplet.backgroundURL)
                .into(binding.bg)
        }
    }
}
