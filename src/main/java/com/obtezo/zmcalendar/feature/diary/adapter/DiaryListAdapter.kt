/*
 * Binds one row per DairyEntity and shows its date, mood image and text. Each row compares its
 * formatDate with the row above, read from the adapter's data list by bindingAdapterPosition, so
 * that a run of same-date entries shows the date labels only on its first row. The connector above
 * the first row and the line below the last row are hidden.
 */
package com.obtezo.zmcalendar.feature.diary.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.mood.EmojiData
import com.tallalix.schedule.entity.DairyEntity
import com.obtezo.zmcalendar.R

class DiaryListAdapter :
    BaseQuickAdapter<DairyEntity, BaseViewHolder>(R.layout.item_diary) {
    override fun convert(holder: BaseViewHolder, entity: DairyEntity?) {
        // The first row has no row above it to compare with, so it always hides the connector and
        // always shows the date labels.
        if (holder.bindingAdapterPosition != 0) {
            holder.setVisible(R.id.to_line, true)
            // The full formatDate strings are compared. If rows 3 and 4 share a value, row 4's
            // labels become INVISIBLE, which keeps their space so the row layout does not shift.
            if (data[holder.bindingAdapterPosition].formatDate == data[holder.bindingAdapterPosition - 1].formatDate) {
                holder.getView<TextView>(R.id.tv_bottom_date)
                    .visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.tv_top_date)
                    .visibility = View.INVISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_bottom_date)
                    .visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_top_date)
                    .visibility = View.VISIBLE
            }
        } else {
            holder.setVisible(R.id.to_line, false)
            holder.getView<TextView>(R.id.tv_bottom_date)
                .visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_top_date)
                .visibility = View.VISIBLE
        }
        // In a one-row list this row is both first and last, so both to_line and line are hidden.
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
        // This takes characters 0–6 here and 8–9 below, skipping index 7. A non-null formatDate
        // shorter than 10 characters makes subSequence throw.
        holder.setText(R.id.tv_top_date, entity?.formatDate?.subSequence(0, 7))
        holder.setText(R.id.tv_bottom_date, entity?.formatDate?.subSequence(8, 10))
        // Resource id 0 is used whenever getEmoji yields null.
        holder.setImageResource(R.id.imageViewEmoji, EmojiData.getEmoji(entity?.moodId)?.resId ?: 0)
        holder.setText(R.id.textViewContent, entity?.content)
    }
}
