/*
 * Ad row holder: on bind it asks the AdController to show a banner for the primary position id
 * inside the row's root, handing over a callback that calls close; the category is ignored.
 */
package com.ixvirex.couplet.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvirex.couplet.data.AdController
import com.ixvirex.couplet.data.CoupletCategory
import com.ixvirex.couplet.data.getPrimaryPosId
import com.ixvirex.couplet.databinding.AdItemBinding

class AdVH(
    val ad: AdController,
    val binding: AdItemBinding,
    val close: () -> Unit,
) : MyVH(binding.root) {
    override fun bind(category: CoupletCategory) {
        if (binding.root.isEnabled) {
            ad.showBannerAd(
                binding.root.context.getPrimaryPosId(),
                container = binding.root
            ) { close() }
        }
    }
}
