/*
 * Shows past search words as clickable text rows and passes the tapped word to goSearch.
 * ListAdapter diffs the rows: reference identity decides whether two entries are the same row, and
 * string equality decides whether its text changed.
 */
package com.ixvirex.couplet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvirex.couplet.databinding.SearchHistoryItemBinding

class SearchHistoryAdapter(val goSearch: (String) -> Unit) :
    ListAdapter<String, SearchHistoryVH>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryVH {
        val itemBinding: SearchHistoryItemBinding = SearchHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return SearchHistoryVH(itemBinding)
    }

    // The listener is set again on every bind, so a recycled holder searches for the word it now
    // shows rather than the one it was first bound to.
    override fun onBindViewHolder(holder: SearchHistoryVH, position: Int) {
        val word = getItem(position)
        holder.binding.tvSearchContent.text = word
        holder.binding.tvSearchContent.setOnClickListener {
            goSearch(word)
        }
    }
}
