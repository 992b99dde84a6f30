/*
 * Binds a VisibleState row by showing a banner in it. When the banner closes, show is set to false
 * and close is called. A row rebound after that returns early and sets up no new banner or click.
 */
package com.ixvirex.couplet.ui

import android.content.Context
import com.ixvirex.couplet.data.AdController
import com.ixvirex.couplet.data.getTertiaryPosId
import com.ixvirex.couplet.databinding.AdItemBinding

class SearchResultAdVH(val binding: AdItemBinding, val ad: AdController, val close:  () -> Unit) : SearchVH(binding.root) {
    override fun bind(searchResult: UiState, goDetail: (UiState) -> Unit) {
        val vs = searchResult as UiState.VisibleState
        vs.show
        if (!vs.show) return
        binding.root.setOnClickListener {
            goDetail(searchResult)
        }
        val context: Context = binding.root.context
        ad.showBannerAd(context.getTertiaryPosId(), binding.root) {
            vs.show = false
            close()
        }
    }
}
