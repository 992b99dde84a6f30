/*
 * Shows a list of permission entries in a RecyclerView, inflating one row binding per item and
 * filling its icon, title and description from the item's resource ids. Subclasses supply
 * resolveIconDrawable, which is called only for items whose autoTint flag is set; other items load
 * their icon resource directly. Diffing uses item equality both to match items and to compare
 * their contents, so an item with any changed field counts as removed and re-added rather than
 * updated.
 */
package com.tallalix.lite.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.lite.privacy.databinding.PrivacyItemPermissionBinding
import privacy.PermissionInfo

internal abstract class PermissionAdapter : ListAdapter<PermissionInfo, PermissionAdapter.PermissionINfoVH>(object : DiffUtil.ItemCallback<PermissionInfo>() {
    override fun areItemsTheSame(oldItem: PermissionInfo, newItem: PermissionInfo): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PermissionInfo, newItem: PermissionInfo): Boolean {
        return oldItem == newItem
    }
}) {

    // Returns the icon for autoTint items; if it returns null, setImageDrawable clears the row's
    // icon.
    abstract fun resolveIconDrawable(@DrawableRes iconId: Int): Drawable?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionINfoVH {
        val binding = PrivacyItemPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PermissionINfoVH(binding)
    }

    override fun onBindViewHolder(holder: PermissionINfoVH, position: Int) {
        holder.bindItem(getItem(position))
    }

    inner class PermissionINfoVH(val binding: PrivacyItemPermissionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: PermissionInfo) {
            // The autoTint branch lets the subclass build or tint the drawable, while the other
            // branch shows the raw resource untinted.
            if (item.autoTint) {
                binding.ivIcon.setImageDrawable(resolveIconDrawable(item.iconId))
            } else {
                binding.ivIcon.setImageResource(item.iconId)
            }


            // The title and description are string resource ids, so setText(Int) resolves them
            // against the view's resources.
            binding.tvTitle.setText(item.titleId)
            binding.tvDesc.setText(item.descId)
        }

    }
}
