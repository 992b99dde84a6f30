/*
 * Holds a history-row binding so the adapter can reach its text view.
 */
package com.ixvirex.couplet.ui

import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.couplet.databinding.SearchHistoryItemBinding

class SearchHistoryVH(val binding: SearchHistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root)
