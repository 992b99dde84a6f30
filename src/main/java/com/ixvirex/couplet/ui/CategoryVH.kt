/*
 * Holder for a category row showing the category name and a horizontal inner list of its synopsis
 * strings. The nested VHAdapter and VH render each synopsis entry, and both the row and every
 * inner item call query with the bound category. Layout manager and divider are set up once in
 * init; bind only replaces data and listeners.
 */
package com.ixvirex.couplet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.couplet.R
import com.ixvirex.couplet.data.CoupletCategory
import com.ixvirex.couplet.databinding.CoupletCategoryDescriptionItemBinding
import com.ixvirex.couplet.databinding.CoupletCategoryItemBinding
import com.ixvirex.couplet.ui.view.NoEndDividerDecoration

class CategoryVH(
    val binding: CoupletCategoryItemBinding,
    val query: (CoupletCategory) -> Unit
) : MyVH(binding.root) {
    lateinit var innerQuery: () -> Unit
    var adapter: VHAdapter = VHAdapter()

    /**
     * Runs once per holder, so a recycled holder keeps a single layout manager and decoration
     * instead of gaining another divider on every bind.
     */
    init {
        val layoutManager = LinearLayoutManager(binding.rcSynopsis.context, RecyclerView.HORIZONTAL, false)
        binding.rcSynopsis.layoutManager = layoutManager
        binding.rcSynopsis.adapter = adapter
        binding.rcSynopsis.addItemDecoration(
            NoEndDividerDecoration(
                binding.rcSynopsis.context,
                layoutManager.orientation
            ).apply {
                setDrawable(
                    binding.rcSynopsis.context.resources.getDrawable(
                        R.drawable.synopsis_divider, null
                    )
                )
            }
        )
    }

    override fun bind(category: CoupletCategory) {
        // Listeners are reset on each bind so a recycled holder queries the category it currently
        // shows, not an earlier one.
        binding.root.setOnClickListener {
            query(category)
        }
        binding.tvCategory.text = category.name
        adapter.updateDescriptions(
            category.synopsis
        ) {
            query(category)
        }
    }

    class VHAdapter : RecyclerView.Adapter<VH>() {
        /**
         * Assigned in updateDescriptions together with descriptions; since the list starts empty,
         * no item can be bound or clicked before query is set.
         */
        lateinit var query: () -> Unit
        var descriptions: List<String> = listOf()
        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.binding.tvInfo.text = descriptions[position]
            holder.binding.root.setOnClickListener {
                query()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(
                CoupletCategoryDescriptionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Replaces callback and data, then refreshes the whole list: a synopsis of three strings
         * yields three inner items, each calling query on click.
         */
        fun updateDescriptions(description: List<String>, query: () -> Unit) {
            this.query = query
            this.descriptions = description
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = descriptions.size
    }

    class VH(
        val binding: CoupletCategoryDescriptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
