/*
 * Drives the category list, where each CoupletCategory becomes either a clickable category row or
 * an ad row depending on its isAd flag. getItemViewType maps that flag to a view type,
 * onCreateViewHolder builds CategoryVH or AdVH from it, and onBindViewHolder hands the item to the
 * holder's bind. The query and close callbacks are passed through to the holders, and every ad
 * holder after the first reuses one cached ad binding.
 */
package com.ixvirex.couplet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvirex.couplet.data.AdController
import com.ixvirex.couplet.data.CoupletCategory
import com.ixvirex.couplet.databinding.AdItemBinding
import com.ixvirex.couplet.databinding.CoupletCategoryItemBinding

class CategoryAdapter(
    val query: (CoupletCategory) -> Unit,
    val close: () -> Unit,
) : ListAdapter<CoupletCategory, MyVH>(CoupleCategoryCallback) {
    /**
     * Must be assigned before the first ad row is created, or building an AdVH throws for an
     * uninitialized property.
     */
    lateinit var ad: AdController
    /**
     * Filled on the first ad inflation, so every later AdVH receives this same binding.
     */
    internal var adBinding: AdItemBinding? = null
    override fun onBindViewHolder(holder: MyVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
        return when (viewType) {
            0 -> CategoryVH(
                CoupletCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), query
            )

            // The ad view is inflated once and reused, detached from its previous parent first
            else -> AdVH(
                ad, (adBinding ?: AdItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).also {
                    adBinding = it
                }).also {
                    // Android refuses to add a view that already has a parent, so a cached root
                    // still attached to an earlier list is removed first.
                    val parent = it.root.parent
                    if (parent != null && parent is ViewGroup) {
                        parent.removeView(it.root)
                    }
                }, close
            )
        }
    }

    /**
     * Any item with isAd maps to type 1 and everything else to type 0, matching the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).isAd) {
        1
    } else {
        0
    }


    object CoupleCategoryCallback : DiffUtil.ItemCallback<CoupletCategory>() {
        /**
         * Identity comparison: an equal but separately created category counts as a different
         * item, while areContentsTheSame falls back to equals.
         */
        override fun areItemsTheSame(oldItem: CoupletCategory, newItem: CoupletCategory): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(
            oldItem: CoupletCategory,
            newItem: CoupletCategory
        ): Boolean = oldItem == newItem
    }
}
