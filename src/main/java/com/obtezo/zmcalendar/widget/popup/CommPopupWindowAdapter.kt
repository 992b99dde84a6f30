/*
 * Backs a popup list shown in a RecyclerView. Each row shows an item's title, uses a highlighted
 * background when that item is selected, and shows a divider except on the last row. Tapping a row
 * forwards only the item's id to the OnPopupClickListener passed in. Selection state is only read
 * from the data and never changed here, so the caller must supply updated items to move the
 * highlight.
 */
package com.obtezo.zmcalendar.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import calendar.popup.OnPopupClickListener
import com.obtezo.zmcalendar.R
import popupdata.CommonPopupItemData

class CommPopupWindowAdapter(
    mContext: Context?,
    itemDataList: List<CommonPopupItemData>?,
    onCommonPopupClickListener: OnPopupClickListener
) : RecyclerView.Adapter<CommPopupWindowAdapter.CommonPupupWindowViewHolder>() {
    /**
     * A null list from the constructor leaves this empty list in place, so getItemCount returns 0.
     */
    private var itemDataList: List<CommonPopupItemData?> = ArrayList()
    var context: Context?
    private var selectedPosition = 0
    var onCommonPopupClickListener: OnPopupClickListener

    init {
        if (itemDataList != null) {
            this.itemDataList = itemDataList
        }
        context = mContext
        this.onCommonPopupClickListener = onCommonPopupClickListener
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(commonPupupWindowViewHolder: CommonPupupWindowViewHolder, i: Int) {
        val item = itemDataList[i]
        // Divider visibility is set before the null check, so every row gets it assigned. With
        // three items, rows 0 and 1 show it and row 2 (size - 1) hides it. A single item hides it
        // too.
        if (itemDataList.size == 1 || i == itemDataList.size - 1) {
            commonPupupWindowViewHolder.dividerView.visibility = View.GONE
        } else {
            commonPupupWindowViewHolder.dividerView.visibility = View.VISIBLE
        }
        if (item == null) {
            return
        }
        commonPupupWindowViewHolder.contentView.setText(item.title)
        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight.
        if (item.isSelected) {
            commonPupupWindowViewHolder.contentView.setBackgroundResource(R.drawable.shape_common_popup_item_tv_bg_pressed)
        } else {
            commonPupupWindowViewHolder.contentView.setBackgroundResource(R.drawable.shape_common_popup_item_tv_bg_normal)
        }
        commonPupupWindowViewHolder.contentView.setOnClickListener(View.OnClickListener {
            onCommonPopupClickListener.onItemClick(
                item.id
            )
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CommonPupupWindowViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_common_popup, null)
        return CommonPupupWindowViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return itemDataList.size
    }

    /**
     * Both lookups use !!, so item_common_popup must contain tv_content and v_divider, or creating
     * a holder throws.
     */
    class CommonPupupWindowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentView: TextView = itemView.findViewById<TextView>(R.id.tv_content)!!
        var dividerView: View = itemView.findViewById<View>(R.id.v_divider)!!
    }
}
