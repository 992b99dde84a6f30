/*
 * Shows each emoji choice with its description and image, and marks the one whose id equals
 * selectedId as checked.
 */
package com.obtezo.zmcalendar.feature.diary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.mood.EmojiData.EmojiItem
import com.obtezo.zmcalendar.R

class EmojiAdapter : BaseQuickAdapter<EmojiItem, BaseViewHolder>(R.layout.item_emoji_list) {
    /**
     * Starts at -1, so no row is checked until setSelectedId is called, unless an emoji has that
     * id.
     */
    private var selectedId : Long = -1

    override fun convert(holder: BaseViewHolder, emoji: EmojiItem) {
        holder.setText(R.id.textDes, emoji.desc)
        holder.setImageResource(R.id.imageEmoji, emoji.resId)
        if (emoji.id == selectedId) {
            holder.setImageResource(R.id.checkbox, R.mipmap.emoji_check)
        } else {
            holder.setImageResource(R.id.checkbox, R.mipmap.emoji_un_check)
        }
    }

    fun setSelectedId(id: Long) {
        this.selectedId = id
        // Rebinds every row, because the previously checked position is not tracked.
        notifyDataSetChanged()
    }
}
