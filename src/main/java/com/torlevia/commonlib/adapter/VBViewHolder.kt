/*
 * Keeps the typed binding; the holder's item view is its root.
 */
package com.torlevia.commonlib.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
