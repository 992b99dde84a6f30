/*
 * Shared base so the adapter can bind either row kind through a single bind call.
 */
package com.ixvirex.couplet.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SearchVH(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(searchResult: UiState, goDetail: (UiState) -> Unit)
}
